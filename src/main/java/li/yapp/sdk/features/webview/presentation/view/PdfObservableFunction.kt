/*
 * Turns the PDF screen's argument bundle into a one-item Observable of what to open, with "url"
 * checked before "path".
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.io.File

/**
 * PDF画面の引数から表示するファイルを決める: "url" があればそのURL、"path" はアプリのキャッシュ
 * ディレクトリ内のファイルだけ。どちらでもなければエラーを流す。
 */
class PdfObservableFunction(private val fragment: YLPDFFragment) : (Any?) -> ObservableSource<String> {
    override fun invoke(bundle: Any?): ObservableSource<String> {
        bundle as Bundle
        if (bundle.containsKey("url")) {
            // A "url" key holding null still yields an empty string, not an error.
            return Observable.just(bundle.getString("url").orEmpty())
        }
        val path = bundle.getString("path")
        if (path != null) {
            val file = File(path)
            // An accepted path is also kept as the fragment's tempFile; any other path falls
            // through to the error.
            if (file.absolutePath.startsWith(fragment.requireActivity().cacheDir.absolutePath)) {
                fragment.tempFile = file
                return Observable.just(file.absolutePath)
            }
        }
        return Observable.error(IllegalArgumentException())
    }
}
