/*
 * Runs the whole app inside one Robolectric JVM against StubServerRule. Activities are built
 * through ActivityController, so the driver keeps its own model of the task in stack and starts,
 * pauses, stops, finishes and reveals them as the system would. launch sets the frame clock and
 * crash capture, configures device(), and starts the launcher activity. step parses one command in
 * perform and then calls settle. settle repeatedly advances the main looper and runs follow, which
 * starts requested activities and services, handles permission dialogs, closes finished
 * activities, reports the position and moves window focus. It then draws a frame and compares the
 * screen dump. screen, find, touch and input all work on the window list from roots.
 */
package li.yapp.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Size
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.vision.Frame
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Properties
import kotlin.concurrent.thread
import li.yapp.stub.server.StubServerRule
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Runs the app as a device does, under Robolectric, against the API stand-in server (the start and the job tests
 * share it). Robolectric creates the Application named in the manifest; [launch] starts the manifest's launcher
 * activity with a launcher intent, follows the activities the app starts and finishes, and lets it settle (main looper
 * idled, the app's background threads done). [step] performs one user step (tap, type, enter, allow, deny, back,
 * swipe, open, notification, push, scan, weblink, wait) and settles; [screen] is the text dump of what the screen shows.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, which the stand-in server's HTTPS port also needs in this JVM
@Config(qualifiers = "w360dp-h760dp-xhdpi")
open class AppDriver {
    /**
     * The server is shared by every test of a class, and it is started and stopped once per class.
     */
    companion object {
        @JvmStatic
        val server = StubServerRule()

        /** Starts the API stand-in server before Robolectric creates the Application, whose HTTP clients must reach it. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Points the JDK's name lookup at the hosts file beside the server, so the hostnames
            // the app calls resolve through it. A file set earlier is kept.
            if (System.getProperty("jdk.net.hosts.file") == null) System.setProperty("jdk.net.hosts.file", File("stubs/li/yapp/stub/server/hosts").absolutePath)
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** An activity of the app's task, bottom to top; all but the top one are stopped. */
    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val requester: Activity?) {
        val activity: Activity get() = controller.get()
        /**
         * Tracks whether the controller has been stopped, so pause and stop are not sent twice and
         * a stopped activity is restarted before it resumes.
         */
        var stopped = false
    }

    /** One thing on the screen (a view or a Compose semantics node), in screen coordinates. */
    private class Item(val window: Int, val line: String, val texts: List<String>, val id: String?, val rect: Rect, val hScroll: Boolean, val vScroll: Boolean)

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val stack = ArrayList<Entry>()
    /**
     * Thread names matched by prefix. busy() counts such a thread only while it is runnable or
     * sleeping, and settle and background both wait for none to be busy.
     */
    private val busyThread = Regex("^(DefaultDispatcher-worker|Rx|OkHttp|pool-|AsyncTask|arch_disk_io|glide|Thread-|WM\\.|androidx\\.work)")
    /**
     * The first uncaught exception from any thread. settle rethrows it on the test thread.
     */
    private var crash: Throwable? = null
    private var handler: Thread.UncaughtExceptionHandler? = null
    private var asked: Triple<Activity, Int, Array<String>>? = null // a permission request: the system's dialog is up
    /**
     * Once every name in a request has been refused twice, follow answers deny by itself.
     */
    private val refused = HashMap<String, Int>() // how often the user refused each permission in the system's dialog
    /**
     * shots numbers the files that record writes, and toasts is the toast count at the last
     * record, so only new toasts are written.
     */
    private var shots = 0
    private var toasts = 0
    /**
     * record writes into this directory, so a subclass must set it first.
     */
    protected lateinit var out: File

    /** Launches the app from its launcher and lets it settle. */
    fun launch() {
        // frames run when the clock reaches them, as on a device: an endless animation can't hold the looper
        ShadowChoreographer.setPaused(true)
        // A frame every 16 ms of looper time, so only advancing the clock runs frames.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // a view's animation runs as its window is drawn, and its end reaches the view (onAnimationEnd), as on a device
        ShadowView.setUseRealViewAnimations(true)
        handler = Thread.getDefaultUncaughtExceptionHandler()
        // Only the first crash is kept, so a later one does not hide the cause.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("the app crashed in thread ${t.name}"); e.printStackTrace(); crash = crash ?: e }
        // The device is configured before the first activity exists, so its network, camera,
        // codecs and Play services are there from onCreate.
        device()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull() ?: error("the manifest names no launcher activity")
        // The resolved component makes the intent explicit, and start() reads the component first.
        launcher.setPackage(null).setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        println("launch ${info.activityInfo.name}")
        // A requestCode of -1 marks the start as not being for a result.
        start(launcher, -1)
        settle()
    }

    /** Performs one step and lets the app settle; fails when the step finds no target. */
    fun step(step: String) {
        println("step: $step")
        // perform returns a reason string on failure, which becomes an AssertionError naming the
        // step, and settle runs only after success.
        perform(step)?.let { throw AssertionError("step ($step): $it") }
        settle()
    }

    /** The texts and ids on the screen, one a line, as the start writes them. */
    fun screen(): String = items().joinToString("\n") { it.line }

    /** The activity on top of the app's task. */
    val top: Activity get() = stack.last().activity

    @After
    fun restoreHandler() {
        handler?.let { Thread.setDefaultUncaughtExceptionHandler(it) }
        // the app's process ends with the test: its activities close, so none of them hears a later test's broadcasts
        while (stack.isNotEmpty()) { val e = stack.last(); runCatching { close(e, reveal = false) }; stack.remove(e) }
        // what closing them leaves on the main thread (Compose's dispatcher among it) runs before Robolectric clears the looper
        runCatching { looper.idleFor(Duration.ofMillis(100)) }
        HostServices.end()
    }

    /** Performs one step; returns null when done, else why it could not. */
    private fun perform(step: String): String? {
        // The first word, lowercased, is the verb. For "tap Shibuya" the verb is tap and the arg
        // is Shibuya, and for "enter" the arg is "".
        val verb = step.substringBefore(' ').lowercase()
        val arg = step.substringAfter(' ', "").trim()
        when (verb) {
            "tap" -> Regex("^(\\d+)\\s+(\\d+)$").find(arg)?.groupValues?.let { tap(it[1].toFloat(), it[2].toFloat()) }
                ?: tap(find(arg) ?: return "nothing on the screen shows '$arg'")
            "type" -> {
                // "#id text" or "@id/name text" taps that field first to focus it. For example,
                // "type #min_price 3000" taps min_price and commits "3000". With no field given,
                // the whole unquoted arg goes to the field that already has the focus.
                val field = Regex("^(#\\S+|@\\+?id/\\S+)\\s+(.*)$").find(arg)?.groupValues
                if (field != null) tap(find(field[1]) ?: return "no field ${field[1]} on the screen")
                if (!input(field?.get(2) ?: unquote(arg), false)) return "no text field has the focus"
            }
            "enter" -> if (!input("", true)) return "no text field has the focus"
            "allow", "deny" -> {
                // Destructuring fails the step when no request is pending. The request is cleared
                // before answering, so focus() sees the dialog as gone.
                val (activity, code, names) = asked ?: return "no permission is asked for"
                asked = null
                val granted = if (verb == "allow") PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                // Allow grants the permissions to the app, and deny only adds to the refusal
                // counts used by follow.
                if (verb == "allow") shadowOf(app).grantPermissions(*names) else names.forEach { refused[it] = (refused[it] ?: 0) + 1 }
                // Delivers the answer as a permission result carrying the request's code, with
                // every name set to the same grant value.
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", code, Activity.RESULT_OK, Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { granted }))
                // The activity paused when the dialog came up is resumed, unless it has been
                // stopped since.
                stack.firstOrNull { it.activity === activity && !it.stopped }?.controller?.resume() // the dialog closes: the activity comes back
            }
            "back" -> { key(KeyEvent.KEYCODE_BACK) }
            "swipe" -> {
                val dir = arg.substringBefore(' ').lowercase()
                // Unit vectors for the finger's direction. "up" moves the finger towards smaller
                // y.
                val (dx, dy) = mapOf("left" to (-1 to 0), "right" to (1 to 0), "up" to (0 to -1), "down" to (0 to 1))[dir] ?: return "swipe left, right, up or down"
                val target = arg.substringAfter(' ', "").trim()
                val items = items()
                // Only scrollable items in the top window that scroll on the swipe's axis are
                // candidates.
                val scrolls = items.filter { it.window == items.maxOf { i -> i.window } && if (dx != 0) it.hScroll else it.vScroll }
                val on = if (target.isEmpty()) null else find(target)?.rect ?: return "nothing on the screen shows '$target'"
                // With no target, the largest scrollable area is used. With a target, the smallest
                // scroller containing the target's centre is used, else the target's own rect. For
                // example, "swipe up #slide_bar" drags across the slide bar itself from its centre
                // when no scroller holds it.
                val rect = if (on == null) scrolls.maxByOrNull { it.rect.width() * it.rect.height() }?.rect ?: return "nothing on the screen scrolls $dir"
                else scrolls.filter { it.rect.contains(on.centerX(), on.centerY()) }.minByOrNull { it.rect.width() * it.rect.height() }?.rect ?: on
                swipe(rect, dx, dy, on)
            }
            "open" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(unquote(arg))).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The step fails unless an activity of the app resolves the link.
                if (app.packageManager.queryIntentActivities(Intent(intent).setPackage(app.packageName), 0).isEmpty()) return "no activity of the app opens $arg"
                // Robolectric records this start, and the next follow picks it up like any other
                // start.
                app.startActivity(intent)
            }
            "notification" -> {
                val nm = app.getSystemService(NotificationManager::class.java)
                // The newest notification by postTime is the one tapped.
                val sbn = nm.activeNotifications.maxByOrNull { it.postTime } ?: return "the app has posted no notification"
                sbn.notification.contentIntent?.send() ?: return "the notification has no tap action"
                // An auto-cancel notification is removed after its tap, as the system does.
                if (sbn.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) nm.cancel(sbn.tag, sbn.id)
            }
            "push" -> return push(Regex("(\\S+?)=(\"[^\"]*\"|\\S*)").findAll(arg).associate { it.groupValues[1] to unquote(it.groupValues[2]) })
            "scan" -> return scan(unquote(arg))
            "weblink" -> return weblink(unquote(arg))
            "wait" -> {
                var ms = arg.toLongOrNull() ?: 1000
                // Each round advances the looper by 100 ms, sleeps 100 ms of real time, follows
                // starts and draws a frame. For example, "wait 250" runs three rounds (250, 150,
                // 50) and covers 300 ms. With no number, it waits 1000 ms.
                while (ms > 0) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(100); follow(); frame(); ms -= 100 }
            }
            "location" -> position = arg.split(Regex("\\s+")).mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }?.also { fixedAt = -1 } ?: return "location LAT LNG (degrees)"
            "home" -> {
                val e = stack.lastOrNull() ?: return "the app shows nothing"
                e.controller.pause().stop()
                e.stopped = true
                // An empty arg becomes "wait " and so the 1000 ms default. follow still runs
                // during the wait, so work started in the background goes on.
                perform("wait $arg")
                e.controller.restart().resume()
                e.stopped = false
            }
            else -> return "unknown step (tap, type, enter, allow, deny, back, swipe, open, notification, push, scan, weblink, location, wait, home)"
        }
        return null
    }

    /**
     * Runs [work] on a thread of its own, as the host's threads do, while the main looper goes on; waits for its end and
     * for the app's threads it set going (a device's screen change, a finished activity's close, takes that long).
     */
    private fun background(name: String, work: () -> Unit) {
        // The thread starts at once while the main looper keeps running in 10 ms steps, so work
        // that posts back to the main thread can finish.
        val t = thread(name = name) { work() }
        val deadline = System.currentTimeMillis() + 10_000
        var quiet = 0
        // Ends after five rounds in a row with the thread done and no busy app threads, or after
        // 10 s of real time, without failing.
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            looper.idleFor(Duration.ofMillis(10))
            t.join(10)
            quiet = if (t.isAlive || busy().isNotEmpty()) 0 else quiet + 1
        }
    }

    /** A data message as FCM hands it to the app's messaging service: its RECEIVE intent, handled on the service's own thread. */
    private fun push(data: Map<String, String>): String? {
        // The app's messaging service is found through the MESSAGING_EVENT action within its own
        // package.
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo ?: return "the app has no messaging service"
        // The message id is made unique with nanoTime, and "from" carries the project's sender id.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:${System.nanoTime()}")
            .putExtra("from", FirebaseApp.getInstance().options.gcmSenderId)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // The service is created, handles the intent on a named thread, and is destroyed once
        // background returns.
        val service = Robolectric.buildService(Class.forName(info.name).asSubclass(FirebaseMessagingService::class.java)).create()
        background("Firebase-Messaging-Intent-Handle") { service.get().handleIntent(intent) }
        service.destroy()
        return null
    }

    /** The code [text] before the camera: the newest code reader's detector reads it in a frame, on the camera's thread. */
    private fun scan(text: String): String? {
        // The detector that was added last is used, and its code is set before a frame arrives.
        val detector = ShadowBarcodeDetector.detectors.lastOrNull() ?: return "no code reader is open"
        Shadow.extract<ShadowBarcodeDetector>(detector).code = text
        // A blank 640×480 bitmap serves as the frame, and its content is not read for the code.
        val frame = Frame.Builder().setBitmap(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)).build()
        background("CameraSource frames") { detector.receiveFrame(frame) }
        return null
    }

    /** The shown web view follows a link to [url] as when one in its page is tapped: its client may take it, else it loads it. */
    private fun weblink(url: String): String? {
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        // Windows are searched from the top, and in each the largest shown web view is taken.
        val web = roots().asReversed().firstNotNullOfOrNull { root -> webViews(root).filter { it.isShown }.maxByOrNull { it.width * it.height } }
            ?: return "no web view is shown"
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        web.requestFocus() // the tap on the link gives the web view the focus
        // A client that returns true has taken the link itself. With no client, or when it returns
        // false, the web view loads the URL.
        if (web.webViewClient?.shouldOverrideUrlLoading(web, request) != true) web.loadUrl(url)
        return null
    }

    // ---- activities: started, finished and stopped as the system would

    private fun start(intent: Intent, requestCode: Int) {
        // An implicit intent is resolved only within the app's own package.
        val comp = intent.component ?: Intent(intent).setPackage(app.packageName).resolveActivity(app.packageManager)
        // Starts that resolve outside the app are printed and dropped.
        if (comp == null || comp.packageName != app.packageName) return println("  opens outside the app: $intent")
        val info = app.packageManager.getActivityInfo(comp, 0)
        val flags = intent.flags
        // the app's launch intent (a notification's too) brings its task, when there is one, to the front as it is
        if (stack.isNotEmpty() && flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 &&
            intent.filterEquals(app.packageManager.getLaunchIntentForPackage(app.packageName))) {
            println("  the app's task comes to the front")
            stack.last().takeIf { it.stopped }?.let { it.controller.restart().resume(); it.stopped = false }
            return
        }
        // CLEAR_TASK with NEW_TASK closes every entry, top first, before the new one is built.
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) stack.reversed().forEach { close(it, false) }
        val singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        // singleTask and singleInstance also get singleTop's reuse of a top instance.
        val singleTop = singleTask || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val i = stack.indexOfLast { it.activity.componentName == comp }
        // For example, with stack [A, B, C] and B started with CLEAR_TOP in standard mode, i is 1
        // and B and C close, so a new B is built over A. With SINGLE_TOP added, only C closes and
        // B gets the new intent below.
        if (i >= 0 && (singleTask || flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            stack.drop(if (singleTop) i + 1 else i).reversed().forEach { close(it, false) }
        }
        val top = stack.lastOrNull()
        if (top != null && top.activity.componentName == comp && singleTop) {
            println("  new intent for ${comp.className}")
            // A resumed top is paused before onNewIntent and resumed after, and a stopped one is
            // restarted, as the platform orders these calls.
            if (top.stopped) top.controller.newIntent(intent).restart().resume() else top.controller.pause().newIntent(intent).resume()
            top.stopped = false
            return
        }
        println("  start ${comp.className}")
        // The old top pauses before the new activity is created and is stopped only after the new
        // one has resumed, matching the platform's order.
        if (top?.stopped == false) top.controller.pause()
        val controller = Robolectric.buildActivity(Class.forName(comp.className).asSubclass(Activity::class.java), intent)
        // Only the first entry is the task root.
        shadowOf(controller.get()).setIsTaskRoot(stack.isEmpty())
        stack += Entry(controller, requestCode, top?.activity)
        controller.setup()
        if (top?.stopped == false) top.controller.stop()
        top?.stopped = true
    }

    /** Closes a finished activity; [reveal]: the one below comes back (gets its result, restarts and resumes). */
    private fun close(e: Entry, reveal: Boolean = true) {
        println("  finish ${e.activity.javaClass.name}")
        // finish() is called only for an activity that is not already finishing.
        if (!e.activity.isFinishing) e.activity.finish()
        if (!e.stopped) e.controller.pause()
        val top = e === stack.lastOrNull()
        stack.remove(e)
        val below = stack.lastOrNull()
        // Only closing the top entry reveals the one below. The result goes to it only if it
        // started the closed activity with a request code.
        if (top && reveal && below != null) {
            below.controller.restart()
            if (e.requestCode >= 0 && e.requester === below.activity) {
                shadowOf(below.activity).callOnActivityResult(e.requestCode, shadowOf(e.activity).resultCode, shadowOf(e.activity).resultIntent)
            }
            below.controller.resume()
            below.stopped = false
        }
        // The closed activity stops and is destroyed after the one below has resumed.
        if (!e.stopped) e.controller.stop()
        e.controller.destroy()
    }

    /** Starts what the app asked the system to start since the last look, and closes the activities it finished. */
    private fun follow() {
        val sa = shadowOf(app)
        while (true) {
            // Each start is taken from both of Robolectric's lists, so the plain list does not
            // collect starts that were already handled.
            val next = sa.nextStartedActivityForResult ?: break
            sa.nextStartedActivity // the same start, kept in a second list
            val names = next.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
            if (next.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS && names != null && stack.isNotEmpty()) {
                println("  asks for ${names.joinToString()}")
                // Only the first pending request pauses the activity, and a later request just
                // replaces the details.
                if (asked == null && !stack.last().stopped) stack.last().controller.pause() // the system's dialog comes up over it
                asked = Triple(stack.last().activity, next.requestCode, names)
                if (names.all { (refused[it] ?: 0) >= 2 }) perform("deny") // refused twice: the system answers at once, shows no dialog
            } else start(next.intent, next.requestCode)
        }
        while (true) {
            val intent = sa.nextStartedService ?: break
            // Intents that HostServices maps to no component are skipped.
            val s = HostServices.component(intent) ?: continue
            println("  start service ${s.className}")
            HostServices.start(s, intent)
        }
        while (true) HostServices.stop(HostServices.component(sa.nextStoppedService ?: break))
        HostServices.stopSelves()
        textures()
        // Each finishing entry is closed with reveal, so the activity below gets its result and
        // resumes.
        stack.filter { it.activity.isFinishing }.forEach(::close)
        fix()
        focus()
    }

    private var focused: View? = null

    private fun flags(window: View) = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0

    /** The top shown window that takes the focus. */
    private fun focusable() = roots().lastOrNull { flags(it) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }

    /** The window manager gives the focus to the top window that takes it (none while the system's permission dialog is up). */
    private fun focus() {
        // No window has the focus while a permission request is pending.
        val top = focusable()?.takeIf { asked == null }
        if (top === focused) return
        // The window that had the focus is told it lost it, if still attached, before the new one
        // gains it.
        focused?.takeIf { it.isAttachedToWindow }?.let { Shadow.extract<ShadowViewRootImpl>(it.viewRootImpl).callWindowFocusChanged(false) }
        top?.let { Shadow.extract<ShadowViewRootImpl>(it.viewRootImpl).callWindowFocusChanged(true) }
        focused = top
    }

    /**
     * A screen-sized canvas, created once, that frames are drawn into and then discarded.
     */
    private val scratch by lazy { app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) } }

    /** Draws the windows, as each frame of a device does: what animates as it is drawn (a picture fading in) goes on. */
    private fun frame() = roots().forEach { draw(it, scratch) }

    /** Draws a window at the clock's time, as the frame of a device does (its views animate by that time). */
    private fun draw(root: View, canvas: Canvas) {
        // Sets the attach info's drawing time to the looper clock, so animations drawn from that
        // time advance with it.
        ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
        root.draw(canvas)
        HostSurface.draw(root, canvas) // what the app posted on its surfaces, where their views are, as the compositor shows them
    }

    private var position: List<Double>? = null // the device's latitude and longitude (step `location`)
    private var fixedAt = -1L

    /** Every enabled location provider reports the device's position: at once after the `location` step, then each second as a receiver does. */
    private fun fix() {
        val (lat, lng) = position ?: return
        // After the first report, a new one is sent at most once per second of the Robolectric
        // clock.
        if (fixedAt >= 0 && SystemClock.elapsedRealtime() - fixedAt < 1000) return
        fixedAt = SystemClock.elapsedRealtime()
        val lm = app.getSystemService(LocationManager::class.java)
        // Only enabled providers are reported, passive excluded, so providers turned off in a test
        // get no position.
        lm.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }.forEach { provider ->
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** Runs the main looper (in steps of 100 ms of its clock) until the screen and the app's threads stay quiet for 0.8 s. */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 60_000
        var quiet = 0
        var last = ""
        // Needs eight rounds in a row of 100 ms with no busy thread and an unchanged dump, that is
        // 0.8 s of looper time.
        while (quiet < 8) {
            looper.idleFor(Duration.ofMillis(100))
            follow()
            frame()
            // A crash from any thread fails the step here.
            crash?.let { throw it }
            val busy = busy()
            val now = items().joinToString("\n") { it.line }
            quiet = if (busy.isEmpty() && now == last) quiet + 1 else 0
            last = now
            if (busy.isNotEmpty()) Thread.sleep(20)
            // After 60 s of real time it returns without failing and prints the threads still
            // busy.
            if (System.currentTimeMillis() > deadline) return println("  not quiet after 60 s; busy: ${busy.map { it.name }}")
        }
    }

    /** The app's background threads at work. */
    private fun busy() = Thread.getAllStackTraces().filter { (t, s) -> busyThread.containsMatchIn(t.name) && (t.state == Thread.State.RUNNABLE || s.firstOrNull()?.methodName == "sleep") }.keys

    // ---- the device: what a phone gives the app where Robolectric gives less

    /**
     * The app runs in its default process on a working Wi-Fi network (WorkManager checks both before it runs work); the
     * phone has its id (`ANDROID_ID`), a back camera, and decoders for the video and audio the content names (H.264, AAC,
     * MP3; a decoder hands its input on as its output, Robolectric's codecs decode nothing), Google Play services and the
     * Play Store, system apps signed with Google's key (as Play services' library checks them: GoogleApiAvailability).
     */
    private fun device() {
        // Sets the process name to the package name, the app's default process.
        app.applicationInfo.processName = app.packageName
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f9a1c27e5b04d68")
        val google = Signature(ReflectionHelpers.callInstanceMethod<ByteArray>(ReflectionHelpers.getStaticField<Array<Any>>(Class.forName("com.google.android.gms.common.zzm"), "zza")[0], "zzf"))
        listOf("com.google.android.gms", "com.android.vending").forEach { name -> shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name; longVersionCode = 244_933_035; signatures = arrayOf(google) // Google's key, as the library knows it
            applicationInfo = ApplicationInfo().apply { packageName = name; flags = ApplicationInfo.FLAG_SYSTEM; enabled = true }
        }) }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network is a connected Wi-Fi with internet access, validated and not metered.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_METERED).forEach { shadowOf(wifi).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        // A back camera with id "0", mounted at 90 degrees, with continuous autofocus and
        // 1920×1080 JPEG output plus two preview sizes.
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
        val blob = 0x21 // JPEG, as the camera HAL names it
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(blob, Size(1920, 1080)).addOutputSize(Size(1920, 1080)).addOutputSize(Size(1280, 720)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        // The old Camera API gets the same camera at index 0.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 }) // the old camera API's view of it
        val avc = intArrayOf(CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCProfileHigh)
        // H.264 with baseline, main and high profiles at level 5.2, AAC LC, and MP3 with no
        // profile list.
        mapOf("video/avc" to avc.map { CodecProfileLevel().apply { profile = it; level = CodecProfileLevel.AVCLevel52 } },
            "audio/mp4a-latm" to listOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AACObjectLC }), "audio/mpeg" to emptyList()).forEach { (mime, levels) ->
            val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime); setInteger(MediaFormat.KEY_MAX_WIDTH, 1920); setInteger(MediaFormat.KEY_MAX_HEIGHT, 1080) }
            val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setProfileLevels(levels.toTypedArray())
            // Only video decoders get a colour format, the flexible YUV 4:2:0 one.
            if (mime.startsWith("video/")) caps.setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.decoder.$mime").setCapabilities(caps.build()).build())
            // Input and output buffers of 100,000 bytes each, and the decoder copies each input
            // buffer into its output.
            ShadowMediaCodec.addDecoder("host.decoder.$mime", ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
        }
    }

    /**
     * Gives each shown TextureView its surface, as the device's renderer does when it first draws one, and each shown
     * SurfaceView its own, as the window manager does (Robolectric gives neither; a GLSurfaceView's needs GL, which the
     * host lacks).
     */
    private fun textures(v: View? = null) {
        // With no view given, it walks every shown window from its root.
        if (v == null) return roots().forEach(::textures)
        // A surface is given only once, while surfaceTexture is still null, and the listener hears
        // of it with the view's size.
        if (v is TextureView && v.isShown && v.width > 0 && v.surfaceTexture == null) {
            val texture = SurfaceTexture(false)
            v.setSurfaceTexture(texture)
            v.surfaceTextureListener?.onSurfaceTextureAvailable(texture, v.width, v.height)
        }
        // Every pass hands each shown SurfaceView with a width to HostSurface.give.
        if (v is SurfaceView && v !is GLSurfaceView && v.isShown && v.width > 0) HostSurface.give(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) textures(v.getChildAt(i))
    }

    // ---- the screen

    /**
     * The shown windows, bottom to top, as the window manager stacks them: the top activity's (those of the activities
     * below are hidden) with its own window under its dialogs and pop-ups, then windows of no activity; else as added.
     */
    private fun roots(): List<View> {
        // owner() gives the stack index of the activity a window belongs to: its decor, or the
        // first Activity in the context's wrapper chain.
        val decors = stack.map { it.activity.window.decorView }
        fun type(v: View) = (v.layoutParams as? WindowManager.LayoutParams)?.type ?: WindowManager.LayoutParams.TYPE_APPLICATION
        fun owner(v: View): Int {
            if (v in decors) return decors.indexOf(v)
            // A base window that is no entry's decor gets -1 and is dropped.
            if (type(v) == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return -1 // the window of an activity that is gone
            var c = v.context
            // A context whose activity has left the stack gets -1 from indexOfFirst and is
            // dropped.
            while (c is ContextWrapper) { if (c is Activity) return stack.indexOfFirst { it.activity === c }; c = c.baseContext }
            // Windows of no activity get stack.size, so they sort above the top activity's
            // windows.
            return stack.size
        }
        // Keeps windows of the top activity and windows of no activity. They are sorted by owner,
        // then the decor first, then other application windows, then system windows. For example,
        // with two entries, the top's decor has key (1, 0), its dialog (1, 1), and a window of no
        // activity (2, 0) or (2, 2).
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it.width > 0 }.map { it to owner(it) }.filter { it.second >= maxOf(stack.size - 1, 0) }
            .sortedWith(compareBy({ it.second }, { type(it.first).let { t -> if (t == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else if (t < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) 1 else 2 } }))
            .map { it.first }
    }

    private fun items(): List<Item> {
        val list = ArrayList<Item>()
        roots().forEachIndexed { w, root ->
            val off = IntArray(2).also { root.getLocationOnScreen(it) }
            // Each window starts with a title line whose rect is empty, so find never picks it.
            list += Item(w, "window ${(root.layoutParams as? WindowManager.LayoutParams)?.title}", emptyList(), null, Rect(), false, false)
            walk(w, root, 1, off, list)
        }
        return list
    }

    private fun walk(w: Int, v: View, depth: Int, off: IntArray, list: MutableList<Item>) {
        val r = Rect()
        // Hidden, transparent or fully clipped views are skipped together with their children.
        if (!v.isShown || v.alpha == 0f || !v.getGlobalVisibleRect(r)) return
        // The visible rect is relative to the window and is moved by the window's screen position.
        r.offset(off[0], off[1])
        // Ids that name no resource give null through runCatching.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val tv = v as? TextView
        // The hint is listed only when the text is empty, and blank strings are left out.
        val texts = listOfNotNull(tv?.text, tv?.hint?.takeIf { tv.text.isNullOrEmpty() }, v.contentDescription).map { it.toString() }.filter { it.isNotBlank() }
        val h = v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)
        val s = v.canScrollVertically(1) || v.canScrollVertically(-1)
        var d = depth
        // A view with no id, text, scroll or WebView gets no line, but its children are still
        // walked at the same depth.
        if (id != null || texts.isNotEmpty() || h || s || v is WebView) {
            val flags = listOfNotNull("click".takeIf { v.isClickable }, "selected".takeIf { v.isSelected }, "focused".takeIf { v.isFocused }, "disabled".takeIf { !v.isEnabled }, "scrolls".takeIf { h || s },
                (v as? WebView)?.let { "url=${it.url}" })
            // A line such as `TextView #title_text "Shops" click [0,0][720,112]`, with the rect in
            // screen pixels.
            list += Item(w, "  ".repeat(d) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + texts.joinToString("") { " \"${it.replace("\n", "\\n")}\"" } +
                flags.joinToString("") { " $it" } + " ${r.toShortString()}", texts, id, r, h, s)
            d++
        }
        // Compose host views also contribute their unmerged semantics tree below them.
        if (v is ViewRootForTest) node(w, v.semanticsOwner.unmergedRootSemanticsNode, d, off, list)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(w, v.getChildAt(i), d, off, list)
    }

    private fun node(w: Int, n: SemanticsNode, depth: Int, off: IntArray, list: MutableList<Item>) {
        val c = n.config
        // Texts come from Text, EditableText and ContentDescription, and the test tag serves as
        // the id.
        val texts = c.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(c.getOrNull(SemanticsProperties.EditableText)?.text) +
            c.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val tag = c.getOrNull(SemanticsProperties.TestTag)
        val b = n.boundsInWindow
        val r = Rect(b.left.toInt() + off[0], b.top.toInt() + off[1], b.right.toInt() + off[0], b.bottom.toInt() + off[1])
        val h = c.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
        val v = c.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
        var d = depth
        if (!r.isEmpty && (texts.isNotEmpty() || tag != null || SemanticsActions.OnClick in c || h != null || v != null)) {
            val flags = listOfNotNull(c.getOrNull(SemanticsProperties.Role)?.toString(), "click".takeIf { SemanticsActions.OnClick in c },
                "selected".takeIf { c.getOrNull(SemanticsProperties.Selected) == true }, c.getOrNull(SemanticsProperties.ToggleableState)?.toString(),
                "focused".takeIf { c.getOrNull(SemanticsProperties.Focused) == true }, "disabled".takeIf { SemanticsProperties.Disabled in c })
            list += Item(w, "  ".repeat(d) + "compose" + (tag?.let { " #$it" } ?: "") + texts.joinToString("") { " \"${it.replace("\n", "\\n")}\"" } +
                flags.joinToString("") { " $it" } + " ${r.toShortString()}", texts, tag, r, h != null && h.maxValue() > 0f, v != null && v.maxValue() > 0f)
            d++
        }
        n.children.forEach { node(w, it, d, off, list) }
    }

    /** The item with this id (`#name`, `@id/name`) or text: exact text first, then text containing it; topmost window first. */
    private fun find(target: String): Item? {
        // Empty rects are dropped. The stable sort puts the top window first and keeps dump order
        // within a window.
        val all = items().filter { !it.rect.isEmpty }.sortedByDescending { it.window }
        val id = Regex("^(?:#|@\\+?id/)(.+)$").find(target)?.groupValues?.get(1)
        // An id target matches only ids exactly and never falls back to text.
        if (id != null) return all.firstOrNull { it.id == id }
        val text = unquote(target)
        fun norm(s: String) = s.replace(Regex("\\s+"), " ").trim()
        // The item's texts are whitespace-normalised and the target is unquoted, then an exact
        // match is tried before a case-insensitive contains.
        return all.firstOrNull { it.texts.any { t -> norm(t) == text } } ?: all.firstOrNull { it.texts.any { t -> norm(t).contains(text, true) } }
    }

    private fun unquote(s: String) = s.removeSurrounding("\"")

    protected fun record(step: String) {
        // For example, shot 3 of "tap Shibuya" is named "03-tap-Shibuya": runs of other characters
        // become "-", ends are trimmed, and at most 40 characters are kept.
        val name = "%02d-%s".format(shots++, step.replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-').take(40))
        val metrics = app.resources.displayMetrics
        val shot = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        for (root in roots()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            // The dim is painted over the windows already drawn, before this window.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            draw(root, canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = StringBuilder("activities: ${stack.joinToString(" > ") { it.activity.javaClass.name }}\n")
        items().forEach { text.append(it.line).append('\n') }
        asked?.let { text.append("permission dialog: ${it.third.joinToString()} (allow / deny)\n") }
        // A toast line is written only when a toast was shown since the last record.
        if (ShadowToast.shownToastCount() > toasts) text.append("toast \"${ShadowToast.getTextOfLatestToast()}\"\n")
        toasts = ShadowToast.shownToastCount()
        app.getSystemService(NotificationManager::class.java).activeNotifications.forEach {
            text.append("notification \"${it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)}\"\n")
        }
        File(out, "$name.txt").writeText(text.toString())
        println("  -> $name.png, $name.txt")
    }

    // ---- input, as the touch screen and the keyboard deliver it: to shown windows only (hidden ones take none)

    /**
     * The window manager hands a touch to the top shown window that takes touches and holds the point or takes all
     * (touch-modal), else to the bottom one; a window above it that watches for touches outside hears of a touch down.
     */
    private fun touch(action: Int, x: Float, y: Float, downTime: Long) {
        // Windows that take touches, from the top down. The bottom one always receives the touch.
        val windows = roots().filter { flags(it) and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }.asReversed()
        for ((i, w) in windows.withIndex()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            // A window is touch-modal when it has neither NOT_FOCUSABLE nor NOT_TOUCH_MODAL, and
            // then it takes touches anywhere.
            val modal = flags(w) and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0
            val target = i == windows.size - 1 || modal || x >= at[0] && x <= at[0] + w.width && y >= at[1] && y <= at[1] + w.height
            // A window that is not the target hears only a touch down, and only as ACTION_OUTSIDE
            // when it watches outside touches.
            if (!target && (action != MotionEvent.ACTION_DOWN || flags(w) and WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH == 0)) continue
            // Coordinates are made relative to the window.
            val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), if (target) action else MotionEvent.ACTION_OUTSIDE, x - at[0], y - at[1], 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            w.dispatchTouchEvent(e)
            e.recycle()
            if (target) return
        }
    }

    private fun tap(item: Item) = tap(item.rect.exactCenterX(), item.rect.exactCenterY())

    private fun tap(x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, y, t)
        // 50 ms of looper time between down and up keeps the touch well under the long-press
        // timeout.
        looper.idleFor(Duration.ofMillis(50))
        touch(MotionEvent.ACTION_UP, x, y, t)
    }

    /**
     * Drags a finger 60 % of [r]'s width or height in the direction (dx, dy) within 100 ms, as a swipe does: from the
     * centre of [on], the view the finger goes down on, else from 30 % before the centre of [r], across it.
     */
    private fun swipe(r: Rect, dx: Int, dy: Int, on: Rect? = null) {
        // For example, an upward swipe over a rect 1000 px tall starts 300 px below its centre and
        // ends 300 px above it.
        val x0 = on?.exactCenterX() ?: (r.exactCenterX() - dx * r.width() * 0.3f)
        val y0 = on?.exactCenterY() ?: (r.exactCenterY() - dy * r.height() * 0.3f)
        val t = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x0, y0, t)
        for (i in 1..10) {
            looper.idleFor(Duration.ofMillis(10))
            // Ten moves 10 ms apart, each 6 % of the rect, make up 60 % in 100 ms, with the tenth
            // sent as ACTION_UP.
            touch(if (i == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, x0 + dx * r.width() * 0.06f * i, y0 + dy * r.height() * 0.06f * i, t)
        }
    }

    /** A key goes to the window that has the focus. */
    private fun key(code: Int) {
        // With no focusable window, the key goes nowhere and the step still succeeds.
        val window = focusable() ?: return
        val t = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            window.dispatchKeyEvent(KeyEvent(t, SystemClock.uptimeMillis(), action, code, 0).apply { source = InputDevice.SOURCE_KEYBOARD })
        }
    }

    /** Types into the focused field of the top window through the input connection a soft keyboard uses. */
    private fun input(text: String, enter: Boolean): Boolean {
        val window = focusable()
        val editor = EditorInfo()
        // The focused view of the top focusable window must give an input connection, else the
        // step fails.
        val connection = window?.findFocus()?.onCreateInputConnection(editor) ?: return false
        // A cursor position of 1 puts the cursor after the committed text.
        if (text.isNotEmpty()) connection.commitText(text, 1)
        // The editor action is the one the field's imeOptions name, or DONE when they name none.
        if (enter) connection.performEditorAction((editor.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
        return true
    }

    /**
     * Reads the test config properties that the Android Gradle plugin puts on the classpath and
     * returns the folder of the resource APK.
     */
    protected fun buildDir(): String = Properties().apply { AppDriver::class.java.getResourceAsStream("/com/android/tools/test_config.properties")!!.use(::load) }
        .getProperty("android_resource_apk").let { File(it).parent }
}
