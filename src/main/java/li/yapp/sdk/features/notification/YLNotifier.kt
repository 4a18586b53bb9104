/*
 * Turns notification entries into system notifications, filters them by do-not-disturb windows and
 * minimum intervals, and keeps a local SQLite log of what was delivered. notifyGCMMessage posts
 * directly. The startup, debug and silent handlers first sync notification data, pick an entry
 * from the history, and hand it to notifyMessageWithEntry. Geofence events call
 * notifyMessageWithEntry with their own entry. That method runs the category-based checks, shows
 * the notification, sends a local broadcast and a push or geofence event, and saves the entry to
 * the log. showNotification picks one of the three channel ids that createNotificationChannel
 * registers, chosen by the defaults value it is passed.
 */
package li.yapp.sdk.features.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import androidx.core.app.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.extension.ellipsize
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.database.YLNotificationLog
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.findById
import li.yapp.sdk.features.notification.domain.entity.findByNumber
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.model.gson.YLCategory

/**
 * Holds the use case and the context. The context serves system services, string resources, the
 * notification log database and local broadcasts, so every method depends on it.
 */
class YLNotifier(
    private val notificationUseCase: YLNotificationUseCase,
    private val context: Context
) {

    /**
     * 通知
     */
    private fun showNotification(summary: String, identifier: String, defaults: Int, iconBitmap: Bitmap?) {

        // With no NotificationManager available, nothing is posted and the call returns silently.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        if (notificationManager == null) {
            return
        }

        val title = context.getString(R.string.app_name)
        val pendingIntent: PendingIntent
        run {
            // Tapping the notification opens YLSplashActivity with the identifier in the extras.
            // Request code 0 together with FLAG_UPDATE_CURRENT means each new notification
            // rewrites the extras of the same PendingIntent.
            val notificationIntent = Intent(context, YLSplashActivity::class.java)
            notificationIntent.flags = FLAG_ACTIVITY_SINGLE_TOP or FLAG_ACTIVITY_CLEAR_TOP
            notificationIntent.putExtra("notificationIdentifier", identifier)
            pendingIntent = PendingIntent.getActivity(
                context, 0, notificationIntent,
                FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Maps the defaults value to a channel. 0 (NOTIFICATION_CLICK) selects the silent channel
        // and DEFAULT_VIBRATE selects the vibrate channel. Any other value, including
        // NOTIFICATION_DEFAULT (7), falls through to the default channel.
        val channelId = context.getString(when (defaults) {
            0 -> R.string.notification_channel_silent_id
            Notification.DEFAULT_VIBRATE -> R.string.notification_channel_vibrate_id
            else -> R.string.notification_channel_default_id
        })

        // Without a bitmap, the expanded text is the summary cut to 110 characters. With a bitmap,
        // the picture is shown expanded and the large icon is hidden in that view.
        val bigStyle: NotificationCompat.Style = if (iconBitmap == null) {
            NotificationCompat.BigTextStyle().bigText(summary.ellipsize(110))
        } else {
            NotificationCompat.BigPictureStyle()
                .bigPicture(iconBitmap)
                .bigLargeIcon(null as Bitmap?)
                .setSummaryText(summary)
        }

        // On Android 8 and later, sound and vibration come from the channel, so setDefaults only
        // takes effect on older versions.
        val builder = NotificationCompat.Builder(context, channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.notification_small)
            .setLargeIcon(iconBitmap)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(summary)
            .setStyle(bigStyle)
            .setDefaults(defaults)

        val notification = builder.setAutoCancel(true).build()

        // The fixed notification id 0 makes every new notification replace the previous one, so
        // only the latest is ever visible.
        notificationManager.notify(0, notification)
    }

    /**
     * Returns false both when the sync fails and when it succeeds with no geo push settings.
     */
    internal suspend fun fetchHasGeoPushSettings(): Boolean {
        val notificationData = notificationUseCase.syncNotificationData().getOrNull()
        return notificationData?.geoPushSettings?.isNotEmpty() ?: false
    }

    /**
     * 通知エントリをブロードキャストする
     */
    fun broadcastNotification(entry: YLNotificationJSON.Entry) {
        // The entry is serialized to JSON under "Entry". notifyGCMMessage uses the same action but
        // puts only an "entry_id" extra.
        val intent = Intent("INTENT_FILTER_NOTIFICATION").apply {
            putExtra("Entry", YLGsonUtil.gson().toJson(entry))
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Order matters here. Notification permission is requested first, on Android 13 and later.
     * Location is asked for only if the caller wants it and the synced data has geo push settings.
     * Background location is requested separately, and only after both foreground location
     * permissions were granted.
     */
    suspend fun checkPermissions(activity: FragmentActivity, permissionManager: PermissionManager, isShouldRequestLocationPermission: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionManager.requestPermissionsIfNeed(listOf(PermissionManager.Permission.POST_NOTIFICATIONS))
        }

        if (isShouldRequestLocationPermission.not()) {
            return
        }

        val hasGeoPushSettings = fetchHasGeoPushSettings()
        if (hasGeoPushSettings.not()) {
            return
        }

        val granted = permissionManager.requestPermissionsIfNeed(
            listOf(
                PermissionManager.Permission.ACCESS_FINE_LOCATION,
                PermissionManager.Permission.ACCESS_COARSE_LOCATION
            )
        ).allGranted
        if (granted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionManager.requestPermissionsIfNeed(listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION))
        }
    }

    /**
     * Notificationチャンネルの作成
     */
    fun createNotificationChannel() {
        // Without a NotificationManager, no channel is created.
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
                ?: return

        // Create the NotificationChannel:
        // Notification.DEFAULT_ALL
        run {
            // All three channels share this importance and differ only in vibration, lights and
            // sound.
            @SuppressLint("WrongConstant") val importance = NotificationManager.IMPORTANCE_DEFAULT
            val name = context.getString(R.string.notification_channel_default_id)
            val description = context.getString(R.string.notification_channel_default_description)
            // The id string becomes the channel id and the description string becomes the
            // user-visible channel name.
            val channel = NotificationChannel(name, description, importance)
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)

            notificationManager.createNotificationChannel(channel)
        }

        // Create the NotificationChannel:
        // Notification.DEFAULT_VIBRATE
        run {
            @SuppressLint("WrongConstant") val importance = NotificationManager.IMPORTANCE_DEFAULT
            val name = context.getString(R.string.notification_channel_vibrate_id)
            val description = context.getString(R.string.notification_channel_vibrate_description)
            val channel = NotificationChannel(name, description, importance)
            channel.enableVibration(true)
            channel.enableLights(false)
            // Vibrate-only channel: sound is cleared, so no sound plays even if the builder
            // requests one.
            channel.setSound(null, null)

            notificationManager.createNotificationChannel(channel)
        }

        // Create the NotificationChannel:
        // Silent
        run {
            @SuppressLint("WrongConstant") val importance = NotificationManager.IMPORTANCE_DEFAULT
            val name = context.getString(R.string.notification_channel_silent_id)
            val description = context.getString(R.string.notification_channel_silent_description)
            val channel = NotificationChannel(name, description, importance)
            channel.enableVibration(false)
            channel.enableLights(false)
            // Silent channel: no sound, no vibration and no lights; it is used when defaults is 0.
            channel.setSound(null, null)

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * 免除期間 / 通知間隔の判定・有効化
     *
     * @param frequency 通知間隔の秒数
     * @param doNotDisturbs 免除期間のリスト
     * @return true: 通知可能 false: 通知不可
     */
    internal suspend fun isNotDisturbedAndSetLastNotify(category: String, identifier: String?, frequency: Int, doNotDisturbs: List<YLISO8601Date>): Boolean {
        // 免除期間の判定
        val now = Date()
        // Any do-not-disturb entry whose range contains the current time blocks the notification
        // before the interval check runs.
        for (doNotDisturb in doNotDisturbs) {
            // Parsed dates that are not ranges cannot contain a time, so they are skipped.
            if (!doNotDisturb.isTerm) continue

            if (doNotDisturb.inRange(now)) {
                return false
            }
        }

        // 現在時刻より通知時間の判定
        if (category.isNotEmpty() && identifier != null) {
            // This value is in milliseconds and is compared with the stored time plus the
            // frequency converted to milliseconds.
            val nowSecond = System.currentTimeMillis()
            val lastNotificationTime = YLDefaultManager.getInstance(context).getLastNotificationTime(category, identifier)
            // Example: with frequency 3600 and a last notification at T ms, anything before T +
            // 3,600,000 is blocked. The 1000L keeps the product from overflowing Int. A frequency
            // of zero or less, such as the -1 default, never blocks. setReadNotification is called
            // only on the allowed path, so a suppressed entry records nothing.
            if (frequency > 0 && lastNotificationTime + frequency * 1000L > nowSecond) {
                return false
            } else {
                // 最終通知時刻の更新
                notificationUseCase.setReadNotification(identifier, category)
            }
        }

        // An empty category or a null identifier skips the interval check entirely, so only the
        // do-not-disturb windows can block.
        return true
    }

    /**
     * エントリが免除期間か判定するヘルパー
     */
    private suspend fun isNotDisturbedAndSetLastNotify(entry: YLNotificationJSON.Entry): Boolean {
        // 免除期間
        val doNotDisturbs = ArrayList<YLISO8601Date>()
        // -1 means no frequency category was found, which disables the interval check.
        var frequency = -1 // sec
        var category = ""
        // An entry without categories or without an id keeps the empty category and the empty
        // window list, so the check below always allows it.
        if (entry.category.isNotEmpty() && entry.id.isNotEmpty()) {
            for (yLCategory in entry.category) {
                if (yLCategory.term.isEmpty() || yLCategory.scheme.isEmpty()) continue

                val term = yLCategory.term
                val scheme = yLCategory.scheme
                if (term.isEmpty()) {
                    continue
                }
                // Schemes are matched by substring. If several type categories appear, the last
                // one wins.
                if (scheme.contains("/ns/notification?type")) {
                    category = term
                } else if (scheme.contains("/ns/notification?frequency")) {
                    // Only relative durations set the interval; an absolute date leaves frequency
                    // unchanged.
                    val date = YLISO8601Date.parse(term)
                    if (date.isRelative) frequency = date.relativeSeconds
                } else if (scheme.contains("/ns/notification?do-not-disturb")) {
                    // Only terms with exactly one "/" (a start/end pair) are kept as
                    // do-not-disturb windows.
                    val time = term.split("/")
                    if (time.size != 2) continue

                    doNotDisturbs.add(YLISO8601Date.parse(term))
                }
            }
        }

        return isNotDisturbedAndSetLastNotify(category, entry.id, frequency, doNotDisturbs)
    }

    /**
     * GCMからメッセージを受け取ったときのハンドラ
     */
    fun notifyGCMMessage(identifier: String?, summary: String?, iconBitmap: Bitmap? = null) {
        // A null or empty summary or identifier posts nothing and sends no broadcast.
        if (summary.isNullOrEmpty() || identifier.isNullOrEmpty()) {
            return
        }
        // Always uses the default channel and shows the text as given, without any do-not-disturb,
        // interval or history handling.
        showNotification(summary, identifier, NOTIFICATION_DEFAULT, iconBitmap)
        val intent = Intent("INTENT_FILTER_NOTIFICATION").putExtra("entry_id", identifier)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun notifyGCMSilent(requestCacheObservable: RequestCacheObservable) {
        // The null identifier makes the lookup pick the first push entry in history, and only if
        // it is unread. NOTIFICATION_CLICK routes it to the silent channel.
        this.findNotificationEntryAndNotifyMessage(null, NOTIFICATION_CLICK, false, null)
    }

    /**
     * ジオファンスイベントのハンドラ
     */
    suspend fun notifyGeoMessage(entry: YLNotificationJSON.Entry) {
        // A geofence entry goes through the same checks and is shown on the default channel.
        this.notifyMessageWithEntry(entry, NOTIFICATION_DEFAULT, false)
    }

    fun notifyMessageOnDebug(identifier: String?, requestCacheObservable: RequestCacheObservable) {
        this.findNotificationEntryAndNotifyMessage(identifier, NOTIFICATION_DEFAULT, false, null)
    }

    /**
     * 起動時のGCMからのメッセージを受け取ったときのハンドラ
     */
    fun notifyMessageOnStartup(identifier: String?, activity: Activity?) {
        // With isStartup true, the entry is broadcast, sent as an event and saved, but no system
        // notification is posted.
        this.findNotificationEntryAndNotifyMessage(identifier, NOTIFICATION_DEFAULT, true, activity)
    }

    /**
     * 受け取ったエントリをもとにカテゴリを判定し、通知を生成する
     */
    suspend fun notifyMessageWithEntry(entry: YLNotificationJSON.Entry, defaults: Int, onStartup: Boolean) {
        // 状態チェック
        if (!isNotDisturbedAndSetLastNotify(entry)) {
            // A blocked entry is neither shown, broadcast nor saved.
            return
        }

        // With an empty summary, nothing is shown or broadcast, but the entry can still be saved
        // below.
        if (entry.summary.isNotEmpty()) {
            if (!onStartup) {
                this.showNotification(entry.summary ?: "", entry.id, defaults, null)
            }

            this@YLNotifier.broadcastNotification(entry)

            // メッセージが空じゃなかったらイベント送信
            for (category in entry.category.map { it.term }) {
                // The first term that is "push" or "geofence" decides which event is sent; later
                // categories are ignored. The push event receives a new Entry holding the fields
                // copied here.
                if (category == "push") {
                    val newEntry = YLNotificationJSON.Entry()

                    newEntry.id = entry.id
                    newEntry.title = entry.title
                    newEntry.summary = entry.summary
                    newEntry.content = entry.content
                    newEntry.updated = entry.updated
                    newEntry.cellType = entry.cellType
                    newEntry.category = entry.category
                    newEntry.link = entry.link
                    notificationUseCase.notifyPushEvent(newEntry)
                    break // 該当したとき以降のループは不要
                } else if (category == "geofence") {
                    AnalyticsManager.sendEventGeoPushNotify(context, entry.summary)
                    break // 該当したとき以降のループは不要
                }
            }
        }

        // 該当するカテゴリがなければ履歴に残す
        if (entry.category != null && entry.category.filter { category: YLCategory -> category.term == "infoseek" }.isEmpty()) {
            // Every entry that reaches this point is logged unless one of its category terms is
            // "infoseek".
            saveNotifiedEntry(entry)
        }
    }


    /**
     * 通知済みの情報を保存
     */
    fun saveNotifiedEntry(entry: YLNotificationJSON.Entry) {
        // The database is closed by use when the block ends.
        val db = YLNotificationLog(context).writableDatabase
        db.use {
            // 件数を取得
            val countQuery = "select count(id) from notifications limit 200"
            // When the count is exactly 200, all but the 100 highest ids are deleted. For example,
            // rows with ids 1 to 200 keep only 101 to 200.
            db.rawQuery(countQuery, null).use { cursor ->
                cursor.moveToLast()
                // 既定数に達した場合は一定数以下となるよう削除
                if (cursor.getInt(0) == 200) {
                    val deleteQuery = "delete from notifications where id not in (select id from notifications order by id DESC LIMIT 100);"
                    db.execSQL(deleteQuery)
                }
            }
            // DBにエントリIDが既に存在するかチェック
            val columns = arrayOf("count(id)")
            val selection = "entry_id=?"
            val selectionArgs = arrayOf(entry.id)
            // Counts the rows that already hold this entry id. The insert runs only when that
            // count is zero, so re-notified entries are not duplicated.
            val id = db.query("notifications", columns, selection, selectionArgs, null, null, null).use { cursor ->
                cursor.moveToLast()
                cursor.getInt(0)
            }
            if (id == 0) {
                val values = ContentValues()
                values.put("entry", YLGsonUtil.gson().toJson(entry))
                values.put("entry_id", entry.id)
                // updated_at records when the entry was logged, not the entry's own update time.
                values.put("updated_at", YLISO8601Date.currentString())
                db.insert("notifications", null, values)
            }
        }
    }

    /**
     * GCMからのメッセージを受け取ったときのハンドラ
     */
    private fun findNotificationEntryAndNotifyMessage(identifier: String?, defaults: Int, isStartup: Boolean, activity: Activity?) {
        // Without a ComponentActivity (a push or a debug call) the lookup runs in the process's
        // lifecycle scope.
        val lifecycleOwner: LifecycleOwner = activity as? ComponentActivity ?: ProcessLifecycleOwner.get()

        // The block starts only once the owner reaches at least the CREATED state.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            notificationUseCase.syncNotificationData().onSuccess {
                val geoSettings = it.geoPushSettings
                // Geofences are reconnected from the synced geo push settings on every successful
                // sync, even if no notification follows.
                YLGeoFenceManager.connectGeoFence(context, geoSettings.map { geopush -> geopush.entry })

                if (!identifier.isNullOrEmpty()) {
                    // Identifiers with this prefix are looked up by id, and all others by number.
                    // An identifier matching nothing produces no notification.
                    if (identifier.startsWith("urn:yappli:")) {
                        it.notificationHistory.findById(identifier)?.let { item ->
                            notifyMessageWithEntry(item.entry, defaults, isStartup)
                        }
                    } else {
                        it.notificationHistory.findByNumber(identifier)?.let { item ->
                            notifyMessageWithEntry(item.entry, defaults, isStartup)
                        }
                    }
                } else {
                    // Without an identifier, only the first push item in the history is
                    // considered. If there is none, the block ends.
                    val currentPushEntry = it.notificationHistory.firstOrNull { item ->
                        item.type == NotificationItem.Type.PUSH
                    } ?: return@onSuccess

                    // If the read state cannot be determined, the entry counts as read and is not
                    // shown.
                    val isRead = notificationUseCase.isReadNotification(currentPushEntry.id).getOrNull() ?: true

                    if (!isRead) {
                        notifyMessageWithEntry(currentPushEntry.entry, defaults, isStartup)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "YLNotifier"
        /**
         * Selects the silent channel in showNotification.
         */
        const val NOTIFICATION_CLICK = 0
        /**
         * Equals DEFAULT_SOUND | DEFAULT_VIBRATE | DEFAULT_LIGHTS and maps to the default channel.
         */
        const val NOTIFICATION_DEFAULT = 7
    }
}
