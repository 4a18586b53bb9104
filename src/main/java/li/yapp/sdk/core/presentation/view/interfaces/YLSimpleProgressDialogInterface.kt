/*
 * Implements YLProgressDialogInterface by handing requests to a RequestCacheObservable and leaving
 * both dialog methods empty, so callers get the request stream without any visible progress UI.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import io.reactivex.Observable
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import okhttp3.Request
import okhttp3.Response

class YLSimpleProgressDialogInterface(
    private val requestCacheObservable: RequestCacheObservable,
) : YLProgressDialogInterface {
    /**
     * Passes the builder straight to RequestCacheObservable.create and returns its Observable.
     */
    override fun callRequestCache(requestBuilder: Request.Builder): Observable<Response> {
        return requestCacheObservable.create(requestBuilder)
    }

    override fun showProgressDialog() {
        // no op
    }

    override fun hideProgressDialog() {
        // no op
    }

    companion object {
        @JvmStatic
        fun createInstance(requestCacheObservable: RequestCacheObservable): YLSimpleProgressDialogInterface {
            return YLSimpleProgressDialogInterface(requestCacheObservable)
        }
    }
}
