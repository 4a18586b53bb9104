/*
 * Follows the AR link from home and identifies the top activity by class name, so the test needs
 * no reference to the AR classes. Granting the camera first skips the request and reaches the
 * unsupported message; leaving it ungranted lets the test deny it.
 */
package li.yapp.sdk.features.ar

import android.Manifest
import li.yapp.sdk.features.barcode.openFromHome
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 33: the augmented-image AR screen from the home link; ARCore is absent here, as on a device without it. */
class ARCoreJobTest : AppDriver() {
    private val ar = "li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity"
    private val main = "li.yapp.sdk.core.presentation.view.YLMainActivity"

    @Test
    fun withoutARCoreTheScreenSaysSoAndCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA) // the camera was allowed before
        openFromHome("Poster AR")
        assertEquals(ar, top.javaClass.name)
        assertTrue("AR is not supported on this device." in screen())
        step("tap OK")
        assertEquals(main, top.javaClass.name)
    }

    @Test
    fun cameraDeniedAsksAgain() {
        openFromHome("Poster AR")
        assertEquals(ar, top.javaClass.name)
        step("deny")
        // After the refusal the AR screen shows its explanation of why the camera is needed.
        assertTrue("AR needs access to the camera" in screen())
    }
}
