package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent

// Feeds a synthetic drag to the pager step by step, then releases it and shows the hint image
internal class YLHomeFlipAnimationFragmentOnResumeUpdateThreadClosure1x1(
    private val start: Int,
    private val downTime: Long,
    private val fragment: YLHomeFlipAnimationFragment,
    private val handler: Handler
) : Runnable {
    private var step = 1

    public override fun run() {
        val i = start
        // Offset grows as step squared, so the fake finger speeds up: with start 200, steps 1, 2,
        // 3 give 199, 196, 191.
        val f = i.toFloat() - Math.pow(step.toDouble(), 2.0).toFloat()
        step++
        if (f > 10.0f) {
            // The y value rises toward start as the offset shrinks.
            val obtain = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10.0f, i - f, 0)
            try {
                fragment.touchEventChanger.dispatchTouchEvent(obtain)
            } catch (unused: IllegalArgumentException) {
            }
            handler.postDelayed(
                this, 10
            )
            return
        }
        // ACTION_UP releases the fake drag before the hint image fades in for 1.5
        // seconds.
        val obtain2 = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10.0f, 10.0f, 0)
        try {
            fragment.touchEventChanger.dispatchTouchEvent(obtain2)
        } catch (unused2: IllegalArgumentException) {
        }
        fragment.fadeIn(fragment.infoImageView)
        handler.postDelayed({ fragment.fadeOut(fragment.infoImageView) }, 1500)
    }
}
