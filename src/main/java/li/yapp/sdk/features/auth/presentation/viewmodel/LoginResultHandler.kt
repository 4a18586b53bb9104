/*
 * Handles the Firebase login result for one email. It hides the loading indicator first. On
 * success it sends the email through the repository and finishes login; on failure it shows the
 * login error dialog. Either way, shouldBlock is cleared at the end.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse

/** ログイン結果ハンドラ */
class LoginResultHandler(
    private val email: String,
    private val viewModel: YLAuthViewModel
) : (YLFirebaseResponse) -> Unit {
    override fun invoke(result: YLFirebaseResponse) {
        viewModel.hideLoading()
        when(result) {
            is YLFirebaseResponse.Success -> {
                // sendEmail runs in a launched coroutine, so finishLogin is called without waiting
                // for it to complete.
                viewModel.viewModelScope.launch {
                    viewModel.repository.sendEmail(email)
                }

                viewModel.backgroundCallback?.let {
                    it.finishLogin()
                }
            }
            is YLFirebaseResponse.Failed -> {
                viewModel.backgroundCallback?.let {
                    it.showDialog(R.string.auth_title_login_error, R.string.auth_message_login_error)
                }
            }
        }
        // This runs after both Success and Failed, including when backgroundCallback is null.
        viewModel.shouldBlock = false
    }
}
