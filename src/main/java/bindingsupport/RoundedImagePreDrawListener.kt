/*
 * Runs before each draw. The percent and the last applied radius both live in view tags, so the
 * listener itself holds no state.
 */
package bindingsupport

import android.view.ViewTreeObserver
import com.joooonho.SelectableRoundedImageView
import li.yapp.sdk.R
import kotlin.math.min

/**
 * Rounds the image's corners by the percent kept in its tag (a share of half its shorter side),
 * once it has a size; the radius set is kept in another tag, so it is only set again on a change.
 */
class RoundedImagePreDrawListener(
    private val imageView: SelectableRoundedImageView,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Without a Float percent in the tag, the image is left unchanged and drawing goes ahead.
        val percent = imageView.getTag(R.id.selectableRoundedImageViewCornerRadiusPercent) as? Float ?: return true
        val shorterSide = min(imageView.width, imageView.height)
        if (shorterSide > 0) {
            val density = imageView.resources.displayMetrics.density
            // setCornerRadiiDP takes dp, so the pixel value is divided by density. For example,
            // 300 by 200 px at density 2 and 100 percent gives 200 / 2 * 100 / 100 / 2 = 50 dp.
            val radiusDp = shorterSide / 2f * percent / 100f / density
            // On the first pass there is no radius tag yet, so the radius is always set once.
            if (imageView.getTag(R.id.selectableRoundedImageViewCornerRadius) != radiusDp) {
                imageView.setCornerRadiiDP(radiusDp, radiusDp, radiusDp, radiusDp)
                imageView.setTag(R.id.selectableRoundedImageViewCornerRadius, radiusDp)
                imageView.invalidate()
            }
        }
        return true
    }
}
