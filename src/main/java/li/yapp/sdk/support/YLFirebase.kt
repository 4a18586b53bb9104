/*
 * Reads the FCM sender id from the default FirebaseApp and asks Firebase Messaging for the current
 * token. The completed task goes to SendTokenListener with the context, the request cache
 * observable and an optional sender id.
 */
package li.yapp.sdk.support

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import push.SendTokenListener

object YLFirebase {
    val TAG = "YLFirebase"
    /**
     * Empty string when options or gcmSenderId is null.
     */
    val senderId: String
        get() = FirebaseApp.getInstance().options?.gcmSenderId ?: ""

    @SuppressLint("CheckResult")
    fun sendToken(context: Context, requestCacheObservable: RequestCacheObservable, senderId: String? = null) {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(SendTokenListener(context, requestCacheObservable, senderId))
    }
}
