/*
 * Saves an activation code and then fetches the tabbar definition for it, returning the result as
 * an Observable that yields one parsed YLTabbarJSON. The path of the data is an absolute
 * "api/tabbar" URL, then a GET request sent through the shared RequestCacheObservable on the IO
 * scheduler, then Gsonizer parsing, with delivery on the main thread. One instance is created
 * lazily and shared through defaultCenter.
 */
package li.yapp.sdk.model

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.core.rx.Gsonizer
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.Request

class YLActivationCenter(
    private val context: Context,
    private val requestCacheObservable: RequestCacheObservable
) {
    companion object {
        private var instance: YLActivationCenter? = null

        private const val TAG = "YLActivationCenter"

        @JvmStatic
        fun defaultCenter(context: Context, requestCacheObservable: RequestCacheObservable): YLActivationCenter {
            // Double-checked creation under the companion lock: the first caller's context and
            // requestCacheObservable are kept, and the arguments of any later call are ignored.
            return instance ?: synchronized(this) {
                instance ?: YLActivationCenter(context, requestCacheObservable).run {
                    instance = this
                    this
                }
            }
        }
    }

    fun activateWithActivationCodeObservable(activationCode: String?): Observable<YLTabbarJSON> {
        // The code is stored as soon as this method is called, before anyone subscribes, so it
        // changes even if the returned Observable is never subscribed.
        YLActivationCodeManager.getInstance(context).activationCode = activationCode
        return Observable.just(YLAPIUtil.getAbsoluteUrl(context, "api/tabbar"))
            .observeOn(Schedulers.io())
            .flatMap {
                val requestBuilder = Request.Builder()
                        .url(it)
                        .get()
                return@flatMap requestCacheObservable.create(requestBuilder)
            }
            .map { response -> Gsonizer<YLTabbarJSON>(YLTabbarJSON::class.java).apply(response) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
