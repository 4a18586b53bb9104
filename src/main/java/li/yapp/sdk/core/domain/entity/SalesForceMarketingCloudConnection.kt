/*
 * Bundles a subscriber key with a map of string attributes.
 */
package li.yapp.sdk.core.domain.entity

data class SalesForceMarketingCloudConnection(
    val subscriberKey: String,
    val attributes: Map<String, String>,
)
