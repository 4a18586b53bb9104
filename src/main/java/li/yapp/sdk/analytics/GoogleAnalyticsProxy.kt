/*
 * Sends Google Analytics event and screen-view hits. Events use either the BaseApplication's
 * tracker or, for a plain Context, a new tracker built from the ga_trackingId resource, and both
 * build their hits with createEventBuilder.
 */
package li.yapp.sdk.analytics

import android.app.Application
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * Google Analytics の [com.google.android.gms.analytics.Tracker] のラッパーを提供する。
 */
internal object GoogleAnalyticsProxy {

    fun sendEvent(
        application: Application,
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String? = null,
        value: Long? = null,
    ) {
        // Nothing is sent when the application is not a BaseApplication or when its tracker is
        // null.
        val baseApplication = (application as? BaseApplication) ?: return

        baseApplication.getTracker()?.send(
            createEventBuilder(category, action, label, value).build(),
        )
    }

    fun sendEvent(
        context: Context,
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String? = null,
        value: Long? = null,
    ) {
        // An empty tracking ID yields no tracker and no hit, and otherwise each call creates a new
        // tracker.
        val trackingId = context.getString(R.string.ga_trackingId)
        val tracker = if (trackingId.isEmpty()) {
            null
        } else {
            GoogleAnalytics.getInstance(context).newTracker(trackingId)
        }

        tracker?.send(
            createEventBuilder(category, action, label, value).build(),
        )
    }

    private fun createEventBuilder(
        category: String,
        action: String,
        label: String?,
        value: Long?
    ): HitBuilders.EventBuilder {
        // Category and action are always set by their hit keys, while label and value are set only
        // when non-null, with value as decimal text.
        return HitBuilders.EventBuilder().apply {
            set("&ec", category)
            set("&ea", action)

            if (label != null) {
                set("&el", label)
            }

            if (value != null) {
                set("&ev", value.toString())
            }
        }
    }

    fun sendGAScreenTracking(screen: AnalyticsScreen, screenName: String) {
        val baseApplication = BaseApplication.application ?: return

        // Values set on a tracker persist for its later hits, so the screen view sent next carries
        // this name when getTracker returns the same tracker.
        baseApplication.getTracker()?.set("&cd", screenName)
        baseApplication.getTracker()?.send(HitBuilders.ScreenViewBuilder().build())
    }
}
