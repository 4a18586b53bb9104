/*
 * Opens the video list from More and checks which content tab the dump marks as selected and which
 * row views each style shows, first in the timeline style and then in the list style.
 */
package li.yapp.sdk.features.video

import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 28: the video list shows the videos as a timeline (large pictures) or, after "List", as rows with thumbnails. */
class VideoListJobTest : AppDriver() {
    @Test
    fun videoListAndStyle() {
        openFrom("More", "Videos")
        var s = screen()
        // The "selected" flag in the dump shows which style tab is active.
        assertTrue(s, "#content_tab_button1 \"Timeline\" click selected" in s && "#text \"How to fold the tote\"" in s)
        step("tap List")
        s = screen()
        assertTrue(s, "#content_tab_button2 \"List\" click selected" in s)
        assertTrue(s, "#image_view" in s && "#text \"Styling the tote (YouTube)\"" in s)
    }
}
