/*
 * Caps the height a ScrollView can take. setMaxHeight stores a pixel limit and asks for a new
 * layout. onMeasure then gives the parent an AT_MOST spec of that limit in place of its own height
 * spec, so the view takes its content's height up to the limit and scrolls beyond it.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A scroll view that grows with its content up to a maximum height, then scrolls.
 */
class YLMaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    /**
     * The largest height in pixels; 0 means no limit.
     */
    fun setMaxHeight(height: Int) {
        maxHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With maxHeight 300, a parent spec of EXACTLY 500 becomes AT_MOST 300. While a limit is
        // set, the parent's height spec is not consulted.
        val spec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, spec)
    }
}
