/*
 * Turns the repository's frame feed into screen data. requestPhotoFrameData only starts a fetch,
 * and the outcome arrives later through photoFrameData, where each feed entry becomes one cell.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

class YLPhotoFrameUseCase(
    private val repository: YLPhotoFrameRepository
)
{
    fun requestPhotoFrameData(url: String) {
        repository.requestPhotoFrameJson(url)
    }

    /**
     * A failed Result passes through map unchanged; an entry without content gets an empty url.
     */
    val photoFrameData: Flow<Result<YLPhotoFrameData>> = repository.photoFrameData.map { result ->
        result.map { feed ->
            val cells = feed.entry.map { entry ->
                YLPhotoFrameCell(
                    title = entry.title,
                    url = entry.content?.src ?: "",
                    shareMessage = entry.summary,
                    analytics = entry.analytics
                )
            }
            YLPhotoFrameData(feed.id, feed.analytics.screenName, cells)
        }
    }
}
