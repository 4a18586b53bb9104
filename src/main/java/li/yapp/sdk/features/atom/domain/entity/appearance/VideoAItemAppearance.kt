/*
 * Immutable styling for a video item: container background, border, padding, corners and
 * elevation, plus the playback mode, video aspect ratio and placeholder image.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp

data class VideoAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,

    val videoPlayType: VideoPlayType,
    val videoAspectRatio: Ratio,
    val placeholder: Image,
) : Appearance {
    /**
     * Only names the playback choice; no playback logic lives here.
     */
    enum class VideoPlayType {
        PLAY_ALL_ONCE,
        PLAY_ALL_REPEAT,
        PLAY_ONE_SEQUENTIAL,
        PLAY_ONE_ONCE,
        PLAY_ONE_REPEAT,
    }
}
