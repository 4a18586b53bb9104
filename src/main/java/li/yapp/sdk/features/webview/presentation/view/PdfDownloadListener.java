package li.yapp.sdk.features.webview.presentation.view;

import java.io.File;

import li.yapp.sdk.core.util.YLNetworkUtil;

public final class PdfDownloadListener implements YLNetworkUtil.OnDownloadPDF {
    public final YLPDFFragment fragment;
    public final eh.m_2<String> callback;

    public PdfDownloadListener(YLPDFFragment fragment, qh.c_2.a_2 emitter) {
        this.fragment = fragment;
        this.callback = emitter;
    }

    @Override // li.yapp.sdk.core.util.YLNetworkUtil.OnDownloadPDF
    public final void onDownload(File file) {
        fragment.downloadedFile = file;
        String path = "file://" + file.getPath();
        ((qh.c_2.a_2) callback).c(path);
    }
}
