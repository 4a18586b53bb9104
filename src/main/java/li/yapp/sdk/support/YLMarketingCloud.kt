/*
 * Connects the app to the Marketing Cloud push SDK. initialize configures the SDK from string
 * resources, and the other methods pass identity data, incoming Firebase messages and push tokens
 * to it through SFMCSdk.requestSdk, whose callback gets the SDK once it is ready. Notification
 * taps arrive as intents: getDeepLink copies the message out of an intent into a Bundle, and
 * fetchDeepLink turns the message's link into an in-app redirect. The SDK-backed methods rely on
 * initialize having configured the SDK, and an empty required resource leaves it unconfigured.
 */
package li.yapp.sdk.support

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.YLRedirectConfig

object YLMarketingCloud {
    private val TAG: String = YLMarketingCloud::class.java.simpleName

    /**
     * Returns a Bundle that holds only the serialized notification message under the SDK's extra
     * key. It returns null when the intent is null or lacks that extra, so a caller can carry the
     * message on without the rest of the intent.
     */
    fun getDeepLink(intent: Intent?): Bundle? {
        intent.toString()

        if (intent == null) {
            return null
        }
        var extras: Bundle? = null
        val key = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"
        if (intent.hasExtra(key)) {
            extras = Bundle()
            val serialized = intent.getByteArrayExtra(key)
            extras.putByteArray(key, serialized)
        }
        return extras
    }

    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
        intent.toString()

        if (intent == null) {
            return
        }
        // The SDK rebuilds the notification message from the intent; a null result means the
        // intent holds no Marketing Cloud notification message.
        val message: com.salesforce.marketingcloud.notifications.NotificationMessage? = com.salesforce.marketingcloud.notifications.NotificationManager.extractMessage(intent)
        if (message == null) {
            return
        }
        // Only a custom key named "url" leads to navigation, and messages without it are ignored.
        // The link is wrapped as an entry so the normal redirect path opens it.
        val link = message.customKeys()["url"] ?: return
        YLRedirectConfig.from(activity).fakeEntry(link).redirect()
        return
    }

    fun initialize(application: Application) {
        application.toString()

        // All five values come from string resources. The first four are required: if any of them
        // is empty, initialize returns before configuring anything.
        val appId = application.getString(R.string.marketing_cloud_app_id)
        val accessToken = application.getString(R.string.marketing_cloud_access_token)
        val serverUrl = application.getString(R.string.marketing_cloud_server_url)
        val mid = application.getString(R.string.marketing_cloud_mid)
        val delayRegistrationUntilContactKeyIsSet = application.getString(R.string.marketing_cloud_delay_registration_enabled)
        if (appId.isEmpty() || accessToken.isEmpty() || serverUrl.isEmpty() || mid.isEmpty()) {
            return
        }
        SFMCSdk.configure(
                application,
                SFMCSdkModuleConfig.Builder()
                        .setPushModuleConfig(
                                MarketingCloudConfig.builder()
                                        .apply {
                                            setApplicationId(appId)
                                            setAccessToken(accessToken)
                                            setAnalyticsEnabled(true)
                                            setPiAnalyticsEnabled(true)
                                            setMarketingCloudServerUrl(serverUrl)
                                            setMid(mid)
                                            // Only the exact string "1" turns delayed registration
                                            // on; any other resource value, including an empty
                                            // one, leaves it off.
                                            setDelayRegistrationUntilContactKeyIsSet(delayRegistrationUntilContactKeyIsSet == "1")
                                            // Notifications use the app's small icon and the SDK's
                                            // default notification channel.
                                            setNotificationCustomizationOptions(
                                                NotificationCustomizationOptions.create(
                                                    R.drawable.notification_small,
                                                    null,
                                                    { context, _ -> NotificationManager.createDefaultNotificationChannel(context) }
                                                )
                                            )
                                            // Links opened from notifications go to
                                            // YLMainActivity, with the URL passed as its initial
                                            // path.
                                            setUrlHandler { context, url, _ ->
                                                val intent = Intent(context, YLMainActivity::class.java)
                                                // An activity started from a PendingIntent runs
                                                // outside any existing activity context, so it needs
                                                // the new-task flag.
                                                intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                                                intent.putExtra(YLMainActivity.EXTRA_INITIAL_PATH, url)
                                                // The request code comes from the URL, so each URL
                                                // has its own PendingIntent and keeps its own extra.
                                                PendingIntent.getActivity(context, url.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                            }
                                        }
                                        .build(application)
                        )
                        .build()
        ) { status ->
            status.toString()
            when (status.status) {
                -1 -> Unit
                1 -> Unit
            }
        }
    }

    /**
     * The attributes are applied to the SDK identity only when requestSdk hands over the ready
     * SDK.
     */
    fun setAttributes(attributes: Map<String, String>) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileAttributes(attributes)
        }
    }

    /**
     * Sets the given key as the SDK profile id once the SDK is ready.
     */
    fun setContactKey(key: String) {
        SFMCSdk.requestSdk { sdk ->
            sdk.identity.setProfileId(key)
        }
    }

    /**
     * Lets callers tell whether a Firebase message belongs to Marketing Cloud before passing it to
     * handleMessage.
     */
    fun isMarketingCloudPush(message: RemoteMessage) = PushMessageManager.isMarketingCloudPush(message)

    /**
     * Passes the Firebase message to the push module's message manager once the SDK and its push
     * module are available.
     */
    fun handleMessage(message: RemoteMessage) {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { push -> push.pushMessageManager.handleMessage(message) }
        }
    }

    /**
     * Fetches the current Firebase token and forwards it once the SDK is ready; a failed fetch
     * forwards nothing.
     */
    fun onNewToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> SFMCSdk.requestSdk(PushTokenReadyListener(task)) }
    }

    /**
     * Holds the finished token task so the token is read only when the SDK reports ready, after
     * the Firebase fetch has completed.
     */
    class PushTokenReadyListener(private val tokenTask: Task<String>) : SFMCSdkReadyListener {
        override fun ready(sdk: SFMCSdk) {
            // Reading the result of a failed task throws, so a failed fetch returns here and no
            // token is set.
            if (!tokenTask.isSuccessful) return
            sdk.mp { push -> push.pushMessageManager.setPushToken(tokenTask.result) }
        }
    }
}
