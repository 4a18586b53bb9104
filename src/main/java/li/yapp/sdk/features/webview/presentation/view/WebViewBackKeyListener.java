/*
 * Turns the back key into WebView history navigation, but only when the WebView has history and
 * the fragment also allows going back.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBackKeyListener implements View.OnKeyListener {
    public final WebView webView;
    public final YLCustomDetailFragment fragment;

    public WebViewBackKeyListener(WebView webView, YLCustomDetailFragment fragment) {
        this.webView = webView;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        // Acting only on ACTION_UP keeps one press from going back twice, once for the down event
        // and once for the up. Returning false leaves the key to the other back handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || !webView.canGoBack() || !fragment.getCanGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
