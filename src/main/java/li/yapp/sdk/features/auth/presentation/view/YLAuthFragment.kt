/*
 * Runs the animated sign-in screen, built from data-binding views and three Compose buttons. Its
 * state is kept in an activity-scoped view model. When the view is created, that state is reset to
 * the splash layout and the layout is bound to it. The fragment then registers itself as the view
 * model's login callback. Each callback method runs a ValueAnimator: an update listener receives
 * the fragment, and start and end hooks switch container visibility, set the mode and clear
 * shouldBlock. The callback reference is dropped in onDestroy, and the binding reference is
 * dropped in onDestroyView.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import authui.EmailFormObserver
import app.auth.ui.ForgetButtonContent
import app.auth.ui.FormValidationObserver
import app.auth.ui.InputFadeListener
import app.auth.ui.LoginButtonContent
import app.auth.ui.LoginMarginAnimator
import authui.PasswordFormObserver
import app.auth.ui.SendButtonContent
import app.auth.ui.SendMailFadeListener
import authui.ShowPasswordObserver
import app.auth.ui.SplashFadeListener
import app.auth.ui.ViewFadeListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment(R.layout.fragment_auth),
  YLAuthViewModel.LoginCallback {

  /**
   * Scoped to the activity, so the view model outlives the view and can keep values from an
   * earlier visit; onViewCreated therefore rewrites every field it relies on.
   */
  val viewModel: YLAuthViewModel by activityViewModels()

  /**
   * Holds a value only between onViewCreated and onDestroyView; every user null-checks it and does
   * nothing when it is null.
   */
  var binding: FragmentAuthBinding? = null

  /**
   * Returns quietly when there is no context, no binding or no input manager; otherwise it hides
   * the keyboard for the window of each of the two fields, whichever one had focus.
   */
  override fun hideSoftwareKeyboard() {
    val context: Context = this.context ?: return
    val binding = binding ?: return
    val inputMethodManager =
      context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager.hideSoftInputFromWindow(binding.idInput.windowToken, 0)
    inputMethodManager.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The view model lives longer than this fragment, so dropping the reference stops it from
    // calling a destroyed fragment.
    viewModel.loginCallback = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each observer object is passed as the function that LiveDataObserver wraps, so it receives
    // the raw Any? value; these observers stop with the view lifecycle.
    viewModel.inputId.observe(viewLifecycleOwner, LiveDataObserver(FormValidationObserver(this)))
    viewModel.inputPassword.observe(
      viewLifecycleOwner,
      LiveDataObserver(PasswordFormObserver(this))
    )
    viewModel.inputEmail.observe(viewLifecycleOwner, LiveDataObserver(EmailFormObserver(this)))
    viewModel.isShowPassword.observe(
      viewLifecycleOwner,
      LiveDataObserver(ShowPasswordObserver(this))
    )

    // Field margins are stored relative to the logo margin, and the logo margin itself starts at
    // 0; for example, a logo margin of 100px and an id label margin of 300px store 200.
    val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)

    // Starting state: the splash is fully shown, while the input, forget and completion containers
    // are gone with alpha 0.
    viewModel.splashContainerVisibility.value = View.VISIBLE
    viewModel.splashContainerAlpha.value = 1f

    viewModel.inputContainerVisibility.value = View.GONE
    viewModel.inputContainerAlpha.value = 0f
    viewModel.logoText.value = ""
    viewModel.logoMarginTop.value = 0

    viewModel.idLabelMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
    viewModel.inputId.value = ""
    viewModel.idDeleteVisibility.value = View.GONE
    viewModel.idInputMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
    viewModel.idUnderlineMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
    viewModel.idVisibility.value = View.VISIBLE

    viewModel.passwordLabelMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
    viewModel.inputPassword.value = ""
    viewModel.passwordShowIconVisibility.value = View.GONE
    viewModel.isShowPassword.value = false
    viewModel.passwordInputMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
    viewModel.passwordUnderlineMarginTop.value =
      resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop
    viewModel.passwordVisibility.value = View.VISIBLE

    viewModel.loginButtonColor.value = View.VISIBLE
    viewModel.loginEnabled.value = false
    viewModel.inputAlpha.value = 0f
    viewModel.forgetContainerVisibility.value = View.GONE
    viewModel.forgetContainerAlpha.value = 0f
    viewModel.sendMailContainerVisibility.value = View.VISIBLE
    viewModel.sendMailContainerAlpha.value = 1f
    viewModel.inputEmail.value = ""
    viewModel.emailDeleteVisibility.value = View.GONE
    viewModel.sendEnabled.value = false
    viewModel.sendButtonColor.value = View.VISIBLE

    viewModel.sendMailCompleteContainerVisibility.value = View.GONE
    viewModel.sendMailCompleteContainerAlpha.value = 0f

    viewModel.loadingVisibility.value = View.GONE
    viewModel.mode = YLAuthViewModel.Mode.LOGIN

    viewModel.loginButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)
    viewModel.sendButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)

    // Registered before the binding exists, so a callback arriving early finds a null binding, and
    // releaseFocus and hideSoftwareKeyboard then do nothing.
    viewModel.loginCallback = this
    // The view was already inflated from the layout id given to the constructor, so it is bound
    // here instead of inflated.
    FragmentAuthBinding.bind(view).let {
      it.viewModel = viewModel
      it.lifecycleOwner = activity

      // viewModel was assigned just above, so this block always runs; the texts are resolved here,
      // outside the composable content.
      it.viewModel?.let { vm ->
        val loginText = resources.getText(R.string.auth_text_login).toString()
        // The value returned by LoginButtonContent is called directly with the current composer
        // and a 0 flag argument; the two buttons below follow the same pattern.
        it.loginButton.setContent { LoginButtonContent(loginText, vm)(currentComposer, 0) }
        val forgetText = resources.getText(R.string.auth_title_forgotten).toString()
        it.forgetLabel.setContent { ForgetButtonContent(forgetText, vm)(currentComposer, 0) }
        val sendMailText = resources.getText(R.string.auth_text_forgotten_send_mail).toString()
        it.forgetSendMailButton.setContent {
          SendButtonContent(sendMailText, vm)(currentComposer, 0)
        }
      }

      binding = it
    }
  }

  override fun releaseFocus() {
    // Moving focus to the container leaves neither field focused, and only then is the keyboard
    // hidden.
    binding?.container?.requestFocus()
    hideSoftwareKeyboard()
  }

  /**
   * The animation runs a 200ms linear fraction from 0 to 1. The forget container becomes visible
   * at the start so it can fade in, while the input container is removed only at the end. Mode and
   * shouldBlock also change only at the end, so they keep their old values during the fade.
   */
  override fun showForgetIdPassword() {
    releaseFocus()
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 200L
      interpolator = LinearInterpolator()
      addUpdateListener(ViewFadeListener(1, this@YLAuthFragment))
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          viewModel.forgetContainerVisibility.value = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          viewModel.inputContainerVisibility.value = View.GONE
          viewModel.mode = YLAuthViewModel.Mode.FORGET
          viewModel.shouldBlock = false
        }
      })
    }.let { it.start() }
  }

  /**
   * On finishing, the send-mail form is restored and the completion view is hidden, so that a
   * later visit to the forget flow shows the form again.
   */
  override fun showLogin() {
    releaseFocus()
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 200L
      interpolator = LinearInterpolator()
      addUpdateListener(InputFadeListener(this@YLAuthFragment))
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          viewModel.inputContainerVisibility.value = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          viewModel.forgetContainerVisibility.value = View.GONE
          viewModel.sendMailContainerVisibility.value = View.VISIBLE
          viewModel.sendMailContainerAlpha.value = 1f
          viewModel.sendMailCompleteContainerVisibility.value = View.GONE
          viewModel.sendMailCompleteContainerAlpha.value = 0f
          viewModel.mode = YLAuthViewModel.Mode.LOGIN
          viewModel.shouldBlock = false
        }
      })
    }.let { it.start() }
  }

  /**
   * The mode is not changed here, so it stays at whatever value was set before, such as FORGET
   * after showForgetIdPassword.
   */
  override fun showSendMailComplete() {
    releaseFocus()
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 200L
      interpolator = LinearInterpolator()
      addUpdateListener(SendMailFadeListener(this@YLAuthFragment))
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          viewModel.sendMailCompleteContainerVisibility.value = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          viewModel.sendMailContainerVisibility.value = View.GONE
          viewModel.shouldBlock = false
        }
      })
    }.let { it.start() }
  }

  /**
   * The splash animator waits 1000ms and then runs for 1000ms, and the logo animation runs for a
   * further 1000ms, so the whole sequence ends about 3000ms after start. The input container
   * becomes visible when the splash fade begins, and the splash is removed once that fade ends.
   */
  override fun startInitAnimation() {
    val splashAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
      startDelay = 1000L
      duration = 1000L
      interpolator = LinearInterpolator()
      addUpdateListener(SplashFadeListener(this@YLAuthFragment))
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          super.onAnimationStart(animation)
          viewModel.inputContainerVisibility.value = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
          super.onAnimationEnd(animation)
          viewModel.splashContainerVisibility.value = View.GONE
        }
      })
    }

    // Target margins, measured relative to the logo's top margin
    val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
    // A dimension minus itself, so this value is always 0.
    val logoSmallMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top) - logoMarginTop
    val idLabelSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
    val idInputSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
    val idUnderlineSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
    val passwordLabelSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
    val passwordInputSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
    val passwordUnderlineSmallMarginTop =
      resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop

    // Kept at 0 until the animators below change it, so the inputs do not appear before their
    // fade.
    viewModel.inputAlpha.value = 0f

    // The animated value runs from 0 to the logo margin; with a 100px margin it moves through
    // 0..100 over the 1000ms, eased by AccelerateDecelerateInterpolator.
    val logoAnimation = ValueAnimator.ofFloat(0f, logoMarginTop.toFloat()).apply {
      duration = 1000L
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener(
        LoginMarginAnimator(
          logoMarginTop,
          this@YLAuthFragment,
          logoSmallMarginTop,
          idLabelSmallMarginTop,
          idInputSmallMarginTop,
          idUnderlineSmallMarginTop,
          passwordLabelSmallMarginTop,
          passwordInputSmallMarginTop,
          passwordUnderlineSmallMarginTop,
        )
      )
    }

    AnimatorSet().apply {
      // playSequentially starts logoAnimation only after splashAnimator ends, including the
      // splash's 1000ms start delay.
      playSequentially(splashAnimator, logoAnimation)
    }.let {
      it.start()
    }
  }

  // Adapts a plain function to a LiveData observer
  class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Passes each changed value on to the wrapped function unchanged, null included.
     */
    override fun onChanged(t: Any?): Unit = function(t)
  }

  companion object {
    /**
     * Takes no arguments and sets none, so the fragment needs no Bundle to start.
     */
    fun newInstance() = YLAuthFragment()
  }
}
