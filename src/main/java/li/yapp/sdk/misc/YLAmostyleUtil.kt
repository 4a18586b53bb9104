package li.yapp.sdk.misc

import android.annotation.SuppressLint
import android.content.Context

import actions.CompletionAction

import consumers.FunctionConsumer

import java.util.Locale
import java.util.Objects

import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

import preferences.DefaultPreferences

import rx.Completion
import rx.EventStream

import rxandroid.MainThread

import rxcompletable.CompletionStream
import rxcompletable.ObservedCompletion
import rxcompletable.StreamCompletion
import rxcompletable.TaskCompletion

import app.queue.Provider

import rxobservable.RelayStream

import rxobservers.CallbackObserver

import rxschedulers.SchedulerPool

import tasks.UrlTask

object YLAmostyleUtil {
    @JvmField
    val logTag = YLAmostyleUtil::class.simpleName

    @SuppressLint("CheckResult")
    fun sendUuid(context: Context) {
        context.toString()
        Objects.toString(context)
        // Only runs for the one SKU and only once a "UUID" preference exists; any other build or a
        // missing entry returns before any network work.
        if (context.getString(R.string.sku) != "14EA0758" || !DefaultPreferences.getSharedPreferences(context).contains("UUID")) return
        val udid = YLDefaultManager(context).udid
        Objects.toString(context)
        // The null default cannot be reached here, since the key was confirmed present above.
        val uuid = DefaultPreferences.getSharedPreferences(context).getString("UUID", null)
        val url = "https://uuid-endpoint.example/${"14EA0758".lowercase(Locale.US)}" +
                "?udid=$udid" + "&uuid=$uuid"
        val completion: Completion = TaskCompletion(UrlTask(5, url))
        // A Completion that is also a Provider is turned into a stream directly; any other one is
        // wrapped in a CompletionStream.
        val source: EventStream<Any> = if (completion is Provider)
            completion.toStream()
        else
            CompletionStream(completion)
        val observable = RelayStream(source)
        // The request runs on the IO pool and its result is observed on the main thread.
        val completable = StreamCompletion(observable)
            .runOn(SchedulerPool.io)
        val scheduler = MainThread.scheduler()
        ObservedCompletion(completable, scheduler)
            .subscribe(
                CallbackObserver(
                    CompletionAction(4),
                    FunctionConsumer(5, IgnoreErrorHandler)
                )
            )
    }

    /**
     * Failures of the request are swallowed, so a failed send never reaches the caller.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            YLAmostyleUtil.logTag
        }
    }
}
