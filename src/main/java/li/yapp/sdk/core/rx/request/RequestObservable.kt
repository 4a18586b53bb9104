/*
 * Runs one GET at a time for a holder of a URL and two callbacks. request cancels the previous
 * subscription and sends through RequestCacheObservable.create. It maps the response with Gsonizer
 * on the io scheduler and delivers the result on the main thread. The Disposable is stored so that
 * dispose, or the next request, can stop delivery.
 */
package li.yapp.sdk.core.rx.request

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.core.rx.Gsonizer
import okhttp3.Request

/**
 * One GET of a JSON document: the URL is requested through a [RequestCacheObservable], the body is
 * read into [clazz] on the io thread and handed to onSuccess (or the error to onError) on the main
 * thread.
 */
open class RequestObservable<T>(
    var url: String,
    val clazz: Class<T>,
    var onSuccess: Consumer<in T>,
    var onError: Consumer<in Throwable>,
) {
    private var disposable: Disposable? = null

    /**
     * Starts the request; a request still running from an earlier call is cancelled first.
     */
    fun request(requestCacheObservable: RequestCacheObservable): Disposable {
        dispose()
        // The callbacks are copied into locals, so reassigning onSuccess or onError later does not
        // change where a running request delivers.
        val onSuccess = onSuccess
        val onError = onError
        return requestCacheObservable.create(Request.Builder().url(url).get())
            .subscribeOn(Schedulers.io())
            .map(Gsonizer(clazz))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.accept(it) }, { onError.accept(it) })
            .also { disposable = it }
    }

    /**
     * Cancels a running request; its callbacks are not called any more.
     */
    fun dispose() {
        disposable?.dispose()
        disposable = null
    }
}
