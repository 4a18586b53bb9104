/*
 * A ViewPager that can be locked against swiping and can page at a fixed speed. The scrollable
 * flag gates both touch interception and touch handling, so while it is false the pager never
 * moves by touch. When the scrollDuration attribute is positive, the constructor uses reflection
 * to replace the pager's internal scroller with a FixedSpeedScroller, so scroller-driven page
 * changes run linearly for that many milliseconds.
 */
package li.yapp.sdk.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R

/**
 * スクロールの禁止制御や[ViewPager]のスクロール制御を行うための[ViewPager]の拡張ビューです。
 */
class YLLockableViewPager : ViewPager {

    companion object

    /**
     * スクロールの可否
     */
    var scrollable = true

    constructor(context: Context) : super(context)

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.YLLockableViewPager, 0, 0)
        try {
            val duration = typedArray.getInteger(R.styleable.YLLockableViewPager_scrollDuration, 0)
            // If the attribute is zero or missing, the stock scroller and its variable speed are
            // kept.
            if (duration > 0) {
                settingScroller(duration)
            }
        } finally {
            typedArray.recycle()
        }
    }

    // ViewPager内部のScrollerをリフレクションで差し替える
    private fun settingScroller(duration: Int) {
        // Any reflection failure, such as a missing or inaccessible private field, is swallowed,
        // and the default scroller stays in place.
        runCatching {
            @SuppressLint("SoonBlockedPrivateApi", "PrivateResource")
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = FixedSpeedScroller(context, duration)
            scrollerField.set(this, scroller)
        }.onFailure {
            it.message
        }
    }

    /**
     * The check short-circuits, so while locked the base class never sees the event; programmatic
     * setCurrentItem still changes pages.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(event)
    }

    /**
     * スクロール速度を一定にした[Scroller]です。
     */
    class FixedSpeedScroller(context: Context, private val fixedDuration: Int) : Scroller(context, LinearInterpolator()) {

        /**
         * Both overloads ignore the requested duration. For example, with scrollDuration 500, a
         * page change that ViewPager would animate over 200 ms runs for 500 ms instead.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
    }
}
