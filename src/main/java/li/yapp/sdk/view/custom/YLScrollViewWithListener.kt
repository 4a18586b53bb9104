/*
 * A ScrollView that forwards each scroll-position change to an optional listener after the base
 * class has handled it, passing the new and previous horizontal and vertical offsets.
 */
package li.yapp.sdk.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class YLScrollViewWithListener : ScrollView {

    /**
     * スクロールに対して通知を受け取るリスナー
     */
    interface OnScrollChangeListener {
        fun onScrollChanged(l:Int, t:Int, oldl:Int, oldt:Int)
    }

    /**
     * When this is null, no one is notified. Assigning it replaces any earlier listener, because
     * only one is held.
     */
    var listener: OnScrollChangeListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int)
            : super(context, attrs, defStyle, defStyleRes)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrollChanged(l, t, oldl, oldt)
    }
}
