package li.yapp.sdk

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.sync.Mutex
import li.yapp.sdk.analytics.YappliDataHubProxy

/**
 * Each app run of a test starts, like on a device, in a fresh process: the process-wide objects that earlier app runs of
 * this JVM left behind are dropped (the local broadcasts the activities they never closed still listen to, the analytics
 * upload lock a send of theirs still holds, Firebase Messaging's token store on their context).
 */
internal fun freshProcess() {
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    (YappliDataHubProxy::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex).let { if (it.isLocked) it.unlock() }
    FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
}
