/*
 * Checks under Robolectric, with a plain Application as the app, that the app folder name is read
 * from the app's resources through the test application context.
 */
package li.yapp.sdk.core.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YLFileUtilTest {
    @Test
    fun appFolderNameIsTheAppNameFromResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The expected text is the app name the resources hold, so renaming the app breaks this
        // test.
        assertEquals("Yappli", YLFileUtil.getAppFolderName(context))
    }
}
