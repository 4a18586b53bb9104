// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// How the SDK would build its notifications (small icon, launch intent, channel); nothing is posted here.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes

class NotificationCustomizationOptions private constructor(@DrawableRes val smallIconResId: Int) {
    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
    }

    fun interface NotificationChannelIdProvider {
        fun getNotificationChannelId(context: Context, message: NotificationMessage): String
    }

    companion object {
        /**
         * Both providers are dropped here, while the SDK keeps them and calls them when it builds
         * a notification.
         */
        @JvmStatic
        fun create(
            @DrawableRes smallIconResId: Int,
            launchIntentProvider: NotificationLaunchIntentProvider?,
            channelIdProvider: NotificationChannelIdProvider?,
        ): NotificationCustomizationOptions = NotificationCustomizationOptions(smallIconResId)
    }
}
