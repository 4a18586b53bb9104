/*
 * Sends the saved UUID and the udid from YLDefaultManager to a remote endpoint in the background,
 * but only for one sku. The request is wrapped as a Completable, viewed as an Observable, then
 * reduced back to a Completable so it runs on the io scheduler and reports on the main thread.
 */
package li.yapp.sdk.misc

import android.annotation.SuppressLint
import android.content.Context

import actions.CompletionAction

import consumers.FunctionConsumer

import java.util.Locale
import java.util.Objects

import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

import androidx.preference.PreferenceManager

import io.reactivex.Completable
import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.internal.operators.completable.CompletableToObservable

import io.reactivex.internal.fuseable.FuseToObservable



import io.reactivex.schedulers.Schedulers

import tasks.UrlTask

object YLAmostyleUtil {
    @JvmField
    val logTag = YLAmostyleUtil::class.simpleName

    /**
     * The Disposable returned by subscribe is not kept, which is why CheckResult is suppressed.
     */
    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        context.toString()
        Objects.toString(context)
        // Returns early unless both hold: the sku resource equals the fixed code, and default
        // preferences already contain the UUID key. Nothing is sent before a UUID is stored.
        if (context.getString(R.string.sku) != "14EA0758" || !PreferenceManager.getDefaultSharedPreferences(context).contains("UUID")) return
        val udid = YLDefaultManager(context).udid
        Objects.toString(context)
        val uuid = PreferenceManager.getDefaultSharedPreferences(context).getString("UUID", null)
        // Locale.US keeps the lowercased path segment independent of the device's default locale.
        val url = "https://uuid-endpoint.example/${"14EA0758".lowercase(Locale.US)}" +
                "?udid=$udid" + "&uuid=$uuid"
        val completion: Completable = Completable.fromCallable(UrlTask(5, url))
        @Suppress("UNCHECKED_CAST")
        val source: Observable<Any> = if (completion is FuseToObservable<*>)
            (completion as FuseToObservable<Any>).fuseToObservable()
        else
            CompletableToObservable(completion)
        // hide() keeps later operators from fusing with the source.
        val observable = source.hide()
        val completable = observable.ignoreElements()
            .subscribeOn(Schedulers.io())
        val scheduler = AndroidSchedulers.mainThread()
        completable.observeOn(scheduler)
            .subscribe(
                    CompletionAction(4),
                    FunctionConsumer(5, IgnoreErrorHandler)
            )
    }

    /**
     * The error consumer only reads logTag and returns, so a failed request is neither rethrown
     * nor recorded.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            YLAmostyleUtil.logTag
        }
    }
}
