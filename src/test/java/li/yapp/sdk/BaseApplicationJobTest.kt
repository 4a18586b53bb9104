/*
 * Drives one full app start through AppDriver and checks the Application's start-up effects.
 * WorkManager is ready, a stray RxJava error does not throw, the window lacks FLAG_SECURE, and a
 * stop of the process lifecycle leaves the top activity running.
 */
package li.yapp.sdk

import android.view.WindowManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Jobs 58 and 59: the Application's start-up hooks run; those this build has no keys, SKU or old codes for stay off. */
class BaseApplicationJobTest : AppDriver() {
    @Test
    fun startUpHooksRunAndUnconfiguredOnesStayOff() {
        // This is the same Application object that the onStop call at the end is made on.
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        launch()
        step("allow")
        assertTrue(top is YLMainActivity)
        // WorkManager was set up by the Application itself, with the app's worker factory (getInstance throws otherwise).
        WorkManager.getInstance(app)
        // An RxJava error that no subscriber can take any more is swallowed, not a crash.
        RxJavaPlugins.onError(IOException("late network failure"))
        // Gives the app 100 ms so that work posted during start-up runs before the window flags
        // are read.
        step("wait 100")
        // Screenshots stay allowed (R.bool.ban_screenshot is off in this build).
        assertEquals(0, top.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // Going to the background finishes the app only for the one client SKU that asks for it.
        app.onStop(ProcessLifecycleOwner.get())
        // Only the top activity's isFinishing is checked; false means this build did not finish
        // the app on stop.
        assertFalse(top.isFinishing)
    }
}
