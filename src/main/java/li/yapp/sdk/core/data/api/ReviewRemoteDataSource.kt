/*
 * Fetches the review setting in a suspending service call and converts it with ReviewSettingMapper
 * into the domain ReviewSetting.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.model.api.YLService

class ReviewRemoteDataSource(
    private val service: YLService
) {

    suspend fun cmsReviewSetting(): ReviewSetting {
        val settingJson = service.reviewSetting()

        return ReviewSettingMapper.mapFromReviewSettingJson(settingJson)
    }
}
