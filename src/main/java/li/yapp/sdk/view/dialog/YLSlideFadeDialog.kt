/*
 * A full screen dialog that slides its content up into place while fading it in, and reverses both
 * motions to close. The caller sets fragment and callBack on the instance before showing it. On
 * view creation the content starts offset and transparent, the fragment is added, and the show
 * animation runs after a delay equal to the fade duration. The back key and animationDismiss both
 * play the reverse animation and then dismiss, after which callBack is notified.
 */
package li.yapp.sdk.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog

class YLSlideFadeDialog : FullScreenDialog() {

    interface CallBack {
        fun onDismiss()
    }

    companion object {
        private const val ARGS_BACKGROUND_COLOR = "ARGS_BACKGROUND_COLOR"

        fun newInstance(backgroundColor: Int): YLSlideFadeDialog = YLSlideFadeDialog().apply {
            arguments = bundleOf(
                ARGS_BACKGROUND_COLOR to backgroundColor
            )
        }
    }

    /**
     * These are set directly rather than through arguments, so they are lost if the dialog is
     * recreated.
     */
    var fragment: Fragment? = null
    var callBack: CallBack? = null
    private var translationOffset = 0f
    private var fadeDuration = 0L
    private val slideDuration = 200L

    override fun getTheme(): Int = R.style.SlideFadeDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are read in onCreate rather than in field initialisers because resources need an
        // attached fragment.
        translationOffset = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            arguments?.let {
                // The colour from newInstance fills the window behind the content.
                window?.setBackgroundDrawable(ColorDrawable(it.getInt(ARGS_BACKGROUND_COLOR)))
            }
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    animationDismiss()
                    true
                } else {
                    false
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_slide_fade_in, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starting offset and transparent avoids showing the content in its final place during the
        // delay before the show animation begins.
        view.translationY = translationOffset
        view.alpha = 0f
        fragment?.let {
            childFragmentManager.commit { add(R.id.content, it) }
        }
        animate(true)
    }

    /**
     * Builds a slide and a fade that play together for slideDuration. For example, with a fade
     * duration of 300 ms, showing waits 300 ms, then moves the view from translationOffset to 0
     * and alpha from 0 to 1 over 200 ms. Hiding starts at once and plays the reverse.
     */
    fun animate(show: Boolean) {
        val delay: Long
        val startTranslationY: Float
        val endTranslationY: Float
        val startAlpha: Float
        val endAlpha: Float

        if (show) {
            delay = fadeDuration
            startTranslationY = translationOffset
            endTranslationY = 0F
            startAlpha = 0f
            endAlpha = 1f
        } else {
            delay = 0L
            startTranslationY = 0F
            endTranslationY = translationOffset
            startAlpha = 1f
            endAlpha = 0f
        }
        // Both animators target the root view by property name; the slide decelerates and the fade
        // is linear.
        val transAnimator = ObjectAnimator.ofFloat(view, "translationY", startTranslationY, endTranslationY).apply {
            interpolator = DecelerateInterpolator()
        }
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha).apply {
            interpolator = LinearInterpolator()
        }
        AnimatorSet().apply {
            playTogether(transAnimator, alphaAnimator)
            startDelay = delay
            duration = slideDuration
            start()
        }

        if (!show) {
            // Dismissal is timed to the hide animation's length, which works because hiding has no
            // start delay.
            Handler().postDelayed({ dismiss() }, slideDuration)
        }
    }

    fun animationDismiss() {
        animate(false)
    }
}
