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
    public final boolean onKey(View view, int i2, KeyEvent event) {
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        // 4 is the back key, 1 is the key-up action
        if (i2 != 4 || event.getAction() != 1 || !webView.canGoBack() || !fragment.getCanGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }
}
