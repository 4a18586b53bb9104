/*
 * Renders an on/off switch with a Lottie view, keeping the switch state, the two asset names and
 * whether each composition has finished loading. Setting the assets starts both loads, and the
 * load handlers mark each one as loaded and show the final frame if it belongs to the current
 * state. Changing the state plays the new state's animation from the start. Nothing is shown until
 * that state's asset has loaded.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import app.ui.listeners.LottieSwitchHideCallback
import app.ui.listeners.LottieSwitchShowCallback
import com.airbnb.lottie.LottieCompositionFactory
import li.yapp.sdk.databinding.LottieSwitchViewBinding

/**
 * An on/off switch drawn by two Lottie animations from the assets: switching plays the animation
 * of the new state, and a switch at rest shows that animation's last frame.
 */
class YLLottieSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LottieSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onAnimationAssets: String? = null
    private var offAnimationAssets: String? = null
    private var onAnimationLoaded = false
    private var offAnimationLoaded = false

    var isSwitchOn = false
        private set

    /**
     * The asset files of the animations played when switching on and off; both are loaded at
     * once, and the switch shows its state as soon as its animation is there.
     */
    fun setLottieAnimationAssets(onAnimationAssets: String?, offAnimationAssets: String?) {
        this.onAnimationAssets = onAnimationAssets
        this.offAnimationAssets = offAnimationAssets
        // The flags are cleared so a state is not shown from the new asset name before it has
        // loaded.
        onAnimationLoaded = false
        offAnimationLoaded = false
        onAnimationAssets?.let {
            LottieCompositionFactory.fromAsset(context, it).addListener(LottieSwitchShowCallback(this))
        }
        offAnimationAssets?.let {
            LottieCompositionFactory.fromAsset(context, it).addListener(LottieSwitchHideCallback(this))
        }
    }

    /**
     * Switches to [isOn], playing the new state's animation; a switch already in that state just
     * shows it.
     */
    fun changeSwitchStatus(isOn: Boolean) {
        val changed = isOn != isSwitchOn
        // A repeat of the current state during a running animation is ignored, so a playing
        // transition is not cut short; when idle, the switch snaps to the final frame.
        if (!changed && binding.lottieView.isAnimating) return
        isSwitchOn = isOn
        showState(animate = changed)
    }

    private fun showState(animate: Boolean) {
        val loaded = if (isSwitchOn) onAnimationLoaded else offAnimationLoaded
        // If the state has no asset, the view is left as it is.
        val asset = (if (isSwitchOn) onAnimationAssets else offAnimationAssets) ?: return
        // If the asset is not loaded yet, the load handler shows the state later, without
        // animating.
        if (!loaded) return
        binding.lottieView.setAnimation(asset)
        if (animate) {
            // Rewinding first makes each switch play the whole animation.
            binding.lottieView.progress = 0f
            binding.lottieView.playAnimation()
        } else {
            binding.lottieView.cancelAnimation()
            // Cancelling first stops any running animation, so the view stays on the last frame.
            binding.lottieView.progress = 1f
        }
    }

    companion object {
        /**
         * The switch-on animation is loaded; a switch that is on shows it.
         */
        @JvmStatic
        fun onShowAnimationLoaded(view: YLLottieSwitchView) {
            view.onAnimationLoaded = true
            if (view.isSwitchOn) view.showState(animate = false)
        }

        /**
         * The switch-off animation is loaded; a switch that is off shows it.
         */
        @JvmStatic
        fun onHideAnimationLoaded(view: YLLottieSwitchView) {
            view.offAnimationLoaded = true
            if (!view.isSwitchOn) view.showState(animate = false)
        }
    }
}

@BindingAdapter("switchOn")
fun YLLottieSwitchView.setSwitchOn(isOn: Boolean) {
    changeSwitchStatus(isOn)
}

/**
 * A tap switches the state with its animation, then calls [listener].
 */
@BindingAdapter("onClickAnimation")
fun YLLottieSwitchView.setOnClickAnimationListener(listener: View.OnClickListener?) {
    // The state flips before the listener runs, so the listener already sees the new isSwitchOn.
    setOnClickListener { view ->
        changeSwitchStatus(!isSwitchOn)
        listener?.onClick(view)
    }
}
