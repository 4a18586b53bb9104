/*
 * Forwards a list URL to the repository and returns its video data unchanged, adding no logic of
 * its own.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoData

class YLVideoUseCase(private val repository: YLVideoRepository) {
    suspend fun requestList(url: String): YLVideoData =
        repository.requestList(url)
}
