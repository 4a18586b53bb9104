package li.yapp.sdk.features.photoframe

import li.yapp.sdk.features.openFrom
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 26: the photo frame opens the camera screen with its frames; Robolectric has no camera frames. */
class PhotoFrameJobTest : AppDriver() {
    @Test
    fun photoFrameCamera() {
        openFrom(null, "Photo frame")
        assertTrue(top is YLPhotoFrameActivity)
        step("allow")
        println(screen())
        step("tap \"Take picture\"")
        println(screen())
        println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        step("tap \"Photo library\"")
        println(screen())
        step("tap Close")
        println(top)
    }
}
