/*
 * Opens the photo frame activity and either allows or denies the camera. With the camera allowed,
 * it chooses a frame, takes a picture, waits for the save button and saves. It then checks the
 * single file in the cache's images folder by sampling its pixels, and Back and Close must leave
 * the activity.
 */
package li.yapp.sdk.features.photoframe

import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.File
import kotlin.math.abs
import li.yapp.sdk.features.openFrom
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 26: the photo frame opens the camera screen and asks for the camera; with it, the back camera's preview session
 * opens and the frame list shows. The shutter, with a frame chosen, takes a picture (the camera's JPEG) into the frame;
 * "Save and share" saves the framed picture (the camera's colours inside the frame) and hands it to the share sheet.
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
        // Waits at most twenty steps of 100 ms, stopping as soon as the button appears.
        repeat(20) { if ("\"Save and share\"" !in screen()) step("wait 100") } // the app's camera thread turns the JPEG into the picture
        assertTrue(screen(), "\"Save and share\"" in screen())
        step("tap \"Save and share\"")
        val saved = File(top.cacheDir, "images").listFiles().orEmpty()
        assertTrue("a saved picture", saved.size == 1 && BitmapFactory.decodeFile(saved[0].path) != null)
        // the camera's colour shows through the frame picture's window, inside its border
        val picture = BitmapFactory.decodeFile(saved[0].path)
        fun near(x: Int, y: Int, color: Int) =
            listOf(16, 8, 0).all { abs((picture.getPixel(x, y) shr it and 255) - (color shr it and 255)) < 12 }
        assertTrue("the camera's colours inside the frame",
            near(picture.width / 2, picture.height / 2, Color.rgb(70, 130, 180)) && near(4, 4, Color.rgb(0xE9, 0x6A, 0x8F)))
        step("tap Back")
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
