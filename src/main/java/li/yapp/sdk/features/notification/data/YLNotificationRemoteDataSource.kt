/*
 * Fetches notification data from YLService: the layout feed, and the feed title for a given tab
 * URL as its name.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService

class YLNotificationRemoteDataSource(
    private val service: YLService,
) {
    suspend fun requestLayout(): YLNotificationJSON.Feed = service.requestNotificationLayout().feed

    suspend fun requestTabName(tabUrl: String): String =
        service.requestNotificationName(tabUrl).feed.title
}
