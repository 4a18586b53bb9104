/*
 * Holds a video block's id, appearance, the video Uri and a placeholder image Uri.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

data class VideoBlock(
    override val id: String,
    override val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
): Block
