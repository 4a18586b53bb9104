/*
 * Turns a parsed auth feed into the domain AuthData. Design text and the login id suffix come from
 * the feed's category lookups using the Android context, and analytics come from the feed id and
 * its analytics block. A missing text becomes an empty string, and a missing or unparsable button
 * color becomes 0.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

class AuthJSONMapper(private val context: Context) {

    fun mapToEntity(json: YLAuthJSON): AuthData {
        // Each design field is looked up separately by key, and a null result falls back to an
        // empty string, so the entity holds no null text.
        val design = AuthData.Design(
            logoUrl = json.feed.category.getCategoryAppearance(
                context,
                "logo-image-url"
            ) ?: "",
            logoText = json.feed.category.getCategoryAppearance(
                context,
                "logo-text"
            ) ?: "",
            backgroundVideoUrl = json.feed.category.getCategoryAppearance(
                context,
                "background-video-url"
            ) ?: "",
            backgroundImageUrl = json.feed.category.getCategoryAppearance(
                context,
                "background-image-url"
            ) ?: "",
            buttonColor = json.feed.category.getCategoryAppearance(
                context,
                "button-color"
            )?.let {
                // For example, "#FF0000" parses to opaque red. "#12" throws
                // IllegalArgumentException and an empty string throws
                // StringIndexOutOfBoundsException; both become null, so buttonColor ends up 0.
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: StringIndexOutOfBoundsException) {
                    null
                }
            } ?: 0,
            forgetPasswordOptionText = json.feed.category.getCategoryAppearance(
                context,
                "forget-password-text"
            )
                ?: "",
        )
        val analytics = AuthData.Analytics(
            screenNameId = json.feed.id ?: "",
            screenName = json.feed.analytics.screenName,
            category = json.feed.analytics.category
        )
        // The suffix uses getCategoryValue rather than the appearance lookup, and falls back to
        // empty when absent.
        val idAuth = AuthData.IdAuth(
            idSuffix = json.feed.category.getCategoryValue(
                context,
                "y4clogin?login-id-suffix"
            ) ?: ""
        )
        return AuthData(
            design = design,
            analytics = analytics,
            idAuth = idAuth,
        )
    }

}
