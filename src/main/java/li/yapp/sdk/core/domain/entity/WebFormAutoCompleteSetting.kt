/*
 * Bundles encryption key names with a list of items, each tying a target URL to its form fields.
 */
package li.yapp.sdk.core.domain.entity

data class WebFormAutoCompleteSetting(
    val encryptionSettings: EncryptionSettings,
    val items: List<Item>,
) {

    data class EncryptionSettings(
        val overrideUrlKey: String,
        val credentialJsonKey: String,
    )

    /**
     * Each Field in an item is one key and value pair.
     */
    data class Item(
        val targetUrl: String,
        val fields: List<Field>,
    ) {
        data class Field(
            val itemKey: String,
            val value: String,
        )
    }
}
