/*
 * The pager calls transformPage for each visible page with its offset from the centre. For kind 5
 * the transformer cancels the slide and blends the pages by alpha, so the incoming image fades
 * over the outgoing one.
 */
package pagetransform

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer of the point card's background slideshow (kind 5): the pages do not slide, the
 * next image fades in over the current one. Other kinds leave the pages as the pager lays them out.
 */
class CardPageTransformer(private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Other kinds keep the pager's own slide animation.
        if (kind != 5) return
        when {
            // At a full page away or more, the page is hidden, and its translation is reset so a
            // later pass starts from zero.
            position <= -1f || position >= 1f -> {
                page.alpha = 0f
                page.translationX = 0f
            }
            else -> {
                // Pinned in place; the page coming in fades in while the page going out fades out.
                page.translationX = -position * page.width
                // Example: at position 0.3 the page is shifted back by 0.3 of its width and drawn
                // at alpha 0.7. The page at -0.7 is drawn at alpha 0.3.
                page.alpha = 1f - abs(position)
                // The page on the right is raised so it is drawn over the one leaving.
                page.translationZ = if (position > 0f) 1f else 0f
            }
        }
    }
}
