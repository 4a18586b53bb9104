/*
 * A suspend block that sends one event to several analytics back ends in a fixed order. The data
 * hub and Firebase proxies come first and are skipped when null, then Google Analytics, then the
 * two trackers keyed by event.key with a shared map, and last a call that takes strings. The scope
 * is not used, and the date reaches only the map.
 */
package li.yapp.sdk.analytics

import android.app.Application
import android.content.Context
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy.ExtendedEventParameter
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

/**
 * イベントを全トラッカー（Yappli、GA、Firebase、KARTE、Repro、AppsFlyer）へ送信する。
 */
internal class SendEventAllTrackersCoroutine(
    private val date: Date?,
    private val label: String?,
    private val category: String,
    private val action: String,
    private val value: Long?,
    private val context: Context,
    private val event: AnalyticsEventTracking,
    private val extendedParameter: ExtendedEventParameter?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsManager.dataHubProxy?.sendEventTracking(category, action, label, value)
        // The application context must be an Application, or this cast throws before any tracker
        // after the data hub is called.
        val application = context.applicationContext as Application
        GoogleAnalyticsProxy.sendEvent(application, event.screen, category, action, label, value)
        AnalyticsManager.firebaseAnalyticsProxy?.sendEvent(event.screen, category, action, label, value, extendedParameter)
        // A null label, value or date is left out of the maps.
        val values = mutableMapOf<String, Any>().also {
            it["category"] = category
            it["action"] = action
            label?.let { label -> it["label"] = label }
            value?.let { value -> it["value"] = value }
            date?.let { date -> it["date"] = date }
        }
        YLKarteTracker.track(application, event.key, values)
        YLRepro.track(event.key, values)
        // Nulls become empty strings here, e.g. a null label and a value of 3 are sent as "" and
        // "3".
        YLAppsFlyer.sendEvent(application, category, action, label ?: "", value?.toString() ?: "")
    }
}
