/*
 * Shows one video stream full-screen. The companion's intent factory packs the stream URL,
 * auto-start flag, title and id as extras, and onCreate reads them back, sends a play-tracking
 * event and adds the streaming fragment. On recreation the fragment manager restores the existing
 * fragment, so a new one is added only on first creation.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideStatusBar

class YLVideoActivity : Hilt_YLVideoActivity() {

    companion object {
        const val VIDEO_STREAM_URL = "VIDEO_STREAM_URL"
        const val VIDEO_AUTO_START = "VIDEO_AUTO_START"
        const val VIDEO_TITLE = "VIDEO_TITLE"
        /**
         * These keys are shared by createVideoIntent and onCreate, so renaming a key on one side
         * alone would lose that extra.
         */
        const val VIDEO_ID = "VIDEO_ID"

        /**
         * creates an intent used to start a video stream
         */
        @JvmStatic
        fun createVideoIntent(
            context: Context,
            link: String,
            autoStart: Boolean,
            title: String,
            id: String
        ) = Intent(context, YLVideoActivity::class.java).apply {
            putExtra(VIDEO_STREAM_URL, link)
            putExtra(VIDEO_AUTO_START, autoStart)
            putExtra(VIDEO_TITLE, title)
            putExtra(VIDEO_ID, id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        window.hideStatusBar()
        // This runs before the saved-state check, so tracking fires on every creation, including
        // recreation after a configuration change.
        AnalyticsManager.sendScreenTrackingForVideoPlay(this, intent.getStringExtra(VIDEO_TITLE), intent.getStringExtra(VIDEO_ID))

        if (savedInstanceState != null) {
            // the fragment is restored from the saved state
            return
        }

        val currentVideo: String? = intent.getStringExtra(VIDEO_STREAM_URL)
        // If the flag is absent it defaults to false, so playback starts only when the caller
        // asked for it.
        val autoStart: Boolean = intent.getBooleanExtra(VIDEO_AUTO_START, false)
        // With no stream URL, no fragment is added and only the empty layout shows.
        currentVideo?.let { url ->
            supportFragmentManager.commit {
                replace(R.id.content, YLStreamingVideoFragment.newInstance(url, autoStart))
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            }
        }
    }
}
