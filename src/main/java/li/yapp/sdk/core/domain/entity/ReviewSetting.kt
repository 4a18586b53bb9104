package li.yapp.sdk.core.domain.entity

internal data class ReviewSetting(
    val dialogType: ReviewDialogType,
    val triggers: List<ReviewTrigger>
)
