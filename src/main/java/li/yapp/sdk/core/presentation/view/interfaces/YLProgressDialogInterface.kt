/*
 * Contract that pairs an RxJava Observable of OkHttp Response for a request builder with showing
 * and hiding a progress dialog.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import io.reactivex.Observable
import okhttp3.Request
import okhttp3.Response

interface YLProgressDialogInterface {
    fun callRequestCache(requestBuilder: Request.Builder): Observable<Response>
    fun showProgressDialog()
    fun hideProgressDialog()
}
