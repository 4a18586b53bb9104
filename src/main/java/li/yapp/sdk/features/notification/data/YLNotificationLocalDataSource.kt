/*
 * Keeps the on-device notification history: it reads stored entries, removes those older than 180
 * days or missing from the remote list, and records read times per notification. Loading and
 * removal run on the injected IO dispatcher, while read state is kept through YLDefaultManager,
 * keyed by type and id. getLocalNotificationHistory removes old entries before it reads.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import app.notification.history.LocalNotificationHistoryLoader
import app.notification.history.NotificationEntryMapLoader
import app.notification.history.NotificationHistoryRemover
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

open class YLNotificationLocalDataSource(
    @JvmField internal val application: Application,
    private val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    companion object {
        internal const val TAG = "YLNotificationLocalDataSource"
    }

    /**
     * Runs the history loader on the IO dispatcher. The map's key and value types are not checked
     * by the cast, so a wrong type only fails later, when an element is used.
     */
    internal suspend fun getAllLocalNotificationHistory(): Map<String, String> =
        withContext(ioDispatcher) {
            @Suppress("UNCHECKED_CAST")
            LocalNotificationHistoryLoader(this@YLNotificationLocalDataSource, null).invokeSuspend(Unit) as Map<String, String>
        }

    internal suspend fun getEntryMap(): Map<String, YLNotificationJSON.Entry> =
        withContext(ioDispatcher) {
            @Suppress("UNCHECKED_CAST")
            NotificationEntryMapLoader(this@YLNotificationLocalDataSource, null).invokeSuspend(Unit) as Map<String, YLNotificationJSON.Entry>
        }

    internal suspend fun removeLocalNotificationHistory(keys: Set<String>) {
        withContext(ioDispatcher) {
            NotificationHistoryRemover(this@YLNotificationLocalDataSource, keys, null).invokeSuspend(Unit)
        }
    }

    private suspend fun removeExpiredNotificationLog() {
        val map: Map<String, YLNotificationJSON.Entry> = getEntryMap()
        // An entry is removed when its updated time is earlier than now minus 180 days. One
        // updated 200 days ago is removed, one updated 179 days ago stays, and one with no updated
        // date is always kept.
        val outdatedDaysAgo = 180
        val mapHistoryList = map.entries.filter {
            it.value.updated?.run {
                val outdateDate = Calendar.getInstance().apply {
                    time = this@run
                }
                val dateAgo = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -outdatedDaysAgo)
                }
                outdateDate.before(dateAgo)
            } ?: false
        }.map {
            it.key
        }.toSet()

        removeLocalNotificationHistory(mapHistoryList)
    }

    private suspend fun removeNotificationLog(newEntries: List<YLNotificationJSON.Entry>) {
        newEntries.toString()
        // Collect local histories whose id is no longer among the given entries.
        val localHistories = mutableSetOf<String>()
        // Takes the value, not the key, of each local history whose key matches no remote id. For
        // example, remote ids {a, b} and local {a→x, c→y} pass only y for removal.
        getAllLocalNotificationHistory().map {
            val isHave = newEntries.any { newly ->
                it.key == newly.id
            }
            if (!isHave) {
                localHistories.add(it.value)
            }
        }
        removeLocalNotificationHistory(localHistories)
    }

    suspend fun getLocalNotificationHistory(): List<YLNotificationJSON.Entry> {
        // Removing old entries first keeps entries older than 180 days out of the returned list.
        removeExpiredNotificationLog()
        val map: Map<String, YLNotificationJSON.Entry> = getEntryMap()
        return map.values.toList()
    }

    suspend fun syncNotificationHistory(remoteEntries: List<YLNotificationJSON.Entry>) {
        // 로컬 동기화를 위한 제거
        removeNotificationLog(remoteEntries)
    }

    suspend fun isReadNotification(id: String, type: String?): Result<Boolean> =
        withContext(ioDispatcher) {
            suspendCoroutine { continuation ->
                continuation.resume(
                    runCatching {
                        // A stored time of 0 means unread, and any other value means read. A null
                        // type is looked up as an empty type, and any exception becomes a failed
                        // Result.
                        defaultManager.getLastNotificationTime(type.orEmpty(), id) != 0L
                    }
                )
            }
        }

    suspend fun setReadNotification(id: String, type: String?): Result<Unit> =
        withContext(ioDispatcher) {
            runCatching {
                // An empty id writes nothing but still returns success.
                if (id.isNotEmpty()) {
                    defaultManager.setLastNotificationTime(type.orEmpty(), id, System.currentTimeMillis())
                }
            }
        }
}
