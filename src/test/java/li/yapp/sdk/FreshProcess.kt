/*
 * Resets process-wide state between app runs in one JVM by reflection. It copies the instance
 * fields of this run's Hilt-provided analytics proxies into the proxy objects AnalyticsManager
 * already holds. It clears the LocalBroadcastManager and FirebaseMessaging singletons and releases
 * the data hub proxy's static mutex if it is locked. It throws if the application or either proxy
 * held by AnalyticsManager is null, because each is dereferenced with !!.
 */
package li.yapp.sdk

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.EntryPointAccessors
import java.lang.reflect.Modifier
import kotlinx.coroutines.sync.Mutex
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * Each app run of a test starts, like on a device, in a fresh process: the process-wide objects that earlier app runs of
 * this JVM left behind are dropped (the local broadcasts the activities they never closed still listen to, the analytics
 * upload lock a send of theirs still holds, the analytics of the first app run, Firebase Messaging's token store on their
 * context).
 */
internal fun freshProcess() {
    // The entry point gives the proxies built by the current application's component; their field
    // values are what get copied.
    val entryPoint = EntryPointAccessors.fromApplication(BaseApplication.getApplication()!!, ApplicationEntryPoint::class.java)
    // the object's init ran once in this JVM and its fields are static final (compiled code may keep their first values):
    // its proxies take over the state of this app's, field by field
    listOf(AnalyticsManager.dataHubProxy!! to entryPoint.yappliDataHubProxy(), AnalyticsManager.firebaseAnalyticsProxy!! to entryPoint.firebaseAnalyticsProxy()).forEach { (kept, fresh) ->
        fresh.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { it.isAccessible = true; it.set(kept, it.get(fresh)) }
    }
    // With mInstance cleared, the next getInstance builds a new manager that has no receivers
    // registered.
    LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    (YappliDataHubProxy::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(null) as Mutex).let { if (it.isLocked) it.unlock() }
    // Nulling the static store drops the token store tied to an earlier run's context.
    FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
}
