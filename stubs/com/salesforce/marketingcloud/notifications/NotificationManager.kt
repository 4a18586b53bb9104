// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// No Marketing Cloud notification is ever shown here, so no intent carries one.
package com.salesforce.marketingcloud.notifications

import android.content.Context
import android.content.Intent
import android.os.Build

object NotificationManager {
    private const val DEFAULT_CHANNEL_ID = "com.marketingcloud.default"

    /**
     * Always null here; the SDK returns the message carried by an intent from its own
     * notification.
     */
    @JvmStatic
    fun extractMessage(intent: Intent): NotificationMessage? = null

    /** Makes sure the default channel exists and gives its id. */
    @JvmStatic
    fun createDefaultNotificationChannel(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(android.app.NotificationManager::class.java)
            if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    android.app.NotificationChannel(
                        DEFAULT_CHANNEL_ID,
                        "Marketing",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT,
                    )
                )
            }
        }
        return DEFAULT_CHANNEL_ID
    }
}
