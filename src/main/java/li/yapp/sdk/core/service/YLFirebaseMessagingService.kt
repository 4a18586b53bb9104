/*
 * Routes each incoming push. Marketing Cloud, Karte and Repro get it first, in that order, and a
 * push none of them claims is treated as the app's own. Its text decides between a silent refresh
 * through the notifier and a visible notification, with an image fetched first when a URL is
 * given. A new token goes to the app's server and to each marketing module.
 */
package li.yapp.sdk.core.service

import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.support.YLFirebase
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLRepro

/**
 * Receives the app's pushes and FCM token changes. Pushes of the marketing modules go to their
 * module; the app's own push carries the notification identifier and its text (data keys
 * "identifier", "message", optional "image" URL). A push without text asks the server for the
 * current notifications instead.
 */
@AndroidEntryPoint
class YLFirebaseMessagingService : Hilt_YLFirebaseMessagingService() {

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var notifier: YLNotifier

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (YLMarketingCloud.isMarketingCloudPush(message)) {
            YLMarketingCloud.handleMessage(message)
            return
        }
        // handleMessage runs before isReproPush and short-circuits it, so a push Karte handles is
        // never checked by Repro.
        if (YLKarteTracker.handleMessage(this, message) || YLRepro.isReproPush(this, message.data)) {
            return
        }
        val data = message.data
        val identifier = data[KEY_IDENTIFIER]
        // The data key wins over the notification payload: a data message "Hi" with a notification
        // body "Hello" gives "Hi".
        val summary = data[KEY_MESSAGE] ?: message.notification?.body
        // Both null and an empty string count as no text.
        if (summary.isNullOrEmpty()) {
            notifier.notifyGCMSilent(requestCacheObservable)
        } else {
            // The image also prefers the data key over the notification's image URL. A missing or
            // failing image passes null to the notifier.
            notifier.notifyGCMMessage(identifier, summary, loadImage(data[KEY_IMAGE] ?: message.notification?.imageUrl?.toString()))
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        YLFirebase.sendToken(this, requestCacheObservable)
        YLKarteTracker.registerFCMToken(token)
        YLRepro.setRegistrationID(token)
        YLMarketingCloud.onNewToken()
    }

    /**
     * Runs on the messaging worker thread, so the image is loaded synchronously.
     */
    private fun loadImage(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            // submit().get() blocks until Glide has the bitmap; any exception, including an
            // interruption, is caught and logged.
            Glide.with(applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            Log.w(TAG, "push image not loaded: $url", e)
            null
        }
    }

    companion object {
        private const val TAG = "YLFirebaseMessaging"
        private const val KEY_IDENTIFIER = "identifier"
        private const val KEY_MESSAGE = "message"
        private const val KEY_IMAGE = "image"
    }
}
