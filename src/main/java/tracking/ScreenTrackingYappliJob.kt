/*
 * A suspending function object that takes a coroutine scope. Each invoke sends the module and tag
 * names, either of which may be null, once to whatever data hub proxy AnalyticsManager holds at
 * that moment.
 */
package tracking

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.analytics.AnalyticsManager

/**
 * 画面表示を Yappli のアナリティクスへ送信する。
 */
internal class ScreenTrackingYappliJob(
    private val moduleName: String?,
    private val tagName: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dropped when the proxy could not be set up.
        AnalyticsManager.dataHubProxy?.sendScreenTracking(moduleName, tagName)
    }
}
