/*
 * Returns a new filter for every frame. SRC_ATOP draws the colour only over pixels already drawn
 * and keeps their alpha, so transparent parts stay transparent.
 */
package bindingsupport

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * Paints the animation's opaque parts in one colour.
 */
class TintColorCallback(private val color: Int) : SimpleLottieValueCallback<ColorFilter> {
    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>?): ColorFilter {
        return PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
