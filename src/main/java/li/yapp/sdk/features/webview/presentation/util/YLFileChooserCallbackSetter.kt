/*
 * Lets a file chooser pass back the callback for chosen file URIs and the camera's output URI.
 */
package li.yapp.sdk.features.webview.presentation.util

import android.net.Uri
import android.webkit.ValueCallback

/**
 * WebViewのファイル選択で、選択結果を返すコールバックとカメラ撮影先のUriを受け取る。
 */
interface YLFileChooserCallbackSetter {
    fun setUploadMessage(uploadMessage: ValueCallback<Array<Uri>>, cameraUri: Uri)
}
