/*
 * The chosen review dialog kind plus the list of triggers attached to it.
 */
package li.yapp.sdk.core.domain.entity

data class ReviewSetting(
    val dialogType: ReviewDialogType,
    val triggers: List<ReviewTrigger>
)
