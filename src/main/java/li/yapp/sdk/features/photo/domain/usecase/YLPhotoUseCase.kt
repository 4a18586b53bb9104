package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo

/**
 * 写真のユースケース
 */
class YLPhotoUseCase(
    private val repository: YLPhotoRepository
) {
    /**
     * 写真の詳細情報の取得
     */
    suspend fun requestPhotoDetailInfo(id: String, detailId: String): YLPhotoDetailInfo = repository.requestDetailPhotoInfo(id, detailId)

    /**
     * 写真の情報の取得
     */
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo = repository.requestPhotoInfo(id)
}
