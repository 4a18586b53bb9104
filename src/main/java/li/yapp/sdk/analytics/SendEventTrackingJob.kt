/*
 * Wraps one event as a suspend function that forwards it to the data hub proxy, if set; a null
 * category or action becomes an empty string.
 */
package li.yapp.sdk.analytics

import kotlinx.coroutines.CoroutineScope

internal class SendEventTrackingJob(
  private val category: String?,
  private val action: String?,
  private val label: String?,
  private val value: Long?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    AnalyticsManager.dataHubProxy?.sendEventTracking(category.orEmpty(), action.orEmpty(), label, value)
  }
}
