package li.yapp.sdk.features.weldetor

import android.widget.ImageView
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 37: a stamp link (the stamp card's link with the stamp query) opens the card, adds a stamp and shows it. */
class StampCardJobTest : AppDriver() {
    @Test
    fun stampLinkOpensTheCardAndAddsAStamp() {
        launch()
        step("allow")
        tapInHome("Get today's stamp")
        step("wait 500")
        assertTrue(screen(), "Stamp added" in screen())
        assertEquals("stamped slots while the notice shows", 0, views<ImageView>().count { it.id == R.id.stamp_image }) // the card reloads once it is closed
        step("tap OK")
        assertTrue(screen(), "Collect 10 stamps" in screen())
        assertEquals("stamped slots after the card reloads", 1, views<ImageView>().count { it.id == R.id.stamp_image })
    }

    /** The scan button reads a stamp link with the camera: a wrong code gives no stamp. */
    @Test
    fun scannedWrongCodeGivesNoStamp() {
        launch()
        step("allow")
        tapInHome("Stamp card")
        step("tap #scan_button")
        step("allow")
        step("scan sampleapp://tab/stampcard/1?stamp=WRONG")
        assertTrue(screen(), "Unknown code" in screen())
        step("tap OK")
        assertEquals("stamped slots", 0, views<ImageView>().count { it.id == R.id.stamp_image })
    }
}
