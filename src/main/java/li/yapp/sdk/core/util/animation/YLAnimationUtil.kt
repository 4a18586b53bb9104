/*
 * Starts one-shot view animations at once, each with an optional listener. collapse and expand
 * resize a view by writing its layout height on every frame, and their duration grows with the
 * height in dp. The fades use AlphaAnimation, while move and scaling animate translation and scale
 * properties together through an AnimatorSet. addViewToOverlay puts a measured, laid-out plain
 * View into a ViewGroup's overlay.
 */
package li.yapp.sdk.core.util.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.Transformation
import android.widget.ScrollView

object YLAnimationUtil {

    interface AnimationCallback {
        fun removeAnimationView()
    }

    /**
     * 折りたたむようなアニメーション
     */
    fun collapse(v: View, height: Int = -1, listener: AnimationListener? = null) {
        // A height of 0 or less (the default is -1) falls back to measuredHeight, so the view must
        // already have been measured.
        val fromHeight = if (height > 0) height else v.measuredHeight

        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation?
            ) {
                // On the last frame the view is hidden with GONE rather than set to height 0.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // For example, a fromHeight of 300 at interpolatedTime 0.5 gives a height of
                    // 300 - 150 = 150.
                    v.layoutParams.height =
                        fromHeight - (fromHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
                super.applyTransformation(interpolatedTime, t)
            }

            // Returning true tells the framework that this animation changes the view's bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Takes one millisecond per dp plus 100: 300 px at density 3 gives 100 + 100 = 200 ms.
        animation.duration =
            (fromHeight / v.context.resources.displayMetrics.density).toLong() + 100.toLong()
        animation.setAnimationListener(listener)
        v.startAnimation(animation)
    }

    /**
     * Views in an overlay are not laid out by their parent, so the explicit measure and layout at
     * (0, 0) are what give this view its size and position.
     */
    fun addViewToOverlay(root: ViewGroup, width: Int, height: Int, background: Drawable? = null): View {
        val view: View = object : View(root.context) {
            // Returning false lets the view apply alpha without drawing into an offscreen buffer
            // first.
            override fun hasOverlappingRendering(): Boolean {
                return false
            }
        }

        background?.let { view.background = it }

        val measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val measuredHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        view.measure(measuredWidth, measuredHeight)
        view.layout(0, 0, width, height)

        root.overlay.add(view)

        return view
    }

    /**
     * 展開するようなアニメーション
     */
    fun expand(v: View, height: Int = -1, scrollView: ScrollView? = null, listener: AnimationListener? = null) {
        // A height of 0 or less makes the view's measured height the target that the frames grow
        // toward.
        val toHeight = if (height > 0) height else {
            v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            v.measuredHeight
        }

        // The view starts 1 px tall and visible, so the first frame grows it from an almost
        // collapsed state.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE

        val animation = object : Animation() {
            // dy keeps the height change of the previous frame; the scroll view is moved by it at
            // the start of the next frame, one frame behind the growth.
            var dy = 0
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

                scrollView?.scrollBy(0, dy)

                val h =
                    if (interpolatedTime == 1f) {
                        // On the last frame, with no explicit height, the view is left at
                        // WRAP_CONTENT rather than the measured size; otherwise it keeps the exact
                        // height.
                        if (height <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else height
                    } else {
                        (toHeight * interpolatedTime).toInt()
                    }
                dy = h - v.layoutParams.height
                v.layoutParams.height = h
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        animation.duration =
            (100.toLong() + (toHeight / v.context.resources.displayMetrics.density).toLong()).toLong()
        animation.setAnimationListener(listener)
        v.startAnimation(animation)
    }

    /**
     * フェードインのアニメーション
     */
    fun fadeIn(v: View, listener: AnimationListener? = null, duration: Long = 100) {
        // A view animation does not change the view's own alpha or visibility, so any lasting
        // change is up to the caller or the listener.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = duration
        listener?.let { animation.setAnimationListener(it) }
        v.startAnimation(animation)
    }

    /**
     * フェードアウトのアニメーション
     */
    fun fadeOut(v: View, listener: AnimationListener? = null, duration: Long = 100) {
        // Once this ends the view draws at its own alpha again, unless the listener hides it.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = duration
        listener?.let { animation.setAnimationListener(it) }
        v.startAnimation(animation)
    }

    fun move(v: View, x: Float, y: Float, listener: Animator.AnimatorListener? = null, duration: Long = 100) {
        // With one value given, each animator runs from the view's current translation to the
        // target.
        val moveX = ObjectAnimator.ofFloat(v, "translationX", x)
        val moveY = ObjectAnimator.ofFloat(v, "translationY", y)

        val animator = AnimatorSet().apply {
            playTogether(moveX, moveY)
            this.duration = duration

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                    listener?.onAnimationRepeat(animator)
                }

                override fun onAnimationEnd(animator: Animator) {
                    // The final translation is set before forwarding, and because Animator also
                    // calls onAnimationEnd after a cancel, the view ends at the target in that
                    // case too.
                    v.translationX = x
                    v.translationY = y

                    listener?.onAnimationEnd(animator)
                }

                override fun onAnimationCancel(animator: Animator) {
                    listener?.onAnimationCancel(animator)
                }

                override fun onAnimationStart(animator: Animator) {
                    listener?.onAnimationStart(animator)
                }
            })
        }

        animator.start()
    }

    /**
     * 拡大縮小するアニメーション
     */
    fun scaling(
        v: View,
        fromScale: Float,
        toScale: Float,
        pivotOffsetX: Float,
        pivotOffsetY: Float,
        listener: Animator.AnimatorListener? = null,
        duration: Long = 100
    ) {
        // Get the horizontal pivot point of the view (before scaling)
        val pivotXPx = v.pivotX

        // Get the vertical pivot point of the view (before scaling)
        val pivotYPx = v.pivotY

        // Get the translation values based on the scale factor and the pivot point
        // xとyどちらもscaleが同じ前提
        val translationValues = if (fromScale > toScale) {
            // When shrinking, the view moves back to zero translation; when growing or staying the
            // same size, it is shifted by pivot minus offset, so a pivotX of 100 with an offset of
            // 40 gives translationX 60.
            Pair(0f, 0f)
        } else {
            val x = (pivotXPx - pivotOffsetX)
            val y = (pivotYPx - pivotOffsetY)

            Pair(x, y)
        }

        val x = translationValues.first
        val y = translationValues.second

        // Scale runs explicitly from fromScale to toScale, while translation starts from its
        // current value.
        val scaleXObjectAnimator = ObjectAnimator.ofFloat(v, "scaleX", fromScale, toScale)
        val scaleYObjectAnimator = ObjectAnimator.ofFloat(v, "scaleY", fromScale, toScale)

        val translationXAnimation = ObjectAnimator.ofFloat(v, "translationX", x)
        val translationYAnimation = ObjectAnimator.ofFloat(v, "translationY", y)

        AnimatorSet().apply {
            playTogether(
                scaleXObjectAnimator,
                scaleYObjectAnimator,
                translationXAnimation,
                translationYAnimation
            )

            this.duration = duration

            // The listener is attached to the set, so its callbacks cover all four animators as
            // one group.
            listener?.let {
                addListener(it)
            }

            start()
        }
    }
}
