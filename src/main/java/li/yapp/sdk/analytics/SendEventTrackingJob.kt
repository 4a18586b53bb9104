package li.yapp.sdk.analytics

internal class SendEventTrackingJob(
  private val category: String,
  private val action: String,
  private val label: String?,
  private val value: Long?
) {
  suspend fun run() {
    // Does nothing when no proxy has been set up yet; the event is dropped.
    AnalyticsManager.dataHubProxy?.sendEventTracking(category, action, label, value)
  }
}
