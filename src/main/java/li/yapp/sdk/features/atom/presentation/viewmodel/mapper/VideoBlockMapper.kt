/*
 * Maps a video block to the blueprint of a single video player, copying the block's appearance,
 * video URI and placeholder image URI.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Maps a VideoBlock to the player blueprint; the block carries its video and placeholder itself,
 * so the data source accessor is not used.
 */
class VideoBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other object throws InvalidParameterException, so this mapper must be registered for
        // VideoBlock only. Unlike VideoAItemMapper, it keeps no block or item index in its result.
        if (atomObject !is VideoBlock) {
            throw InvalidParameterException("VideoBlockMapper only supports VideoBlock.")
        }
        return VideoPlayerViewBlueprint(
            appearance = atomObject.appearance,
            videoUri = atomObject.videoUri,
            placeholderImageUri = atomObject.placeholderImageUri,
        )
    }
}
