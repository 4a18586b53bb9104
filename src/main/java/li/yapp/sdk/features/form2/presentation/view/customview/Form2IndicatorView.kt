/*
 * Shows form progress as a row of dots over a bar, with a ring marking the current dot. Setting
 * appearance or count rebuilds all three child views from scratch, while setting selectIndex only
 * recolors dots and animates the existing bar and ring. The gap between dots shrinks below the
 * dimension default when the view is too narrow, and onLayout reapplies that gap to the dots, bar
 * and ring once the real width is known.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import kotlin.math.min
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance

class Form2IndicatorView : FrameLayout {

    /**
     * Both drawables are circles of dot size, since a corner radius of half the side rounds the
     * square fully; null clears them and the rebuild leaves the view empty.
     */
    var appearance: IndicatorAppearance? = null
        set(value) {
            field = value
            if (value != null) {
                val dotSize = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)

                answeredDrawable = GradientDrawable().apply {
                    setColor(value.colorAnswered)
                    setSize(dotSize, dotSize)
                    cornerRadius = dotSize / 2f
                }

                unansweredDrawable = GradientDrawable().apply {
                    setColor(value.colorUnAnswered)
                    setSize(dotSize, dotSize)
                    cornerRadius = dotSize / 2f
                }
            } else {
                answeredDrawable = null
                unansweredDrawable = null
            }
            rebuildIndicator()
        }

    var count: Int = 0
        set(value) {
            field = value
            rebuildIndicator()
        }

    var selectIndex: Int = 0
        set(value) {
            if (field == value) return
            // A value of count or more, or a missing appearance, stores the index without touching
            // views; the next rebuild then draws from it.
            if (appearance != null && value < count) {
                dots.children.forEachIndexed { index, it ->
                    (it as? ImageView)?.setImageDrawable(if(index <= value) answeredDrawable else unansweredDrawable)
                }
                // Animates now only on a settled layout; otherwise it waits for the next layout so
                // the bar and ring use final sizes and margins.
                if (isLaidOut && !isLayoutRequested) {
                    // With pivotX 0 the bar grows from its left end, e.g. count 5 and value 2 give
                    // scale 2 / 4 = 0.5, reaching the center of the third dot.
                    line.animate().setDuration(100).scaleX(value.toFloat() / (count - 1)).withEndAction {
                        onSelectIndexAnimationFinish(value)
                    }
                    // The ring shrinks away while the bar moves; when the bar finishes,
                    // onSelectIndexAnimationFinish brings it back at the new dot.
                    backEffect.animate().setDuration(100).scaleX(0f).scaleY(0f).withEndAction {
                        onBackEffectResetFinish()
                    }
                }else{
                    doOnLayout {
                        line.animate().setDuration(100).scaleX(value.toFloat() / (count - 1)).withEndAction {
                            onSelectIndexAnimationFinish(value)
                        }
                        backEffect.animate().setDuration(100).scaleX(0f).scaleY(0f).withEndAction {
                            onBackEffectResetFinish()
                        }
                    }
                }
            }
            field = value
        }

    private val dotSize = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)

    private val dotMargin =
        context.resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_margin)

    private var currentMargin: Int = dotMargin
    /**
     * Count dots plus count - 1 gaps, e.g. dotSize 20, gap 10, count 3 gives 80; it follows
     * currentMargin whenever that is recomputed.
     */
    private val indicatorWidth: Int get() = dotSize * count + currentMargin * (count - 1)

    private lateinit var line: View
    private lateinit var dots: LinearLayout
    private lateinit var backEffect: View

    private var answeredDrawable: GradientDrawable? = null
    private var unansweredDrawable: GradientDrawable? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * ViewWidthから自動計算したdotの実マージンを計算
     */
    private fun computeDotMargin(width: Int): Int {
        // E.g. width 120, no padding, dotSize 20, count 5 leaves 20 / 4 = 5, below a larger
        // default. Before layout the width is 0, so the result is negative until onLayout
        // recomputes it.
        return if (count > 1) {
            val allDotWidth = dotSize * count
            val availableSpace = width - paddingLeft - paddingRight - allDotWidth
            val marginSpace = count - 1
            min(availableSpace / marginSpace, dotMargin)
        } else {
            dotMargin
        }
    }

    private fun rebuildIndicator() {
        // Views are removed first, so a null appearance or a count of zero or less leaves the view
        // empty.
        removeAllViews()
        val appearance = this.appearance ?: return
        if (count <= 0) return
        currentMargin = computeDotMargin(width)

        backEffect = View(context).apply {
            val targetSize =
                resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_size)
            layoutParams = LayoutParams(
                targetSize,
                targetSize,
                Gravity.CENTER
            )
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(
                    resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_line_width),
                    Color.argb(
                        (0.4f * Color.alpha(appearance.colorAnswered)).toInt(),
                        Color.red(appearance.colorAnswered),
                        Color.green(appearance.colorAnswered),
                        Color.blue(appearance.colorAnswered)
                    )
                )
            }
            // Dot centers measured from the view center, where the centered ring sits: e.g.
            // dotSize 20, gap 10, indicatorWidth 80 gives -30 for index 0 and -30 + 2 × 30 = 30
            // for index 2.
            translationX =
                ((dotSize - indicatorWidth) / 2f + (dotSize + currentMargin) * selectIndex)
        }

        line = View(context).apply {
            layoutParams = LayoutParams(
                indicatorWidth,
                resources.getDimensionPixelSize(R.dimen.form2_indicator_line_height),
                Gravity.CENTER
            )
            background = ColorDrawable(appearance.colorAnswered)
            pivotX = 0f
            // Restores the progress for the current selectIndex; with a single dot there is no
            // span, so scale 0 hides the bar.
            scaleX = if (count > 1) selectIndex.toFloat() / (count - 1) else 0f
        }

        dots = LinearLayout(context).apply {
            id = View.generateViewId()

            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )

            for (index in 0 until count) {
                addView(
                    ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Only gaps between dots get a margin, matching the count - 1 gaps in
                            // indicatorWidth.
                            this.leftMargin = if (index != 0) {
                                currentMargin
                            } else {
                                0
                            }
                        }
                        // A dot is answered up to and including selectIndex, as in the
                        // selectIndex setter.
                        setImageDrawable(if (index <= selectIndex) answeredDrawable else unansweredDrawable)
                    }
                )
            }
        }

        // Added in drawing order, so the dots paint over the bar and the bar over the ring.
        addView(backEffect)
        addView(line)
        addView(dots)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Nothing changes before the first rebuild has created the children, or while the gap for
        // the measured width stays the same.
        val computeDotMargin = computeDotMargin(measuredWidth)
        if (::dots.isInitialized && currentMargin != computeDotMargin) {
            currentMargin = computeDotMargin
            backEffect.translationX =
                ((dotSize - indicatorWidth) / 2f + (dotSize + currentMargin) * selectIndex)
            dots.children.forEachIndexed { index, it ->
                val layoutParams = (it.layoutParams as LinearLayout.LayoutParams)
                layoutParams.leftMargin = if (index != 0) {
                    currentMargin
                } else {
                    0
                }
                // Reassigning layout params requests another layout; that pass finds the gap
                // unchanged and stops.
                it.layoutParams = layoutParams
            }
            line.layoutParams = line.layoutParams.also {
                it.width = indicatorWidth
            }
        }
    }

    private fun onBackEffectResetFinish(){
        backEffect.scaleX = 0f
        backEffect.scaleY = 0f
    }

    private fun onSelectIndexAnimationFinish(value:Int){
        // Grows the ring back to full size and moves it to the center of dot value, using the same
        // offset formula as rebuildIndicator.
        backEffect.animate().setDuration(100).scaleX(1f).scaleY(1f)
        backEffect.animate().setDuration(200).translationX((dotSize - indicatorWidth) / 2f + (dotSize + currentMargin) * value)
    }
}
