// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// A Marketing Cloud notification's content; only its custom keys are read by the app.
package com.salesforce.marketingcloud.notifications

/**
 * Holds only custom keys here; the SDK's message also carries title and alert text.
 */
class NotificationMessage(private val customKeys: Map<String, String>) {
    fun customKeys(): Map<String, String> = customKeys
}
