/*
 * A LinearLayout whose height is capped at maxHeight pixels by rewriting the height MeasureSpec
 * before normal measuring; a maxHeight of 0 or less leaves measuring unchanged.
 */
package li.yapp.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import kotlin.math.min

class YLLinearLayoutWithMaxHeight(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set in pixels; assigning it does not itself trigger a new layout.
     */
    var maxHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecNew = heightMeasureSpec
        if (maxHeight > 0) {
            // With maxHeight 300, an AT_MOST or EXACTLY size of 500 becomes 300 in the same mode
            // and 200 stays 200; an UNSPECIFIED spec becomes AT_MOST 300, so the layout can still
            // be shorter than the cap.
            val heightMeasureSpecOriginal = MeasureSpec.getSize(heightMeasureSpec)
            when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.AT_MOST ->
                    // wrap_contentの場合
                    heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(min(heightMeasureSpecOriginal, maxHeight),
                            MeasureSpec.AT_MOST)
                MeasureSpec.EXACTLY ->
                    // match_parent、もしくは具体的な数値が指定された場合
                    heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(min(heightMeasureSpecOriginal, maxHeight),
                            MeasureSpec.EXACTLY)
                MeasureSpec.UNSPECIFIED ->
                    // wrap_content、match_parentどちらも指定されなかった時
                    heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(maxHeight,
                            MeasureSpec.AT_MOST)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpecNew)
    }
}
