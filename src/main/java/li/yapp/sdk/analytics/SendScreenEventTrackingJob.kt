/*
 * A suspend block that forwards one event, with optional label and value, to the data hub proxy
 * alone; the scope argument is not used.
 */
package li.yapp.sdk.analytics

import kotlinx.coroutines.CoroutineScope

/**
 * 画面単位のイベントを Yappli のアナリティクスへ送信する。
 */
internal class SendScreenEventTrackingJob(
    private val category: String,
    private val action: String,
    private val label: String?,
    private val value: Long?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dropped when the proxy could not be set up.
        AnalyticsManager.dataHubProxy?.sendEventTracking(category, action, label, value)
    }
}
