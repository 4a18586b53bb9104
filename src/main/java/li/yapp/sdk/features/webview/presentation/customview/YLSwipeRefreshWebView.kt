/*
 * Decides once per gesture, at ACTION_DOWN, from the current vertical scroll offset; every event
 * still reaches the WebView's own touch handling.
 */
package li.yapp.sdk.features.webview.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * SwipeRefreshLayoutの中に置くWebView。ページの先頭にいない間は、下へのドラッグを親に奪わせない。
 */
class YLSwipeRefreshWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // At scrollY 0 the parent may take a downward pull; at scrollY 120 the parent is kept
            // out of that gesture.
            parent?.requestDisallowInterceptTouchEvent(scrollY > 0)
        }
        return super.onTouchEvent(event)
    }
}
