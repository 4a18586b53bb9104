/*
 * Shows the share menu directly for a photo and checks its save option. It captures what the
 * driver prints while Other apps is tapped, then expects a chooser intent and a non-empty cached
 * image file.
 */
package li.yapp.sdk.core.presentation.view.dialog

import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 50: the share menu that the photo and catalogue details open from their share button (opened here as they do:
 * those detail screens show nothing yet) hands the picture and its title to the system share sheet.
 */
class YLShareMenuDialogJobTest : AppDriver() {
    /** What the step prints (AppDriver prints each start of an activity outside the app, such as the share sheet). */
    private fun printed(step: String): String {
        val out = System.out
        val buffer = ByteArrayOutputStream()
        // Output is redirected for this one step only; the finally restores it even if the step
        // throws.
        System.setOut(PrintStream(buffer, true))
        try { step(step) } finally { System.setOut(out) }
        return buffer.toString().also(::print)
    }

    @Test
    fun sharingAPhotoHandsItToTheShareSheet() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // The file name in the image URL is the one the cache check at the end looks for.
        YLShareMenuDialog.newInstance(true, "Shibuya shop", "photo-shibuya", "http://api.vendor-main.example/asset/images/photo-shibuya.png", "image/png", "")
            .show((top as FragmentActivity).supportFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
        // Gives the dialog 200 ms to show before its dump is read.
        step("wait 200")
        assertTrue(screen().contains("\"Save to photos\""))
        val started = printed("tap Other apps")
        assertTrue(started.contains("act=android.intent.action.CHOOSER"))
        assertTrue(File(top.cacheDir, "images/photo-shibuya.png").length() > 0) // the picture the share sheet gets
    }
}
