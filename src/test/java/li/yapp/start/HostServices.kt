/*
 * Runs the app's own bound and started services within the process. The state lives in the
 * companion: running maps each component to its ServiceController plus the bookkeeping for its
 * connections and binders, and bound maps each of the app's connections to its component. Bind and
 * unbind post their work to the main looper, so callbacks arrive after the call has returned.
 * AppDriver calls start, stop, stopSelves and end directly. bound is written from the caller's
 * thread, hence the synchronized map.
 */
package li.yapp.start

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.Collections
import java.util.concurrent.Executor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl

/**
 * The system's part in binding and starting the app's own services, as on a device (Robolectric answers a bind with a
 * null binder and leaves starts to the test): one instance of each service, created on its first bind or start, on the
 * main thread; `onBind` once per intent, its binder handed to each connection's `onServiceConnected`; when the last
 * connection unbinds, `onUnbind`, and the service is destroyed unless it is started. [AppDriver] hands it the starts and
 * stops the app asked for. A service that an app of the device (Play services) doesn't have is not bound (false, as Android
 * answers; Robolectric would connect a null binder); other apps' services keep Robolectric's answer. Named in `robolectric.properties`.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
class HostServices : ShadowContextImpl() {
    /**
     * For the app's own service, bind returns true. For an installed package that has no matching
     * service, the answer is false. Anything else gets Robolectric's answer.
     */
    @Implementation
    override fun bindService(intent: Intent, conn: ServiceConnection, flags: Int): Boolean =
        bind(intent, conn, main) || !missing(intent) && super.bindService(intent, conn, flags)

    @Implementation
    override fun bindService(intent: Intent, flags: Int, executor: Executor, conn: ServiceConnection): Boolean =
        bind(intent, conn, executor) || !missing(intent) && super.bindService(intent, flags, executor, conn)

    @Implementation
    override fun unbindService(conn: ServiceConnection) {
        // Connections that bind never recorded are left to Robolectric.
        val c = bound.remove(conn) ?: return super.unbindService(conn)
        // This task is posted to the same FIFO main queue as the bind task, so it runs after any
        // bind posted earlier for the same connection.
        main.execute {
            val s = running[c] ?: return@execute
            s.connections -= conn
            if (s.connections.isNotEmpty()) return@execute
            // onUnbind is called once for each distinct intent that was bound. Clearing binders
            // means the next bind calls onBind again.
            s.binders.keys.forEach { s.service.onUnbind(it.intent) }
            s.binders.clear()
            if (!s.started) stop(c)
        }
    }

    /** A running service: its connections, its binder for each intent bound, whether it is started. */
    private class Running(val controller: ServiceController<out Service>) {
        val service: Service get() = controller.get()
        val connections = HashSet<ServiceConnection>()
        /**
         * Intent.FilterComparison ignores extras, so intents that differ only in extras share one
         * binder.
         */
        val binders = HashMap<Intent.FilterComparison, IBinder?>()
        var started = false
        var startId = 0
        var stopSeen = 0 // the start id at which its stopSelf was last taken
    }

    companion object {
        private val main = Executor { Handler(Looper.getMainLooper()).post(it) }
        private val running = HashMap<ComponentName, Running>() // used on the main thread
        private val bound = Collections.synchronizedMap(HashMap<ServiceConnection, ComponentName>()) // the app's connections

        /** The app's own service that [intent] names or resolves to, else null. */
        fun component(intent: Intent): ComponentName? {
            val app = RuntimeEnvironment.getApplication()
            // An implicit intent is resolved through the package manager. A service of another
            // package gives null here, so it falls through to Robolectric.
            val c = intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) }
            return c?.takeIf { it.packageName == app.packageName }
        }

        private fun instance(c: ComponentName, intent: Intent): Running =
            running.getOrPut(c) { Running(Robolectric.buildService(Class.forName(c.className).asSubclass(Service::class.java), intent).create()) }

        private fun bind(intent: Intent, conn: ServiceConnection, executor: Executor): Boolean {
            val c = component(intent) ?: return false
            // The connection is recorded before the task is posted, so an unbind that comes first
            // removes it, and the check below then skips the bind.
            bound[conn] = c
            main.execute {
                if (bound[conn] != c) return@execute
                val s = instance(c, intent)
                s.connections += conn
                // The key is built from a copy of the intent, so a later change by the caller
                // cannot alter it.
                val binder = s.binders.getOrPut(Intent.FilterComparison(Intent(intent))) { s.service.onBind(intent) }
                // bound is checked again here, so a connection unbound in between hears nothing. A
                // null binder goes to onNullBinding.
                executor.execute { if (bound[conn] == c) binder?.let { conn.onServiceConnected(c, it) } ?: conn.onNullBinding(c) }
            }
            return true
        }

        /** An intent for a service that the app of the device it names doesn't have. */
        private fun missing(intent: Intent): Boolean {
            val pm = RuntimeEnvironment.getApplication().packageManager
            val name = intent.`package` ?: intent.component?.packageName ?: return false
            // This is true only when the named package is installed and nothing in it resolves. A
            // package that is not installed makes getPackageInfo throw, which gives false. An
            // intent with neither a package nor a component also gives false.
            return runCatching { pm.getPackageInfo(name, 0) }.isSuccess && pm.resolveService(intent, 0) == null
        }

        /** startService: the service (created if need be) gets the intent in `onStartCommand`. */
        fun start(c: ComponentName, intent: Intent) {
            val s = instance(c, intent)
            s.started = true
            // startId counts from 1, once per start, and onStartCommand always gets flags 0.
            s.service.onStartCommand(intent, 0, ++s.startId)
        }

        /** stopService, and stopSelf since the last look: the service is no longer started; destroyed once nothing is bound to it. */
        fun stop(c: ComponentName?) {
            val s = running[c] ?: return
            s.started = false
            // While something is still bound, the service stays alive with started cleared. The
            // last unbind then destroys it.
            if (s.connections.isNotEmpty()) return
            running.remove(c)
            s.controller.destroy()
        }

        /**
         * stopSeen < startId makes each stopSelf count once per start id. For example, after two
         * starts (startId 2) and a stopSelf, stopSeen becomes 2 and the service stops; a third
         * start raises startId to 3, so a stopSelf counts again.
         */
        fun stopSelves() = running.filter { (_, s) -> s.started && s.stopSeen < s.startId && shadowOf(s.service).isStoppedBySelf }
            .forEach { (c, s) -> s.stopSeen = s.startId; stop(c) }

        /** The app's process ends: its services go with it. */
        fun end() {
            bound.clear()
            // The list is copied and the map cleared before anything is destroyed, so an onDestroy
            // that calls back into stop finds nothing. runCatching keeps one failing service from
            // stopping the rest.
            running.values.toList().also { running.clear() }.forEach { runCatching { it.controller.destroy() } }
        }
    }
}
