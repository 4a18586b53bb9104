package li.yapp.sdk

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.sync.Mutex
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.di.ApplicationEntryPoint
import sun.misc.Unsafe

/**
 * Each app run of a test starts, like on a device, in a fresh process: the process-wide objects that earlier app runs of
 * this JVM left behind are dropped (the local broadcasts the activities they never closed still listen to, the analytics
 * upload lock a send of theirs still holds, the analytics of the first app run, Firebase Messaging's token store on their
 * context).
 */
internal fun freshProcess() {
    val entryPoint = EntryPointAccessors.fromApplication(BaseApplication.getApplication()!!, ApplicationEntryPoint::class.java)
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    mapOf("dataHubProxy" to entryPoint.yappliDataHubProxy(), "firebaseAnalyticsProxy" to entryPoint.firebaseAnalyticsProxy()).forEach { (name, proxy) ->
        val field = AnalyticsManager::class.java.getDeclaredField(name) // static final: the object's init ran once per process
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), proxy)
    }
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    (YappliDataHubProxy::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex).let { if (it.isLocked) it.unlock() }
    FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
}
