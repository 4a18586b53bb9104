/*
 * A ConstraintLayout that shows its content turned sideways. It rotates itself 270 degrees about
 * its top-left corner and measures with width and height swapped. It then shifts down by its
 * measured width, so the rotated content lands back inside the space it was given.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class YLPointCardLandscapeLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        pivotX = 0f
        pivotY = 0f
        rotation = 270f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the specs swapped, a 1080x1920 slot is measured as 1920 wide and 1080 tall. The
        // 270-degree turn moves the content up by its width, and translationY moves it back down.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        translationY = measuredWidth.toFloat()
    }
}
