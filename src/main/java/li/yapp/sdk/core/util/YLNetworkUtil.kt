package li.yapp.sdk.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * ネットワークに関する処理をまとめたクラス
 */
@Instrumented
object YLNetworkUtil {

  interface OnDownloadPDF{
    fun onDownload(file: File)
  }

    /**
     * Webサーバー上のPDFを端末上のテンポラリデータ領域にダウンロードする
     *
     * このメソッドは、Webサーバー上のPDFへのアクセスに利用できる。
     * パスディレクトリを含めたテンポラリ保存場所から、ファイルのフルパスを取得できる。
     *
     * @param context Android アプリケーション コンテキスト
     * @param client OkHttp master クライアント
     * @param url Webサーバー上の PDFファイル URL
     */
  @JvmOverloads
  fun downloadPDF(
      context: Context,
      client: OkHttpClient,
      url: String,
      onDownloadPDF: OnDownloadPDF,
      callbackScope: CoroutineScope = GlobalScope,
      callbackDispatchers: CoroutineDispatcher = Dispatchers.Main
  ) {
    val urlReq = YLNetworkUtil.requestOnlyBuilder(url)
    val call = OkHttp3Instrumentation.newCall(client, OkHttp3Instrumentation.build(urlReq))
    call.enqueue(
        object : Callback {
          override fun onFailure(call: Call, exception: IOException) {
            // OkHttpのコールバックはワーカースレッドで呼ばれるため、メインスレッドでトーストを表示する
            Handler(Looper.getMainLooper()).post {
              Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
            }
          }

          override fun onResponse(call: Call, response: Response) {
            // With no body or an error status there is nothing to save, so the user gets the same
            // message as a network failure and onDownload is not called.
            val body = response.body?.takeIf { response.isSuccessful } ?: kotlin.run {
              Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
              }
              return
            }
            val segments: List<String> = response.request.url.pathSegments
            // The epoch-millis name is used when the last path segment is shorter than the three
            // characters createTempFile needs, as for a URL ending in "/"; pathSegments always has
            // at least one element, so last() does not throw.
            val uniqueTime: Long = Date().time
            val unique = "$uniqueTime.pdf"
            val target =
                if (segments.last().length >= 3) segments.last()
                else unique
            // createTempFile adds a random part and, with a null suffix, ".tmp" after the name, so
            // repeated downloads of the same URL never overwrite each other.
            val file = File.createTempFile(target, null, context.cacheDir)
            FileOutputStream(file).use { fileOutStream ->
              val fileReader = body.byteStream()
              val buffer = ByteArray(1024)
              while (true) {
                val bytesRead = fileReader.read(buffer)
                if (bytesRead < 0) { break }
                fileOutStream.write(buffer, 0, bytesRead)
              }
            }
            // The callback runs on callbackDispatchers rather than on the OkHttp worker thread, so
            // the receiver may touch views when the default Main is used.
            callbackScope.launch(context = callbackDispatchers){
              onDownloadPDF.onDownload(file)
            }
          }
        }
    )
  }

    /**
     * 端末がネットワークに接続しているかどうかを判定する
     *
     * このメソッドは、とあるネットワークや制限されたネットワークを判定するためでなく、
     * ネットワークそのものに接続できるかどうかを判定するもので、
     * ネットワーク間の接続環境面を検証する事はない。
     *
     * @param context Android アプリケーション コンテキスト
     *
     * @return trueならネットワーク接続済み, falseなら未接続
     */
  fun isOnline(context: Context): Boolean {
    val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    val netInfo = manager?.activeNetworkInfo
    // Counts a network that is still connecting as online, so a following request can still fail.
    return netInfo != null && netInfo.isConnectedOrConnecting
  }

    /**
     * Cacheを所有しないYLOkHttpクライアントを生成する
     *
     * @return YLOkHttpクライアント
     */
  fun noCacheClient(context: Context): OkHttpClient {
    val entryPoint = EntryPointAccessors.fromApplication(
        context,
        ApplicationEntryPoint::class.java
    )
    val ylAdIdManager = entryPoint.ylAdIdManager()
    val builder = OkHttpClient.Builder()
    builder.interceptors().add(OkHttpClientModule.UserAgentInterceptor(context, ylAdIdManager))
    // These timeouts apply only to this client; no cache is configured on the builder, so every
    // call goes to the network.
    builder.connectTimeout(9L, TimeUnit.SECONDS)
    builder.writeTimeout(9L, TimeUnit.SECONDS)
    builder.readTimeout(15L, TimeUnit.SECONDS)
    return builder.build()
  }

  /**
   * 引数指定をしたURLのクッキーを設定した
   * リクエストビルダを取得する
   *
   * @return Okhttp3 request buildr に設定済みの request builder
   */
  fun requestOnlyBuilder(url: String): Request.Builder {
    val builder = Request.Builder().url(url).get()
    // Copies the WebView's cookies for this URL so the request carries the same session; no header
    // is added when none are stored.
    CookieManager.getInstance().getCookie(url)?.let {
      builder.header("Cookie", it)
    }
    return builder
  }
}
