/*
 * Click handler that lets a WebView continue loading after an SSL error and then shows the error's
 * details. proceed releases the load the WebView is holding for this error. The details dialog
 * opens afterwards through the BaseWebViewClient, which receives the same SslError.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;

public final class SslErrorProceedListener implements View.OnClickListener {
    public final SslErrorHandler handler;
    public final YLCustomDetailFragment.BaseWebViewClient baseWebViewClient;
    public final SslError error;

    public SslErrorProceedListener(SslErrorHandler sslErrorHandler, YLCustomDetailFragment.BaseWebViewClient baseWebViewClient, SslError sslError) {
        this.handler = sslErrorHandler;
        this.baseWebViewClient = baseWebViewClient;
        this.error = sslError;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handler.proceed();
        baseWebViewClient.showSslErrorDetailDialog(error);
    }
}
