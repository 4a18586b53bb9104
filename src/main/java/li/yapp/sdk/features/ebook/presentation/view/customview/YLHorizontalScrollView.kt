/*
 * Snaps a horizontal scroll view to whole pages once a drag is released and reports the chosen
 * page to a delegate. enablePaging must set a positive page width first; on ACTION_UP after any
 * ACTION_MOVE, the scroll offset is divided by that width and scrollToPage rounds it to a page.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class YLHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var dragged: Boolean = false
    private var pageWidth: Float = 0f
    private var currentPage: Float = 0f
    var delegate: YLHorizontalScrollViewDelegate? = null

    /**
     * Left empty, so scroller-driven scroll updates from the base class are not applied here.
     */
    public override fun computeScroll(): Unit {
    }

    fun getCurrentPage(): Int {
        return this.currentPage.toInt()
    }

    fun enablePaging(pageWidth: Float): Unit {
        this.pageWidth = pageWidth
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {}
            MotionEvent.ACTION_MOVE -> this.dragged = true
            MotionEvent.ACTION_CANCEL -> {}
            MotionEvent.ACTION_UP -> {
                if (this.dragged) {
                    // Stores the fractional page. For example, scrollX 1600 with width 1000 gives
                    // 1.6, which rounds up to page 2, while 1.5 stays at page 1.
                    this.currentPage = (this.scrollX / this.pageWidth)
                    this.scrollToPage(this.currentPage)
                }
                this.dragged = false
            }
        }
        return super.onTouchEvent(ev)
    }

    // Snaps to the nearest page boundary and reports the resulting page.
    fun scrollToPage(page: Float): Unit {
        val prev = page.toInt().toFloat()
        val remainder: Float = page - prev
        val offset: Float = if (remainder > 0.5) {
            (page + 1).toInt() * pageWidth
        } else {
            pageWidth * prev
        }
        this.scrollTo(offset.toInt(), 0)
        this.delegate?.onHorizontalScrollPageChanged((offset / this.pageWidth).toInt())
    }
}
