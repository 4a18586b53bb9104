/*
 * Carries a video block's appearance, video URI and placeholder image URI; being a data class, it
 * compares by value.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

data class VideoPlayerViewBlueprint(
    val appearance: VideoBlockAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
) : ViewBlueprint
