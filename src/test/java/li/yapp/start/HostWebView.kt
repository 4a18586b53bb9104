/*
 * Shadows WebView so page loads fire client callbacks and keep a history. The init call makes
 * ShadowWebView report a start and a finish for each load. loadUrl pushes the URL into
 * ShadowWebView's history, while goBack, goForward and reload load the page again through
 * super.loadUrl, so the callbacks fire without a second push. setFrame, requestFocus and
 * dispatchKeyEvent go to View's own implementations through PrivateAccess.
 */
package li.yapp.start

import android.graphics.Rect
import android.view.KeyEvent
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * A web view as the WebView of a device plays it (Robolectric's provider does none of this): each page the app loads,
 * shown or not, starts and finishes once for its client (`loadUrl`, with or without headers, `postUrl`,
 * `loadDataWithBaseURL`, `reload`), and a page loaded by URL goes into the history that `goBack` and `goForward`
 * walk, loading the page gone to (it starts and finishes too); a `javascript:` URL runs in the page shown and loads
 * none. The view takes the frame its parent lays out, takes the focus, and hears its keys (its `OnKeyListener` first).
 * Named in `robolectric.properties`.
 */
@Implements(WebView::class)
class HostWebView : ShadowWebView() {
    private val web get() = realView as WebView
    private val access by lazy { web.PrivateAccess() } // the view's own (View's) part, which a device's provider calls

    init { performSuccessfulPageLoadClientCallbacks() }

    @Implementation
    override fun ensureProviderCreated() {
        super.ensureProviderCreated()
        // Made focusable as soon as the provider exists, so requestFocus and key dispatch reach
        // the view.
        web.isFocusable = true
        web.isFocusableInTouchMode = true
    }

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        // A javascript: URL returns before super, so it adds no history entry and fires no page
        // callbacks.
        if (url.startsWith("javascript:")) return
        // For example, loading A and then A again adds only one entry.
        if (url != getUrl()) pushEntryToHistory(url) // the same URL again reloads its entry
        super.loadUrl(url, additionalHttpHeaders)
    }

    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) = loadUrl(url, null)

    @Implementation
    override fun reload() {
        super.reload()
        // super.loadUrl is used rather than this class's loadUrl, so no history entry is pushed.
        // The last headers are sent again.
        getUrl()?.let { super.loadUrl(it, lastAdditionalHttpHeaders) }
    }

    @Implementation
    override fun goBack() {
        // At either end of the history, goBack and goForward do nothing.
        if (!canGoBack()) return
        super.goBack()
        // After the move, getUrl gives the entry gone to, which is then loaded.
        super.loadUrl(getUrl(), null)
    }

    @Implementation
    override fun goForward() {
        if (!canGoForward()) return
        super.goForward()
        super.loadUrl(getUrl(), null)
    }

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int) = access.super_setFrame(left, top, right, bottom)

    @Implementation
    protected fun requestFocus(direction: Int, previouslyFocusedRect: Rect?) = access.super_requestFocus(direction, previouslyFocusedRect)

    @Implementation
    protected fun dispatchKeyEvent(event: KeyEvent) = access.super_dispatchKeyEvent(event)
}
