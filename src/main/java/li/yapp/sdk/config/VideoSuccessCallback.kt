/*
 * An RxJava Consumer that calls the stored VideoPlayHandler as a function with each loaded
 * YLVideoJSON.
 */
package li.yapp.sdk.config

import io.reactivex.functions.Consumer
import li.yapp.sdk.features.video.data.api.YLVideoJSON

/**
 * Plays the video of a loaded video feed.
 */
internal class VideoSuccessCallback(private val playHandler: VideoPlayHandler) : Consumer<YLVideoJSON> {
    override fun accept(videoJSON: YLVideoJSON) {
        playHandler(videoJSON)
    }
}
