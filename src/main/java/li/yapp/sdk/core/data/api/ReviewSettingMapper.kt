/*
 * Turns the JSON review setting into the domain ReviewSetting by mapping the mode string to a
 * dialog type and keeping only triggers that parse.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

internal object ReviewSettingMapper {

    fun mapFromReviewSettingJson(settingJson: ReviewSettingJSON): ReviewSetting {
        val type = when (settingJson.mode) {
            "store" -> ReviewDialogType.PlayStore
            "closed" -> ReviewDialogType.YappliDataHub
            else -> ReviewDialogType.Unknown
        }
        // Triggers with an unknown function, or a missing or non-integer count, become Nothing and
        // are dropped, so the list may be empty; e.g. coupon with hours "abc" is removed.
        val triggers = settingJson.trigger
            .map { mapFromReviewTriggerJson(it) }
            .filterNot { it is ReviewTrigger.Nothing }

        return ReviewSetting(type, triggers)
    }

    private fun mapFromReviewTriggerJson(triggerJson: ReviewTriggerJSON): ReviewTrigger {

        return when (triggerJson.function) {
            "coupon" -> triggerJson.hours?.toIntOrNull()?.let { ReviewTrigger.Coupon(it) }
                ?: ReviewTrigger.Nothing

            "active" -> triggerJson.days?.toIntOrNull()?.let { ReviewTrigger.Active(it) }
                ?: ReviewTrigger.Nothing

            else -> ReviewTrigger.Nothing
        }
    }
}
