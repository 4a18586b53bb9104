/*
 * Tints every layer of a Lottie animation with one color through a color-filter value callback.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import bindingsupport.TintColorCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

@BindingAdapter("tintColor")
fun LottieAnimationView.setTintColor(@ColorInt tintColor: Int) {
    // The "**" key path matches all content in the animation.
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, TintColorCallback(tintColor))
}
