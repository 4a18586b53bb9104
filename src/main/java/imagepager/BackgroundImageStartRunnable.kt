/*
 * Chooses the pager's start page from the adapter's image count and item count, then jumps there.
 */
package imagepager

import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

/**
 * Posted once the point card's background images are in the pager (kind 3): an endless pager
 * (two or more images) is moved, without animation, to the first image of a round in the middle of
 * its range so it can run a long time; a single image stays on page 0.
 */
class BackgroundImageStartRunnable(
    private val kind: Int,
    private val adapter: YLPointCardFragment.BackgroundImageAdapter,
    private val pager: ViewPager2,
) : Runnable {
    override fun run() {
        val size = adapter.images.size
        // This also keeps the modulo below from dividing by zero.
        if (size == 0) return
        // With 4 images, for example, Int.MAX_VALUE / 2 = 1073741823 less 1073741823 % 4 = 3 gives
        // 1073741820, a multiple of 4.
        val start = if (adapter.itemCount == Int.MAX_VALUE) {
            (Int.MAX_VALUE / 2).let { it - it % size }
        } else {
            0
        }
        pager.setCurrentItem(start, false)
    }
}
