/*
 * Drives a login screen that also offers a reset-mail flow, keeping its display state in LiveData
 * fields that the view binds to and reaching the host through two callback interfaces. reloadData
 * fetches AuthData from the repository, stores it in data, and sets the logo, the background and
 * the forget-password text before starting the intro animation. Login sends the typed ID, plus a
 * suffix, to YLFirebaseAuthentication, while onSendClick requests a password reset mail. The
 * shared shouldBlock flag keeps a second action from starting while one is in progress. Focus and
 * input changes decide whether the background is blurred.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.util.Patterns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.support.YLGlideSupport
import java.util.concurrent.TimeUnit

/**
 * The repository is internal rather than private, so code in the same module can reach it.
 */
class YLAuthViewModel(
    application: Application,
    internal val repository: YLAuthRepository
) : AndroidViewModel(application) {

    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        val TAG: String? = YLAuthViewModel::class.simpleName
    }

    /**
     * The host implements this interface for background, dialog, snackbar and analytics work.
     * Every call goes through ?., so nothing happens while backgroundCallback is null.
     */
    interface BackgroundCallback {
        fun setBackground(url: String)
        fun setBackground(bitmap: Bitmap)
        fun startBlur()
        fun stopBlur()
        fun finishLogin()
        fun showDialog(@StringRes title: Int, @StringRes message: Int)
        fun showSnackBar(@StringRes message: Int, @StringRes action: Int, event: () -> Unit)
        fun sendScreenName(name: String, category: String)
        fun sendLoginEvent(id: String)
        fun sendResetEmailEvent(id: String)
    }

    /**
     * The host implements this interface for view transitions and focus handling. As with
     * BackgroundCallback, calls are skipped while loginCallback is null.
     */
    interface LoginCallback {
        fun startInitAnimation()
        fun showLogin()
        fun releaseFocus()
        fun showForgetIdPassword()
        fun showSendMailComplete()
        fun hideSoftwareKeyboard()
    }

    /**
     * onKey reads this value and only intercepts the back key in FORGET.
     */
    enum class Mode {
        LOGIN, FORGET
    }

    var backgroundCallback: BackgroundCallback? = null
    var loginCallback: LoginCallback? = null

    /**
     * This is assigned only by a successful reloadData. While it is null, the ID suffix becomes ""
     * and no login or reset analytics events are sent.
     */
    var data: AuthData? = null
        private set
    /**
     * The action handlers check this gate, set it, and return early if it is already set. The
     * reset-mail result callback clears it.
     */
    var shouldBlock = false
    /**
     * These focus flags are updated by the focus handlers. updateBlur reads the ID and password
     * flags, and onEmailDeleteClick reads the email flag.
     */
    private var idFocused = false
    private var passwordFocused = false
    private var emailFocused = false

    val splashContainerVisibility = MutableLiveData<Int>()
    val splashContainerAlpha = MutableLiveData<Float>()
    val inputContainerVisibility = MutableLiveData<Int>()
    val inputContainerAlpha = MutableLiveData<Float>()

    val logoImageUrl = MutableLiveData<String>()
    val logoText = MutableLiveData<String>()
    val logoMarginTop = MutableLiveData<Int>()

    val idLabelMarginTop = MutableLiveData<Int>()
    val inputId = MutableLiveData<String>()
    val idDeleteVisibility = MutableLiveData<Int>()
    val idInputMarginTop = MutableLiveData<Int>()
    val idUnderlineMarginTop = MutableLiveData<Int>()
    val idVisibility = MutableLiveData<Int>()

    val passwordLabelMarginTop = MutableLiveData<Int>()
    val inputPassword = MutableLiveData<String>()
    val passwordShowIconVisibility = MutableLiveData<Int>()
    val isShowPassword = MutableLiveData<Boolean>()
    /**
     * The eye icon resource is derived from isShowPassword through EyeIconMapper, so it follows
     * every toggle.
     */
    val passwordShowIcon: LiveData<Int> = isShowPassword.map(EyeIconMapper)
    val passwordInputMarginTop = MutableLiveData<Int>()
    val passwordUnderlineMarginTop = MutableLiveData<Int>()
    val passwordVisibility = MutableLiveData<Int>()

    val loginButtonColor = MutableLiveData<Int>()
    val loginButtonTextColor = MutableLiveData<Int>()
    val loginEnabled = MutableLiveData<Boolean>()
    val inputAlpha = MutableLiveData<Float>()

    val forgetContainerVisibility = MutableLiveData<Int>()
    val forgetContainerAlpha = MutableLiveData<Float>()
    val forgetPasswordOptionText = MutableLiveData<String>()
    val forgetPasswordOptionTextVisibility = MutableLiveData<Int>()

    val sendMailContainerVisibility = MutableLiveData<Int>()
    val sendMailContainerAlpha = MutableLiveData<Float>()
    val inputEmail = MutableLiveData<String>()
    val emailDeleteVisibility = MutableLiveData<Int>()
    val sendEnabled = MutableLiveData<Boolean>()
    val sendButtonColor = MutableLiveData<Int>()
    val sendButtonTextColor = MutableLiveData<Int>()

    val sendMailCompleteContainerVisibility = MutableLiveData<Int>()
    val sendMailCompleteContainerAlpha = MutableLiveData<Float>()

    val loadingVisibility = MutableLiveData<Int>()

    var mode = Mode.LOGIN

    /**
     * Reverses the hiding done in onLoginClick. The delete button and the show-password icon come
     * back only if their field still holds text, so empty fields show no controls.
     */
    internal fun hideLoading() {
        idVisibility.value = View.VISIBLE
        if (!inputId.value.isNullOrEmpty()) {
            idDeleteVisibility.value = View.VISIBLE
        }
        passwordVisibility.value = View.VISIBLE
        if (!inputPassword.value.isNullOrEmpty()) {
            passwordShowIconVisibility.value = View.VISIBLE
        }
        loadingVisibility.value = View.GONE
    }

    // Re-evaluates the background blur shortly after a focus or input change
    @SuppressLint("CheckResult")
    fun updateBlur() {
        // The state is read when the 510 ms timer fires rather than when updateBlur is called, so
        // the latest focus and input values decide. The subscription is not kept and cannot be
        // cancelled. For example, if the ID field loses focus and both fields are empty, stopBlur
        // runs after 510 ms.
        Single.timer(510, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!idFocused && !passwordFocused && inputId.value.isNullOrEmpty() && inputPassword.value.isNullOrEmpty()) {
                    backgroundCallback?.stopBlur()
                } else {
                    backgroundCallback?.startBlur()
                }
            }
    }

    fun onBackgroundTouch(event: MotionEvent): Boolean {
        event.toString()
        if (event.action == MotionEvent.ACTION_DOWN) {
            loginCallback?.releaseFocus()
        }
        // Returning false leaves the touch unconsumed, so the view keeps handling it after focus
        // is released.
        return false
    }

    fun onEmailDeleteClick() {
        inputEmail.value = ""
        // Blur is stopped only when the email field is focused, which is the case in which
        // onEmailFocusChanged had started it.
        if (emailFocused) {
            backgroundCallback?.stopBlur()
        }
    }

    fun onEmailEditorAction(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                loginCallback?.releaseFocus()
                // onSendClick does its own format check and shows the error dialog, so no check is
                // needed here.
                onSendClick()
            }
        }
        // Returning false even after handling IME_ACTION_DONE lets the editor's default action run
        // as well.
        return false
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        emailFocused = hasFocus
        // Gaining focus always starts blur. Losing focus stops it only when the email field is
        // empty.
        if (hasFocus) {
            backgroundCallback?.startBlur()
        } else if (inputEmail.value.isNullOrEmpty()) {
            backgroundCallback?.stopBlur()
        }
    }

    fun onForgetClick() {
        if (shouldBlock) {
            return
        }
        shouldBlock = true
        loginCallback?.showForgetIdPassword()
        when {
            // Whether the forget view opens blurred depends only on whether an email is already
            // typed.
            inputEmail.value.isNullOrEmpty() -> backgroundCallback?.stopBlur()
            else -> backgroundCallback?.startBlur()
        }
    }

    fun onForgetCloseClick() {
        if (shouldBlock) {
            return
        }
        shouldBlock = true
        loginCallback?.showLogin()
        // The login fields decide the blur here, so the delayed re-check is used.
        updateBlur()
    }

    fun onIdDeleteClick() {
        inputId.value = ""
        updateBlur()
    }

    fun onIdFocusChanged(hasFocus: Boolean) {
        idFocused = hasFocus
        updateBlur()
    }

    fun onKey(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            // Only a back key-down in FORGET is consumed: it returns true and switches back to
            // login. In every other case, false lets the system handle the key.
            event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> when (mode) {
                Mode.FORGET -> {
                    if (shouldBlock) {
                        return true
                    }
                    shouldBlock = true
                    loginCallback?.showLogin()
                    updateBlur()
                    return true
                }
                else -> {
                }
            }
        }
        return false
    }

    fun onLoginClick() {
        // The suffix is appended only when the whole ID is ASCII letters and digits. For example,
        // "user01" with idSuffix "_s" becomes "user01_s", while "user.01" is sent as typed.
        val id = if (inputId.value?.matches(Regex("^[a-zA-Z0-9]+$")) == true) {
            "${inputId.value}${data?.idAuth?.idSuffix ?: ""}"
        } else {
            inputId.value
        }
        val password = inputPassword.value
        // This check runs before the shouldBlock gate, so empty input shows the error dialog even
        // while another action is in progress.
        if (id.isNullOrEmpty() || password.isNullOrEmpty()) {
            backgroundCallback?.showDialog(R.string.auth_title_login_error,
                R.string.auth_message_login_error)
            return
        }

        if (shouldBlock) {
            return
        }
        shouldBlock = true
        // The inputs are hidden and the loading indicator is shown while sign-in runs. hideLoading
        // restores them.
        idVisibility.value = View.GONE
        idDeleteVisibility.value = View.GONE
        passwordVisibility.value = View.GONE
        passwordShowIconVisibility.value = View.GONE
        loadingVisibility.value = View.VISIBLE
        // The sign-in result goes to LoginResultHandler, which receives the final ID, suffix
        // included, and this ViewModel.
        YLFirebaseAuthentication.signIn(id, password, LoginResultHandler(id, this))
        // The login event is sent as soon as the request starts, not after its result, and only
        // when data and its analytics category exist. Inside the lambda, id refers to the
        // category, not the login ID.
        data?.analytics?.category?.let { id ->
            backgroundCallback?.sendLoginEvent(id)
        }
    }

    fun onPasswordEditorAction(actionId: Int): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                loginCallback?.releaseFocus()
                // Pressing done with an empty field does nothing here, whereas tapping the login
                // button in that state shows the error dialog.
                if (inputId.value.isNullOrEmpty() || inputPassword.value.isNullOrEmpty()) {
                    return false
                }
                onLoginClick()
            }
        }
        return false
    }

    fun onPasswordFocusChanged(hasFocus: Boolean) {
        passwordFocused = hasFocus
        updateBlur()
    }

    fun onPasswordShowClick() {
        // A null value counts as false, so the first tap turns password display on.
        isShowPassword.value = !(isShowPassword.value ?: false)
        updateBlur()
    }

    fun onSendClick() {
        val email = inputEmail.value
        // Empty text, or text that does not fully match Android's EMAIL_ADDRESS pattern, shows the
        // format dialog and sends nothing.
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            backgroundCallback?.showDialog(R.string.auth_title_mail_format_error,
                R.string.auth_message_mail_format_error)
            return
        }

        if (shouldBlock) {
            return
        }
        shouldBlock = true
        YLFirebaseAuthentication.sendPasswordResetEmail(email) {
            when (it) {
                is YLFirebaseResponse.Success -> {
                    loginCallback?.showSendMailComplete()
                    backgroundCallback?.stopBlur()
                }
                is YLFirebaseResponse.Failed -> {
                    backgroundCallback?.showDialog(R.string.auth_title_send_mail_error,
                        R.string.auth_message_send_mail_error)
                }
            }
            // The gate is cleared after either outcome, so another attempt is allowed once this
            // one finishes.
            shouldBlock = false
        }
        // The reset event is sent when the request starts, whatever its later result.
        data?.analytics?.category?.let { id ->
            backgroundCallback?.sendResetEmailEvent(id)
        }
    }

    @SuppressLint("CheckResult")
    fun reloadData() {
        // The load runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.reloadData()
                .onSuccess {
                    data = it
                    when {
                        // An image logo takes priority when both fields are set. Text is shown
                        // only when there is no URL. If both are empty, neither LiveData is set.
                        it.design.logoText.isNotEmpty() && it.design.logoUrl.isNotEmpty() -> logoImageUrl.value = it.design.logoUrl
                        it.design.logoText.isNotEmpty() && it.design.logoUrl.isEmpty() -> logoText.value = it.design.logoText
                        it.design.logoText.isEmpty() && it.design.logoUrl.isNotEmpty() -> logoImageUrl.value = it.design.logoUrl
                    }
                    if (it.design.forgetPasswordOptionText.isNotEmpty()) {
                        forgetPasswordOptionTextVisibility.value = View.VISIBLE
                        forgetPasswordOptionText.value = it.design.forgetPasswordOptionText
                    } else {
                        forgetPasswordOptionTextVisibility.value = View.GONE
                    }
                    when {
                        // A video URL takes priority over an image URL. An image alone is loaded
                        // through Glide into BackgroundImageTarget. If both are empty, no
                        // background is set.
                        it.design.backgroundImageUrl.isNotEmpty() && it.design.backgroundVideoUrl.isNotEmpty()
                        -> backgroundCallback?.setBackground(it.design.backgroundVideoUrl)
                        it.design.backgroundImageUrl.isNotEmpty() && it.design.backgroundVideoUrl.isEmpty()
                        -> YLGlideSupport.with(getApplication<Application>())
                            .load(it.design.backgroundImageUrl, BackgroundImageTarget(this@YLAuthViewModel))
                        it.design.backgroundImageUrl.isEmpty() && it.design.backgroundVideoUrl.isNotEmpty()
                        -> backgroundCallback?.setBackground(it.design.backgroundVideoUrl)
                    }
                    loginCallback?.startInitAnimation()
                    backgroundCallback?.sendScreenName(it.analytics.screenName, it.analytics.screenNameId)
                }
                .onFailure {
                    // On failure, data keeps any earlier value, and the snackbar action runs
                    // ReloadDataAction for this ViewModel.
                    backgroundCallback?.showSnackBar(R.string.no_data_found,
                        R.string.common_text_reload, ReloadDataAction(this@YLAuthViewModel))
                }
            data?.analytics?.let {
                backgroundCallback?.sendScreenName(it.screenName, it.screenNameId)
            }
        }
    }
}
