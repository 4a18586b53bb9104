// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// Push handling: no push is taken as a Marketing Cloud one, so other handlers keep every push; the token is not sent.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    /**
     * Always false here, as is isMarketingCloudPush; the SDK returns true for its own pushes.
     */
    fun handleMessage(message: RemoteMessage): Boolean = false

    fun setPushToken(token: String) {
    }

    companion object {
        @JvmStatic
        fun isMarketingCloudPush(message: RemoteMessage): Boolean = false
    }
}
