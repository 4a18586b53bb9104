/*
 * Submits the form as a suspend function that takes a CoroutineScope, and reports the outcome
 * through the view model's LiveData and managers. On success it stores the registration flag,
 * cookies, autocomplete settings, marketing contact data and member id. It then posts the sent
 * state, shows the complete screen for two seconds and posts Exit with the next URL. A server
 * error replaces the per-key error messages and posts the summary message. Thrown exceptions are
 * turned into string-resource messages, so no failure escapes to the caller.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.support.YLMarketingCloud

internal class SendInputValuesCoroutine(
    private val viewModel: Form2ViewModel,
    private val formUrl: String,
    private val inputValues: List<Form2Repository.InputValue>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only Success and ServerError are handled; any other result subtype posts no state.
            when (val sendResult = viewModel.form2Repository.sendInputValues(formUrl, inputValues)) {
                is Form2Repository.SendInputValuesResult.Success -> {
                    if (sendResult.registered) {
                        viewModel.defaultManager.setRegistered()
                    }
                    if (sendResult.cookies.isNotEmpty()) {
                        for (cookie in sendResult.cookies) {
                            viewModel.cookieManager.setCookie(cookie.url, cookie.value)
                        }
                        // Flushes once, after every cookie has been set, rather than once per
                        // cookie; this is skipped when the list is empty.
                        viewModel.cookieManager.flush()
                    }
                    viewModel.webFormAutoCompleteRepository.setEncryptionSettings(sendResult.webFormAutoCompleteSetting.encryptionSettings)
                    viewModel.webFormAutoCompleteRepository.saveSettings(sendResult.webFormAutoCompleteSetting.items)
                    sendResult.salesForce?.let { salesForce ->
                        YLMarketingCloud.setContactKey(salesForce.subscriberKey)
                        YLMarketingCloud.setAttributes(salesForce.attributes)
                    }
                    if (sendResult.memberId.isNotEmpty()) {
                        viewModel.defaultManager.externalMemberId = sendResult.memberId
                    }
                    viewModel.mutableState.postValue(Form2ViewModel.State.InputValueSent)
                    // The complete screen needs the loaded form data; if data has no value, this
                    // exception is caught by the general Exception handler below and reported with
                    // the network-error message.
                    val info = viewModel.data.value ?: throw IllegalStateException()
                    viewModel.mutableScreen.postValue(Form2ViewModel.Screen.Complete(info.completePage, info.appearance.complete))
                    // The complete screen stays for 2000 ms before Exit is posted.
                    delay(2000)
                    viewModel.mutableScreen.postValue(Form2ViewModel.Screen.Exit(sendResult.nextScreenUrl))
                }
                is Form2Repository.SendInputValuesResult.ServerError -> {
                    // Clears every key's messages first, so errors from an earlier send don't stay
                    // on inputs that the server no longer reports.
                    for (errorMessages in viewModel.errorMessagesByKey.values) {
                        errorMessages.value = emptySet()
                    }
                    for (input in sendResult.errorInfo.messageForInputs) {
                        // A key with no LiveData yet gets a new one, and each reported key ends up
                        // holding just its latest message.
                        viewModel.errorMessagesByKey.getOrPut(input.key) {
                            MutableLiveData(emptySet())
                        }.value = setOf(input.message)
                    }
                    viewModel.mutableState.postValue(Form2ViewModel.State.InputValueSendError(sendResult.errorInfo.summaryMessage))
                }
                else -> {}
            }
        } catch (e: retrofit2.HttpException) {
            // HttpException is itself an Exception, so this clause must stay before the general
            // one for non-2xx responses to get the server-error text.
            val message = viewModel.getApplication<BaseApplication>().getString(R.string.common_message_send_server_error)
            viewModel.mutableState.postValue(Form2ViewModel.State.InputValueSendError(message))
        } catch (e: Exception) {
            // Any other exception, such as an I/O failure, gets the network-error text.
            val message = viewModel.getApplication<BaseApplication>().getString(R.string.common_message_send_network_error)
            viewModel.mutableState.postValue(Form2ViewModel.State.InputValueSendError(message))
        }
    }
}
