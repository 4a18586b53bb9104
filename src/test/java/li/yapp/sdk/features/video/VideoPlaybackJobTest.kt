/*
 * Walks the three kinds of video entry in the list one after another, going back to the list
 * between them. For the MP4 it checks the player's media URI and plays it to the end. For the HLS
 * video it checks the server's request log for playlists and then segments. For the YouTube entry
 * it counts an intercepted view intent. Waits are bounded loops, so a slow machine gets more
 * rounds and a fast one ends early.
 */
package li.yapp.sdk.features.video

import android.app.Instrumentation
import android.content.Intent
import android.content.IntentFilter
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.platform.app.InstrumentationRegistry
import li.yapp.sdk.R
import li.yapp.sdk.features.openFrom
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 29: an MP4 video opens the app's player on its link and plays to its end; an HLS video's player reads its
 * playlists, then its segments in order, and plays them; a YouTube video is handed to the YouTube app.
 */
class VideoPlaybackJobTest : AppDriver() {
    @Test
    fun playsInAppAndHandsYouTubeOver() {
        openFrom("More", "Videos")
        // With block set to true, a matching ACTION_VIEW intent for the vnd.youtube scheme is
        // counted in hits and is not carried out.
        val youtube = Instrumentation.ActivityMonitor(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("vnd.youtube") }, null, true)
        InstrumentationRegistry.getInstrumentation().addMonitor(youtube)
        step("tap \"How to fold the tote\"")
        assertTrue(top.javaClass.name, top is YLVideoActivity)
        // The player is read from the activity's PlayerView, and player!! fails if none is
        // attached.
        val player = top.findViewById<PlayerView>(R.id.player_view).player!!
        assertEquals("http://api.vendor-main.example/media/video-fold.mp4", player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        // Up to ten one-second waits, stopping as soon as playback has ended.
        repeat(10) { if (player.playbackState != Player.STATE_ENDED) step("wait 1000") } // a busy machine plays it slower
        assertEquals(Player.STATE_ENDED, player.playbackState) // played through, decoded by the device's decoders
        assertNull(player.playerError)
        step("back")
        // Scrolls at most three times until the entry shows in the dump.
        repeat(3) { if ("\"Caring for leather\"" !in screen()) step("swipe up") }
        step("tap \"Caring for leather\"")
        val hls = top.findViewById<PlayerView>(R.id.player_view).player!!
        repeat(10) { if (hls.currentPosition <= 2000) step("wait 1000") }
        // distinct() drops repeated requests, and the order that is left is the order of first
        // request: master playlist, variant playlist, then segments.
        val media = server.state().requests().filter { it.startsWith("GET /media/video-care") }.distinct()
        assertEquals(listOf("video-care.m3u8", "video-care-240.m3u8", "video-care-0.ts", "video-care-1.ts").map { "GET /media/$it" }, media)
        assertTrue(hls.isPlaying && hls.currentPosition > 2000) // into its second segment
        assertNull(hls.playerError)
        step("back")
        repeat(3) { if ("\"Styling the tote (YouTube)\"" !in screen()) step("swipe up") }
        step("tap \"Styling the tote (YouTube)\"")
        // Exactly one intercepted start shows that the tap handed the video to the YouTube app's
        // scheme.
        assertEquals(1, youtube.hits)
    }
}
