package li.yapp.sdk.core.presentation.view.interfaces

import eh.Observable
import vo.Request
import vo.Response

interface YLProgressDialogInterface {
    /**
     * Any RequestCacheObservable work is exposed as an eh.Observable of Response.
     */
    fun callRequestCache(requestBuilder: Request.Builder): Observable<Response>
    fun showProgressDialog()
    fun hideProgressDialog()
}
