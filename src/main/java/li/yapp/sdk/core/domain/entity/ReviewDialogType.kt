/*
 * Review dialog kinds; from matches exact, case-sensitive names and maps null or anything else to
 * Unknown.
 */
package li.yapp.sdk.core.domain.entity

enum class ReviewDialogType {
    YappliDataHub, PlayStore, Unknown;
    companion object {
        fun from(name: String?): ReviewDialogType =
            when(name) {
                YappliDataHub.name -> YappliDataHub
                PlayStore.name -> PlayStore
                else -> Unknown
            }
    }
}
