/*
 * Gson request body that sends only the email, under the key "email".
 */
package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

data class CreateDeviceRelationRequestBody(
    @SerializedName("email") val email: String
)
