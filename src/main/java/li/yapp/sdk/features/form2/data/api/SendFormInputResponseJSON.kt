/*
 * Gson builds this from the form submission response, mapping snake_case JSON keys to camelCase
 * properties through the annotations. Only salesForce and androidCredential are nullable, so code
 * reading them must handle their absence. @Keep keeps these classes and fields intact for Gson's
 * reflection.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * フォーム入力送信のレスポンスから変換するDTO
 */
@Keep
data class SendFormInputResponseJSON(
    val errors: List<ErrorsEntry>,
    @field:SerializedName("member_id") val memberId: String,
    val token: String,
    val cookies: List<Cookie>,
    @field:SerializedName("success_uri") val successUri: String,
    @field:SerializedName("autocompletes") val autoCompletes: List<AutoComplete>,
    val registration: Boolean,
    @field:SerializedName("salesforce") val salesForce: SalesForce?,
    @field:SerializedName("android_credential") val androidCredential: AndroidCredential?
) {
    /**
     * attributes maps names to string values; a missing salesforce key leaves the whole object
     * null.
     */
    @Keep
    data class SalesForce(
        @field:SerializedName("subscriber_key") val subscriberKey: String,
        val attributes: Map<String, String>
    )

    /**
     * Pairs one uri with its key/value fields; the list can hold several uris.
     */
    @Keep
    data class AutoComplete(
        val uri: String,
        val fields: List<Field>
    ) {
        @Keep
        data class Field(
            val key: String,
            val value: String
        )
    }

    /**
     * Errors form a list, so one key can carry several messages.
     */
    @Keep
    data class ErrorsEntry(
        val key: String,
        val message: String
    )

    @Keep
    data class Cookie(
        val uri: String,
        val value: String
    )

    @Keep
    data class AndroidCredential(
        @field:SerializedName("override_url_key") val overrideUrlKey: String,
        @field:SerializedName("credential_json_key") val credentialJsonKey: String
    )
}
