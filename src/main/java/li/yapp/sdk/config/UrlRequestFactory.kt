package li.yapp.sdk.config

import io.reactivex.Observable
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import okhttp3.Request
import okhttp3.Response

internal class UrlRequestFactory(private val observable: RequestCacheObservable) : (String) -> Observable<Response> {
    override fun invoke(url: String): Observable<Response> {
        // Only the URL is set; the request is sent as a plain GET.
        val requestBuilder = Request.Builder().url(url)
        requestBuilder.get()
        // The builder itself is handed over, not a built request
        return observable.create(requestBuilder)
    }
}
