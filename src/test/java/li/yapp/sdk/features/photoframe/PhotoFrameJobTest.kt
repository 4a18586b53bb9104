package li.yapp.sdk.features.photoframe

import li.yapp.sdk.features.openFrom
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 26: the photo frame opens the camera screen and asks for the camera; with it, the back camera's preview session
 * opens and the frame list shows. The shutter, with a frame chosen, asks the camera to lock its focus: the host's camera
 * gives no capture results or images, so no picture is taken and the camera screen stays.
 */
class PhotoFrameJobTest : AppDriver() {
    @Test
    fun photoFrameCamera() {
        openFrom(null, "Photo frame")
        assertTrue(top is YLPhotoFrameActivity)
        step("allow")
        val s = screen()
        assertTrue(s, "#camera_preview" in s && "#take_picture_button \"Take picture\"" in s)
        assertTrue(s, "#frame_list" in s)
        step("tap Spring")
        step("tap \"Take picture\"")
        assertTrue(top is YLPhotoFrameActivity)
        step("tap Close")
        assertTrue(top !is YLPhotoFrameActivity)
    }

    @Test
    fun cameraRefusedShowsTheSettingsDialog() {
        openFrom(null, "Photo frame")
        step("deny")
        assertTrue(screen(), "Camera access is not allowed." in screen())
    }
}
