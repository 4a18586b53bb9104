/*
 * Turns a finished PDF download into an RxJava emission: the fragment receives the downloaded
 * file, then the subscriber receives its file URI.
 */
package li.yapp.sdk.features.webview.presentation.view;

import io.reactivex.ObservableEmitter;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;

public final class PdfDownloadListener implements YLNetworkUtil.OnDownloadPDF {
    public final YLPDFFragment fragment;
    public final ObservableEmitter<String> callback;

    public PdfDownloadListener(YLPDFFragment fragment, ObservableEmitter<String> emitter) {
        this.fragment = fragment;
        this.callback = emitter;
    }

    @Override // li.yapp.sdk.core.util.YLNetworkUtil.OnDownloadPDF
    public final void onDownload(File file) {
        // Set before onNext, so work triggered by the emission already sees the file.
        fragment.setTempFile(file);
        String path = "file://" + file.getPath();
        callback.onNext(path);
    }
}
