/*
 * Sends the stored email through the auth repository and skips null or empty addresses.
 */
package li.yapp.sdk.core.presentation.view

suspend fun sendAuthAccountCoroutine(activity: YLMainActivity) {
    val email = activity.authenticationManager.getEmail()
    if (!email.isNullOrEmpty()) {
        activity.authRepository.sendEmail(email)
    }
}
