/*
 * Plays the music feature's album from the Home page and from the More tab. It reads the full
 * player's time text and the play button's drawable to tell whether playback runs. The first test
 * goes through bar play, full player, notification, pause and resume, in that order, and reads the
 * notification title through NotificationManager. The second drags the full player down and
 * expects it to keep playing in the bar.
 */
package li.yapp.sdk.features.music

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.openFromHome
import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job 27: the home's music line slides the player up with the album and its track list; Play plays its first track through the app's
 * music service (bound, then started), whose media notification names it and brings the app back as it was when tapped;
 * the full player's time runs until Pause, stands still while paused and goes on from there at Play. The More tab's
 * Music entry opens the player too, and a drag down on the full player leaves its bar, the music playing on.
 */
class MusicJobTest : AppDriver() {
    private fun time() = top.findViewById<TextView>(R.id.player_play_time_text).text.toString()
    /**
     * Turns a minutes:seconds text into seconds, so "1:05" gives 65; a text with no colon throws
     * and fails the test.
     */
    private fun seconds(time: String) = time.split(":").let { (m, s) -> m.toInt() * 60 + s.toInt() }
    /**
     * The button shows the stop icon while a track plays, so a match on that resource id means the
     * music is playing.
     */
    private fun playing() = shadowOf(top.findViewById<ImageView>(R.id.player_play_button).drawable).createdFromResId == R.drawable.ico_stop

    @Test
    fun playsAndPausesTheAlbum() {
        openFromHome("Music")
        step("allow")
        assertTrue("Evening in the shop" in screen() && "#player_container [" !in screen()) // the album's track list shows, the full player out of sight
        step("tap #player_bar_play_button")
        step("tap #player_bar_tap_container")
        val start = time()
        step("wait 2000")
        assertNotEquals(start, time())
        assertTrue(playing())
        val nm = top.getSystemService(NotificationManager::class.java)
        assertEquals("Morning in the shop", nm.activeNotifications.single().notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        step("notification") // its tap brings the app to the front as it was, the player with it
        step("tap #player_play_button")
        val paused = time()
        step("wait 2000")
        assertEquals(paused, time())
        assertTrue(!playing())
        val resumed = SystemClock.uptimeMillis()
        step("tap #player_play_button") // on from the time shown at the pause: no further than the clock ran since
        val since = (SystemClock.uptimeMillis() - resumed) / 1000
        // The resumed time may not be behind the paused one and may be ahead by at most the
        // seconds the tap took, plus one for rounding. Paused at 0:05, with a tap taking under a
        // second, either 0:05 or 0:06 passes.
        assertTrue("$paused, then ${time()} after $since s", seconds(time()) in seconds(paused)..seconds(paused) + since + 1)
    }

    @Test
    fun opensFromMoreAndDragsDownToTheBar() {
        openFrom("More", "Music")
        step("allow")
        step("tap #player_bar_play_button")
        step("tap #player_bar_tap_container")
        step("swipe down #music_image") // the drag starts on the artwork, where the player takes it
        val start = time()
        step("wait 2000")
        assertTrue(screen(), "#player_bar_tap_container" in screen() && "#player_container [" !in screen())
        assertNotEquals(start, time())
        assertTrue(playing())
    }
}
