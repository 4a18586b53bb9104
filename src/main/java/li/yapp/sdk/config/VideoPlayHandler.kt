/*
 * Plays the first entry of a video feed. The first link's MIME type picks either the in-app video
 * player or a YouTube view intent built from the link path, and the chosen intent is started from
 * the stored context.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity

internal class VideoPlayHandler(private val context: Context) : Function1<YLVideoJSON, Unit> {
    override fun invoke(videoJSON : YLVideoJSON) {
        videoJSON.feed.entry[0].also {
            val videoUrl: String = it.link?.get(0)?.href ?: ""
            val mimeType: String = it.link?.get(0)?.type ?: ""
            // Any video/ type counts too, so only other types, such as the empty one from a
            // missing link, take the YouTube route.
            val isHLS =
                mimeType.startsWith("video/") || mimeType == "application/x-mpegURL" || mimeType == "application/vnd.apple.mpegURL"

            val videoIntent = if (isHLS) {
                YLVideoActivity.createVideoIntent(context, videoUrl, true, it.title ?: "", it.id)
            } else {
                if(context is Activity){
                    AnalyticsManager.sendScreenTrackingForVideoPlay(context, it.title, it.id)
                }
                val url = videoUrl.toUri()
                // The video id is the third segment of the link's path
                val videoId = url.path?.split("/")?.toTypedArray()?.get(2) ?: ""
                Intent(
                    Intent.ACTION_VIEW,
                    "vnd.youtube:$videoId".toUri()
                ).apply {
                    putExtra("VIDEO_ID", videoId)
                }
            }
            context.startActivity(videoIntent)
        }
    }
}
