// Stand-in for the Salesforce Marketing Cloud MobilePush SDK (com.salesforce.marketingcloud:marketingcloudsdk + sfmcsdk), not served here.
// Contact identity: records nothing.
package com.salesforce.marketingcloud.sfmcsdk

class Identity internal constructor() {
    /**
     * Both setters do nothing here; the SDK passes these values on to its modules.
     */
    fun setProfileId(profileId: String) {
    }

    fun setProfileAttributes(attributes: Map<String, String>) {
    }
}
