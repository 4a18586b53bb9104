/*
 * A text field whose suggestion dropdown opens even when nothing is typed, and whose height fits
 * the number of suggestions. Filtering runs on every input. onFilterComplete then sets the
 * dropdown height from the result count. A touch opens the list once the owner has set
 * defaultDropDownHeight.
 */
package li.yapp.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import li.yapp.sdk.R

class YLAutoCompleteTextView : AppCompatAutoCompleteTextView {
    val cellHeight =
        context.resources.getDimension(R.dimen.search_bar_history_cell_height)

    var defaultDropDownHeight = 0

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle) {
        threshold = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        threshold = 0
    }

    constructor(context: Context) : super(context) {
        threshold = 0
    }

    /**
     * Returning true, together with threshold 0 in each constructor, lets filtering run on empty
     * text, so the list can show before anything is typed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    // 入力が空なら既定の高さ、それ以外は候補数 × セルの高さ（最大 MAX_ROW_NUMBER 行分）をドロップダウンの高さにする。
    override fun onFilterComplete(count: Int) {
        super.onFilterComplete(count)
        val h = if (text.isEmpty()) {
            defaultDropDownHeight
        } else {
            // With a cellHeight of 48 px, 2 results give 96 px and 5 results are capped at 3 rows,
            // 144 px; toInt drops any fraction of a pixel.
            val h = if (count < MAX_ROW_NUMBER) {
                count * cellHeight
            } else {
                MAX_ROW_NUMBER * cellHeight
            }
            h.toInt()
        }
        dropDownHeight = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A defaultDropDownHeight of 0 counts as unset, so touches then get only the normal
        // handling.
        if (event.action == MotionEvent.ACTION_DOWN && defaultDropDownHeight > 0) {
            showDropDown()
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val MAX_ROW_NUMBER = 3
    }
}
