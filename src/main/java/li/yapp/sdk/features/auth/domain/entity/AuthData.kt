/*
 * Holds the auth screen's settings as three immutable groups: design values for logo, background
 * and button, analytics screen naming and category, and an idSuffix string.
 */
package li.yapp.sdk.features.auth.domain.entity

data class AuthData(
    val design: Design,
    val analytics: Analytics,
    val idAuth: IdAuth,
) {
    data class Design(
        val logoUrl: String,
        val logoText: String,
        val backgroundVideoUrl: String,
        val backgroundImageUrl: String,
        val buttonColor: Int,
        val forgetPasswordOptionText: String
    )

    data class Analytics(
        val screenNameId: String,
        val screenName: String,
        val category: String
    )

    data class IdAuth(
        val idSuffix: String
    )
}
