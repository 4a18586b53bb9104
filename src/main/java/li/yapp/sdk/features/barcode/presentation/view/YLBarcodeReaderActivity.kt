/*
 * Runs the code-reading screen. onCreate reads the format, completion and history options from the
 * launching Intent and places a YLBarcodeReaderFragment built from them into R.id.content. When a
 * value is read, finishActivity builds the result Intent with createCompletionIntent, may store
 * the value in the history repository under the completion string, sends an analytics event and
 * closes the screen. createCompletionIntent accepts only non-empty half-width alphanumeric values.
 * It merges each one into the completion string, either by replacing the placeholder token or by
 * appending the URL-encoded value.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * コード読み取り画面<br></br>
 */
@AndroidEntryPoint
internal class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    /**
     * YLBarcodeReaderHistory 管理
     */
    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    /**
     * Set in onCreate from the launching Intent. finishActivity reads it both to build the
     * completion and as the history key, so a read is stored in history only when this is
     * non-null.
     */
    private var barcodeCompletion: String? = null

    private var history = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)
        window.hideStatusBar()

        val fragment = if (intent != null) {
            barcodeCompletion = intent.getStringExtra(EX_BARCODE_COMPLETION)
            history = intent.getBooleanExtra(EX_HISTORY, false)
            YLBarcodeReaderFragment.newInstance(
                intent.getIntExtra(EX_BARCODE_FORMATS, 256),
                history,
                barcodeCompletion.orEmpty()
            )
        } else {
            YLBarcodeReaderFragment()
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    /**
     * 読み取り結果でこの画面を閉じる<br></br>
     *
     * @param displayValue 読み取り値
     */
    fun finishActivity(displayValue: String) {
        val completionIntent = createCompletionIntent(displayValue, barcodeCompletion)
        // The result extra is present only for a non-empty, half-width alphanumeric value, so
        // other reads skip history saving and analytics but still close the screen.
        val result = completionIntent.getStringExtra(INTENT_RESULT_BARCODE)
        if (result != null) {
            if (history) {
                if (!YLUri(this, result).isYappli) {
                    barcodeCompletion?.let {
                        // Saving runs on a background dispatcher in lifecycleScope and any failure
                        // is only logged, so the screen closes without waiting for the write or
                        // reporting it.
                        lifecycleScope.launch(Dispatchers.Default) {
                            try {
                                repository.save(it, result)
                            } catch (t: Throwable) {
                                Log.e(logTag, t.message.orEmpty())
                            }
                        }
                    }
                }
            }
            AnalyticsManager.sendEventForCodeReaderRead(this, result)
        }
        // RESULT_OK is set even when the value was rejected, so the result code alone does not
        // show whether the read was valid.
        setResult(RESULT_OK, completionIntent)
        finish()
    }

    companion object {
        private val logTag = "YLBarcodeReaderActivity"

        /**
         * Barcode フォーマット指定
         */
        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"

        /**
         * Completion 指定
         */
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        /**
         * History フラグ
         */
        const val EX_HISTORY = "EX_HISTORY"

        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"

        const val EX_IS_VALID_BARCODE = "EX_IS_VALID_BARCODE"

        const val RC_HANDLE_GMS = 9001

        // Barcode Scan ページ
        private const val REPLACEMENT_BARCODE = "##BARCODE_URL_REPLACEMENT##"

        /**
         * Returns the value form-encoded once as UTF-8, so "a b" becomes "a+b". If the charset is
         * unsupported, the unencoded value is returned.
         */
        @JvmStatic
        fun encodeOnce(displayValue: String): String {
            return try {
                URLEncoder.encode(displayValue, "UTF-8")
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                displayValue
            }
        }

        /**
         * Encodes twice, so "a b" becomes "a+b" and then "a%2Bb". Like encodeOnce, it falls back
         * to the raw value.
         */
        @JvmStatic
        fun encodeTwice(displayValue: String): String {
            return try{
                val once = URLEncoder.encode(displayValue, "UTF-8")
                URLEncoder.encode(once, "UTF-8")
            } catch (unsupportedEncodingException: UnsupportedEncodingException) {
                displayValue
            }
        }

        /**
         * 読み取られたバーコードと completion URL から戻り値 Intent を作成<br></br>
         *
         * @param completion completion URL
         * @param displayValue バーコード値
         * @return 戻り値 Intent
         */
        @JvmStatic
        fun createCompletionIntent(displayValue: String?, completion: String?): Intent {
            val intent = Intent()
            val extras = Bundle()
            if (displayValue.isNullOrEmpty()) {
                /* 値なし */
                extras.putBoolean(EX_IS_VALID_BARCODE, false)
            } else {
                if (YLStringUtil.isHalfWidthAlphanumeric(displayValue)) {
                    /* 値あり 半角英数字のみ */
                    if (completion != null && completion.isNotEmpty()) {
                        // With completion "code=##BARCODE_URL_REPLACEMENT##" and value "AB12", the
                        // result is "code=AB12". Without the token, "code=" gets the encoded value
                        // appended, which is also "code=AB12", because encoding leaves
                        // alphanumeric text unchanged.
                        val encodedCompletion : String = if(completion.contains(REPLACEMENT_BARCODE)) {
                            // 変数がある場合はバーコード値で置換
                            completion.replace(REPLACEMENT_BARCODE, displayValue)
                        } else {
                            // barcode text のみエンコード
                            completion + encodeOnce(displayValue)
                        }

                        extras.putString(EX_BARCODE_COMPLETION, encodedCompletion)
                    }
                    extras.putString(INTENT_RESULT_BARCODE, displayValue)
                    extras.putBoolean(EX_IS_VALID_BARCODE, true)
                } else {
                    /* 値あり  半角英数字のみ以外 */
                    extras.putBoolean(EX_IS_VALID_BARCODE, false)
                }
                intent.putExtras(extras)
            }

            return intent
        }
    }
}
