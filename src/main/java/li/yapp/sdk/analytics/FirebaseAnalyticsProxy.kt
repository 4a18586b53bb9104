/*
 * Wraps a FirebaseAnalytics instance and logs events and screen views with their text fields cut
 * to 100 characters. A boolean resource decides at construction whether the user ID is cleared or
 * follows the stored external member ID, kept in step by a listener on the defaults manager. The
 * secondary constructor passes the shared Firebase.analytics instance.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager

/**
 * [FirebaseAnalytics] のラッパーを提供する。
 */
class FirebaseAnalyticsProxy(
    resources: Resources,
    defaultManager: YLDefaultManager,
    sdk: FirebaseAnalytics,
) {
    private val analytics: FirebaseAnalytics = sdk

    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(
        resources = resources,
        defaultManager = defaultManager,
        sdk = firebaseAnalyticsInstance(),
    )

    init {
        if (resources.getBoolean(R.bool.ga4_send_user_id_enabled)) {
            analytics.setUserId(defaultManager.externalMemberId)

            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    // Only ExternalMemberId updates reach setUserId, and other items are ignored.
                    if (item == YLDefaultManager.Item.ExternalMemberId) {
                        analytics.setUserId(value)
                    }
                }
            })
        } else {
            // Null clears any user ID already set on this instance.
            analytics.setUserId(null)
        }
    }

    fun sendEvent(
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String?,
        value: Long?,
        extendedEventParameter: ExtendedEventParameter?,
    ) {
        // take keeps the first 100 characters, so a 130-character action becomes its first 100 and
        // shorter values pass unchanged.
        val shortenedCategory = category.take(100)
        val shortenedAction = action.take(100)
        val shortenedLabel = label?.take(100)

        val params = Bundle().apply {
            putString("event_category", shortenedCategory)
            putString("event_action", shortenedAction)
            // A missing label or value becomes an empty string, so all four keys are always
            // present.
            putString("event_label", shortenedLabel ?: "")
            putString("event_value", value?.toString() ?: "")

            // notification_id is added only when the extended parameter and its ID are both
            // non-null and the ID is non-empty.
            extendedEventParameter?.notificationId?.let { notificationId ->
                if (notificationId.isNotEmpty()) {
                    putString("notification_id", notificationId)
                }
            }
        }

        // Every event is logged under the one name event, and the bundle fields tell them apart.
        analytics.logEvent("event", params)
    }

    /**
     * 画面表示イベントを送信する
     */
    fun sendScreenTracking(screen: AnalyticsScreen, screenName: String, screenNameId: String) {
        val shortenedName = screenName.take(100)
        val shortenedId = screenNameId.take(100)

        val params = Bundle().apply {
            putString("screen_name", shortenedName)
            putString("screen_name_id", shortenedId)
        }

        analytics.logEvent("screen_view", params)
    }

    data class ExtendedEventParameter(
        val notificationId: String?,
    )

    companion object {
        private fun firebaseAnalyticsInstance() = Firebase.analytics
    }
}
