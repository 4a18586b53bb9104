/*
 * Completion callback of the Firebase token request. A token that failed or came back empty is
 * dropped. Otherwise the token and sender id are posted as a form to the API path on an IO thread
 * through the request cache observable, closing the response when it arrives.
 */
package push

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.support.YLFirebase
import okhttp3.FormBody
import okhttp3.Request

/**
 * Hands the FCM token, once Firebase has it, to the app's API (the user agent carries the
 * activation code, so the server ties the token to this app and device). The sender id is the
 * one given, else the default Firebase app's.
 */
class SendTokenListener(
    private val context: Context,
    private val requestCacheObservable: RequestCacheObservable,
    private val senderId: String?,
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed task is logged and dropped; it is not retried.
        if (!task.isSuccessful) {
            Log.w(TAG, "no FCM token", task.exception)
            return
        }
        val token = task.result
        // An empty token is not sent.
        if (token.isNullOrEmpty()) return
        val body = FormBody.Builder()
            .add("token", token)
            .add("sender_id", senderId ?: YLFirebase.senderId)
            .build()
        val request = Request.Builder()
            .url(YLAPIUtil.getAbsoluteUrl(context, PATH))
            .post(body)
        // subscribeOn moves the request off the calling thread. The response is closed at once to
        // free its connection, and an error is only logged.
        requestCacheObservable.create(request)
            .subscribeOn(Schedulers.io())
            .subscribe({ it.close() }, { Log.w(TAG, "token not sent", it) })
    }

    companion object {
        private const val TAG = "SendTokenListener"
        private const val PATH = "api/device/token"
    }
}
