/*
 * Posting this runnable hands horizontal swipes back to the pager; isUserInputEnabled stays true
 * until something clears it again.
 */
package runnable

import androidx.viewpager2.widget.ViewPager2

/**
 * Posted when a page stops scrolling its web view (kind 4): lets the user swipe the enclosing
 * pager again.
 */
class ReenableInputRunnable(
    private val kind: Int,
    private val viewPager: ViewPager2,
) : Runnable {
    override fun run() {
        viewPager.isUserInputEnabled = true
    }
}
