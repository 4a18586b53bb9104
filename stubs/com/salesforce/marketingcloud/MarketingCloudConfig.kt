// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// Settings of the push module, as the app builds them; nothing reads them here.
package com.salesforce.marketingcloud

import android.app.PendingIntent
import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String,
    val accessToken: String,
    val marketingCloudServerUrl: String,
    val mid: String,
) {
    fun interface UrlHandler {
        fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
    }

    class Builder internal constructor() {
        private var applicationId = ""
        private var accessToken = ""
        private var serverUrl = ""
        private var mid = ""

        fun setApplicationId(applicationId: String): Builder = apply { this.applicationId = applicationId }
        fun setAccessToken(accessToken: String): Builder = apply { this.accessToken = accessToken }
        /**
         * This setter, and those for PI analytics, delayed registration, notification options and
         * the URL handler, ignore their argument here, while the SDK keeps each setting in the
         * config it builds.
         */
        fun setAnalyticsEnabled(enabled: Boolean): Builder = this
        fun setPiAnalyticsEnabled(enabled: Boolean): Builder = this
        fun setMarketingCloudServerUrl(url: String): Builder = apply { serverUrl = url }
        fun setMid(mid: String): Builder = apply { this.mid = mid }
        fun setDelayRegistrationUntilContactKeyIsSet(delay: Boolean): Builder = this
        fun setNotificationCustomizationOptions(options: NotificationCustomizationOptions): Builder = this
        fun setUrlHandler(handler: UrlHandler): Builder = this

        fun build(context: Context): MarketingCloudConfig =
            MarketingCloudConfig(applicationId, accessToken, serverUrl, mid)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
