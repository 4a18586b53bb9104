/*
 * Wraps the form API service: it looks up addresses by zip code, fetches form layouts and maps
 * them into a domain entity, and submits form input. sendInputValues flattens key and value lists
 * into request params. It then turns the response either into a ServerError with summary and
 * per-field messages, or into a Success. Success holds the next screen URL, autocomplete settings,
 * registration flag, cookies, optional Sales Force connection and member ID.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.domain.entity.SalesForceMarketingCloudConnection
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.InputErrorInfo
import li.yapp.sdk.model.api.YLService

class Form2Repository(
    private val apiService: YLService,
    private val formLayoutInfoMapper: FromLayoutInfoMapper,
) {
    suspend fun getAddress(zipCode: String): AddressResponseJSON {
        return apiService.getAddress(zipCode)
    }

    suspend fun getFormLayoutInfo(formId: String): FormLayoutInfo {
        val result = apiService.getFormLayoutInfo(formId)
        return formLayoutInfoMapper.mapToEntity(result)
    }

    /**
     * One form key with any number of values, each of which is sent as a separate param.
     */
    data class InputValue(
        val key: String,
        val values: List<String>,
    )

    sealed class SendInputValuesResult {
        class ServerError(
            val errorInfo: InputErrorInfo,
        ) : SendInputValuesResult()

        internal class Success(
            val nextScreenUrl: String,
            val webFormAutoCompleteSetting: WebFormAutoCompleteSetting,
            val registered: Boolean,
            val cookies: List<Cookie>,
            val salesForce: SalesForceMarketingCloudConnection?,
            val memberId: String,
        ) : SendInputValuesResult()
    }

    suspend fun sendInputValues(
        formId: String,
        inputValues: List<InputValue>,
    ): SendInputValuesResult {
        val response = apiService.sendFormInput(
            id = formId,
            request = SendFormInputRequestJSON(
                params = inputValues.map { inputValue ->
                    inputValue.values.map {
                        SendFormInputRequestJSON.Param(
                            key = inputValue.key,
                            value = it,
                        )
                    }
                }.flatten(),
            ),
        )

        // Any error at all turns the whole submission into a ServerError, and the success fields
        // of the response are not read.
        if (response.errors.isNotEmpty()) {
            return SendInputValuesResult.ServerError(
                errorInfo = InputErrorInfo(
                    summaryMessage = response.errors.find {
                        it.key == "summary"
                    }?.message ?: "",
                    messageForInputs = response.errors.filter {
                        it.key != "summary"
                    }.map {
                        InputErrorInfo.Component(
                            key = it.key,
                            message = it.message,
                        )
                    },
                ),
            )
        }
        // With no errors, a missing android credential leaves both encryption keys as empty
        // strings, while autocomplete items, their fields and cookies are copied one for one.
        return SendInputValuesResult.Success(
            nextScreenUrl = response.successUri,
            webFormAutoCompleteSetting = WebFormAutoCompleteSetting(
                encryptionSettings = WebFormAutoCompleteSetting.EncryptionSettings(
                    overrideUrlKey = response.androidCredential?.overrideUrlKey ?: "",
                    credentialJsonKey = response.androidCredential?.credentialJsonKey ?: "",
                ),
                items = response.autoCompletes.map {
                    WebFormAutoCompleteSetting.Item(
                        targetUrl = it.uri,
                        fields = it.fields.map { field ->
                            WebFormAutoCompleteSetting.Item.Field(
                                itemKey = field.key,
                                value = field.value,
                            )
                        },
                    )
                },
            ),
            registered = response.registration,
            cookies = response.cookies.map { cookie ->
                Cookie(
                    url = cookie.uri,
                    value = cookie.value,
                )
            },
            salesForce = response.salesForce?.let {
                SalesForceMarketingCloudConnection(
                    subscriberKey = it.subscriberKey,
                    attributes = it.attributes,
                )
            },
            memberId = response.memberId,
        )
    }
}
