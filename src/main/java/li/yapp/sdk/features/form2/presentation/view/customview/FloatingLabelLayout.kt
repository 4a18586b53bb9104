/*
 * Draws a text label over a FrameLayout's children and moves it between a small label pinned at
 * the top (collapsed) and a larger label centered in the free height (expanded). Each child is
 * moved into an inner container whose top padding leaves room for the collapsed label. A window
 * focus listener collapses the label when focus enters this layout and expands it when focus
 * leaves, unless lockCollapsed is set. Both states animate labelTextSize and labelOffsetY, which
 * dispatchDraw reads.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.doOnPreDraw

@Suppress("LeakingThis")
class FloatingLabelLayout : FrameLayout {
    var labelTextColor: Int = Color.BLACK

    var collapsedLabelTextSize: Float = 12f
        set(value) {
            field = value
            val pixel = spToPx(value)
            labelPaint.textSize = pixel
            // Ascent is negative, so negating it gives the text height above the baseline; e.g. an
            // ascent of -22 px gives 22 px of top padding, keeping children below the collapsed
            // label.
            val padding = -labelPaint.ascent().toInt()
            labelContainer.setPadding(0, padding, 0, 0)
        }

    var expandLabelTextSize: Float = 16f
        set(value) {
            field = value
            labelPaint.textSize = spToPx(expandLabelTextSize)
            // The expanded label's full line height, used by expand to center it; it stays 0 until
            // this property is assigned, as the initializer runs no setter.
            expandLabelHeight = (-labelPaint.ascent() + labelPaint.descent()).toInt()
        }

    @set:Keep
    var labelTextSize: Float = spToPx(expandLabelTextSize)
        set(value) {
            field = value
            invalidate()
        }

    @set:Keep
    var labelOffsetY: Int = 0

    private val labelPaint = TextPaint().apply {
        this.typeface = Typeface.DEFAULT
    }

    private var expandLabelHeight: Int = 0

    var label: String? = null
    /**
     * Setting true while expanded collapses at once without animation; setting false does not
     * expand, and while true a focus loss leaves the label collapsed.
     */
    var lockCollapsed: Boolean = false
        set(value) {
            field = value
            if (value && !isCollapsed) {
                collapse(false)
            }
        }

    private var isCollapsed: Boolean = true

    /**
     * False until the first dispatchDraw with a non-null label; until then state changes jump
     * without animation.
     */
    private var labelDrawn: Boolean = false

    private val labelContainer: FrameLayout = FrameLayout(context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // On the window's view tree only while attached, so a layout that left the window is not kept by it.
    private val globalFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> onFocusChanged() }

    init {
        addView(labelContainer)

        // Runs once before the first draw, when the height is known, to apply the current state
        // instantly so an expanded label gets a real centering offset.
        doOnPreDraw {
            if (isCollapsed) {
                collapse(false)
            } else {
                expand(false)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusChangeListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusChangeListener)
        super.onDetachedFromWindow()
    }

    /**
     * Every addView overload of ViewGroup ends in this one, so children from XML or code land in
     * the container; their index is dropped and they are appended.
     */
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children other than the container are placed inside it, below the label padding
        if (view != labelContainer) {
            if (params != null) labelContainer.addView(view, params) else labelContainer.addView(view)
        } else {
            super.addView(view, index, params)
        }
    }

    private fun spToPx(sp: Float): Float = sp * context.resources.displayMetrics.scaledDensity

    fun collapse(animate: Boolean) {
        isCollapsed = true
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("labelTextSize", spToPx(collapsedLabelTextSize)),
            PropertyValuesHolder.ofInt("labelOffsetY", 0)
        )
        // Zero duration applies the end values on start; auto-cancel stops a running animator on
        // the same properties, so quick focus changes don't overlap.
        anim.duration = if (animate && labelDrawn) 167L else 0L
        anim.setAutoCancel(true)
        anim.start()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val label = this.label ?: return
        labelPaint.let {
            it.color = labelTextColor
            it.textSize = labelTextSize
            canvas.drawText(
                label,
                0,
                label.length,
                paddingLeft.toFloat(),
                paddingTop + labelOffsetY - it.ascent(),
                labelPaint
            )
            labelDrawn = true
        }
    }

    fun expand(animate: Boolean) {
        isCollapsed = false
        labelPaint.textSize = spToPx(expandLabelTextSize)
        // Centers the expanded line in the padded height, e.g. height 120, paddings 10 and 10,
        // label height 40 gives (120 - 20 - 40) / 2 = 30 px.
        val offset = (height - paddingTop - paddingBottom - expandLabelHeight).div(2)
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("labelTextSize", spToPx(expandLabelTextSize)),
            PropertyValuesHolder.ofInt("labelOffsetY", offset)
        )
        anim.duration = if (animate && labelDrawn) 167L else 0L
        anim.setAutoCancel(true)
        anim.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed && !isCollapsed) {
            expand(false)
        }
    }

    private fun onFocusChanged() {
        // Called for any focus change in the window; hasFocus is true when this view or a
        // descendant holds focus, and the state checks skip redundant animations.
        if (hasFocus()) {
            if (!isCollapsed) {
                collapse(true)
            }
        } else {
            if (isCollapsed && !lockCollapsed) {
                expand(true)
            }
        }
    }
}
