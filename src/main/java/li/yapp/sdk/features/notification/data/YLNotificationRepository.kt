/*
 * Keeps the notification history for the notification screen by joining a remote layout request
 * with a local cache database. syncNotificationData fetches entries and turns them into items
 * through toNotificationItem. It then refreshes the cache and merges cached items with the fresh
 * push items into a newest-first list, which it publishes to a state flow. notifyPushEvent runs
 * that sync in the external scope and, if the sync fails, patches the pushed entry into the last
 * published list instead.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.model.gson.YLLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLAPIUtil
import java.util.Date

typealias NewData = List<NotificationItem>

/**
 * externalScope defaults to GlobalScope, so the work that notifyPushEvent launches is not tied to
 * any caller's lifecycle.
 */
class YLNotificationRepository @JvmOverloads constructor(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
    private val externalScope: CoroutineScope = GlobalScope
) {

    // Starts empty, so observers see an empty list until a sync succeeds or the push fallback
    // emits.
    private val notificationHistory = MutableStateFlow<NewData>(emptyList())


    suspend fun isReadNotification(
        id: String,
        type: String
    ): Result<Boolean> {
        return localDataSource.isReadNotification(id, type)
    }

    suspend fun setReadNotification(id: String, type: String): Result<Unit> {
        return localDataSource.setReadNotification(id, type)
    }

    suspend fun findTabName(tabUrl:String):String?{
        return remoteDataSource.requestTabName(tabUrl)
    }

    suspend fun syncNotificationData(): Result<NotificationData> {
        // An exception from the request, the conversion or either cache call becomes a failure
        // Result, and the published history then stays unchanged.
        return try {
            val response = remoteDataSource.requestLayout()

            val allList = response.entry.map { it.toNotificationItem() }
            val pushNotificationList = allList.filter { it.type == NotificationItem.Type.PUSH }
            val geoFenceNotificationList =
                allList.filter { it.type == NotificationItem.Type.GEO_FENCE }

            // キャッシュＤＢ更新
            localDataSource.syncNotificationHistory(remoteEntries = response.entry)


            // キャッシュDBから取得
            val cache = localDataSource.getLocalNotificationHistory()

            // Cached items whose id matches a fresh push item are dropped, so the server version
            // wins, and cached items with an empty id are dropped too; for example, cache {A, B}
            // plus push {B, C} gives A with the fresh B and C.
            val pushNotificationIds = pushNotificationList.map { naviItem -> naviItem.id }.toSet()
            // Sorted newest first, with a null date treated as the epoch so that undated items
            // sort last.
            val notificationHistory = (cache.map { it.toNotificationItem() }.filter {
                it.id.isNotEmpty() && !pushNotificationIds.contains(it.id)
            } + pushNotificationList)
                .sortedWith { o1, o2 ->
                    return@sortedWith (o2.date ?: Date(0)).compareTo(o1.date ?: Date(0))
                }

            // Written to the field, not the local of the same name, which is what pushes the list
            // to observers.
            this.notificationHistory.value = notificationHistory

            Result.success(
                NotificationData(
                    NotificationScreenId(response.id),
                    notificationHistory,
                    geoFenceNotificationList,
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    fun notifyPushEvent(entry: YLNotificationJSON.Entry) {
        externalScope.launch {
            // 一度サーバーから取得を試みる
            val syncResult = syncNotificationData()
            // Only a failed sync reaches this branch; a successful sync has already published the
            // merged list.
            if (syncResult.exceptionOrNull() != null) {
                // 同期結果が失敗の場合はキャッシュデータに差分をマージ
                val notificationItem = entry.toNotificationItem()
                val list = notificationHistory.value.toMutableList()
                // Replacing by id keeps one item per id, and an unknown id is appended before
                // sorting.
                val oldIndex = list.indexOfFirst { it.id == entry.id }
                if (oldIndex >= 0) {
                    list[oldIndex] = notificationItem
                } else {
                    list.add(notificationItem)
                }
                if (list.size > 1) {
                    // Newest first; items with a null date end up at the end.
                    list.sortByDescending { item -> item.date }
                }

                // 送信する
                notificationHistory.emit(list)
            } else {
                // 同期結果が成功の場合はデータベースのアップデートのみ行う
                syncResult.getOrThrow()
            }
        }
    }

    /**
     * プッシュ通知履歴を購読する
     * ※レイアウトAPIが叩かれるとその内容に依存し動的に更新される
     */
    fun observeNotificationHistory(): Flow<NewData> = notificationHistory.asStateFlow()

    private fun YLNotificationJSON.Entry.toNotificationItem(): NotificationItem {
        // A missing or unrecognised category value falls back to PUSH.
        val type = when (category.getCategoryValue(
            application, "notification?type"
        )) {
            "push" -> NotificationItem.Type.PUSH
            "ibeacon" -> NotificationItem.Type.I_BEACON
            "geofence" -> NotificationItem.Type.GEO_FENCE
            else -> NotificationItem.Type.PUSH
        }
        // The icon host follows the configured API endpoint, and PUSH items get an empty icon URL.
        val endPoint = YLAPIUtil.endpoint(application)
        val icon = when (type) {
            NotificationItem.Type.GEO_FENCE -> "https://${endPoint.host}/static/2x/icon/07-map-marker.png"
            NotificationItem.Type.I_BEACON -> "https://${endPoint.host}/static/2x/icon/275-broadcast.png"
            NotificationItem.Type.PUSH -> ""
        }
        // A missing content src becomes an empty string, and no link becomes a default YLLink; the
        // source entry is kept on the item.
        return NotificationItem(
            id = id,
            type = type,
            iconUrl = icon,
            title = title,
            body = summary,
            date = updated,
            imageUrl = content?.src ?: "",
            link = link.firstOrNull() ?: YLLink(),
            entry = this
        )
    }

    companion object

}
