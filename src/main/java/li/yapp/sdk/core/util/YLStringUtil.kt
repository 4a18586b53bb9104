/*
 * Pure string helpers with no shared state. They turn a CSS-like margin shorthand into
 * density-scaled pixel offsets and rewrite in-app or "native" scheme URLs onto the API host from
 * YLAPIUtil.endpoint. They also join labels, copy text to the clipboard, test URLs and characters,
 * hash with MD5 and convert line endings to LF.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import li.yapp.sdk.R
import okio.ByteString
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 文字列関係のユーティリティ
 */
object YLStringUtil {

    /**
     * CSSの座標指定文字列をAndroid内部の座標に変換する（未完成）
     * TODO: calc()やvp,vh等の単位が存在するものの、一旦Top/Left/Bottom/Rightで固定
     *
     * @param cssString CSSの座標指定表記
     * @param density 画面密度
     *
     * @return 左・上・右・下の座標値を返す 存在しない値の場合は、0 になる
     */
    @JvmStatic
    @JvmOverloads
    fun cssPositionToAndroidPosition(cssString: String?,
                                     density: Float = 1.0f): IntArray {
        val vTop: Float
        val vLeft: Float
        val vBottom: Float
        val vRight: Float// 頭1つ以下は上下左右すべてのパラメータの値として適用
        // Each of the four vals is assigned exactly once on every branch, so null, empty and
        // unparseable input all fall through to the same scaling step.
        if (cssString == null || cssString.isEmpty()) {
            vTop = 0f
            vLeft = 0f
            vBottom = 0f
            vRight = 0f
        } else {
            // Splitting on a single space keeps empty tokens, which become 0 and still count
            // toward the size, so "10  20" is read as three values [10, 0, 20].
            val positions: Array<String> = cssString.split(" ").toTypedArray()
            val position: MutableList<Float> = ArrayList()
            for (point in positions) {
                try {
                    position.add(point.toFloat())
                } catch (parseException: NumberFormatException) {
                    position.add(0f)
                }
            }
            // Values are read in CSS shorthand order top, right, bottom, left; "10 20 30 40" gives
            // top 10, right 20, bottom 30, left 40, and five or more values give all zeros.
            when (position.size) {
                1 -> {
                    vTop = position[0]
                    vLeft = position[0]
                    vBottom = position[0]
                    vRight = position[0]
                }
                2 -> {
                    vTop = position[0]
                    vLeft = position[1]
                    vBottom = position[0]
                    vRight = position[1]
                }
                3 -> {
                    vTop = position[0]
                    vLeft = position[1]
                    vBottom = position[2]
                    vRight = position[1]
                }
                4 -> {
                    vTop = position[0]
                    vLeft = position[3]
                    vBottom = position[2]
                    vRight = position[1]
                }
                else -> {
                    vTop = 0f
                    vLeft = 0f
                    vBottom = 0f
                    vRight = 0f
                }
            }
        }
        val top = vTop * density
        val left = vLeft * density
        val bottom = vBottom * density
        val right = vRight * density
        // The output order is left, top, right, bottom, not the input order; "8 16" at density 2.0
        // yields [32, 16, 32, 16], and toInt truncates, so 1.5 at density 1.5 gives 2.
        return intArrayOf(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    /**
     * 配列を=>結合文字列で結合した文字列を返す
     */
    @JvmStatic
    fun join(arry: Array<String>, with: String?): String {
        val buffer = StringBuffer()
        for (label in arry) {
            // The separator is only added once the buffer has text, so leading empty labels get no
            // separator: ["", "a"] with "," gives "a".
            if (buffer.isNotEmpty()) {
                buffer.append(with)
            }
            buffer.append(label)
        }
        return buffer.toString()
    }

    /**
     * クリップボードにコピーする
     */
    fun copyToClipboard(context: Context, text: String?) {
        val item = ClipData.Item(text)
        val clipDescription = ClipDescription(
                "text_data",
                arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)
        )
        val clip = ClipData(clipDescription, item)
        val clipboard: ClipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)

        // From Android 13 the system shows its own confirmation when the clipboard changes, so the
        // toast is only shown on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(
                    context,
                    R.string.copy_message,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * アプリ独自スキームまたはnativeスキームのURLをAPIのURLに変換する
     */
    fun fixInnterPathToGlobalPath(context: Context, url: String?): String {
        if (url == null || url.isEmpty()) {
            return ""
        }
        val schema = Uri.parse(url).scheme
        val (_, scheme, host) = YLAPIUtil.endpoint(context)
        return if (schema == null || (schema != context.getString(R.string.app_scheme) && schema != "native") ) {
            url
        } else {
            url.replace("${schema}:", "${scheme}://$host/api")
        }
    }

    /**
     * URLにパラメータが含まれているかどうかを判定する
     * @param url URL
     * @param query_name パラメータ
     *
     * @return trueなら含まれている
     * falseなら含まれていない
     */
    fun hasQuery(
            url: String, query_name: String
    ): Boolean {
        // The URL must start with "http" and contain ? or & directly before "name="; query_name is
        // placed into the pattern unescaped, so it is read as regex syntax.
        val pattern = ("^http.*[?&]" + query_name + "=.*$")
        val regex = pattern.toRegex()
        return regex.matches(url)
    }

    /**
     * 半角英数文字列かをチェックする
     *
     * @return true：整合性あり, false：整合性なし
     */
    fun isHalfWidthAlphanumeric(str: String?): Boolean {
        if (str.isNullOrEmpty()) {
            return true
        }
        // True when every character encodes to one UTF-8 byte, that is, the text is all ASCII, so
        // spaces and punctuation also pass.
        return str.length == str.toByteArray(StandardCharsets.UTF_8).size
    }

    /**
     * MD5でhash化する
     */
    fun md5Hex(s: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(s.toByteArray(charset("UTF-8")))
            // okio renders the 16-byte digest as 32 lowercase hex characters.
            ByteString.of(*bytes).hex()
        } catch (e: NoSuchAlgorithmException) {
            // MD5 and UTF-8 are required on every Java platform, so these failures are treated as
            // impossible and rethrown unchecked.
            throw AssertionError(e)
        } catch (e: UnsupportedEncodingException) {
            throw AssertionError(e)
        }
    }

    /**
     * CRをLFに置換する
     * @param text 置換対象の文字列
     * @return 置換された文字列を返却する
     */
    fun stripCR(text: String): String {
        // CRLF is collapsed to CR first so that it becomes one LF rather than two; "a\r\nb\rc"
        // becomes "a\nb\nc".
        return text.replace("\r\n", "\r").replace("\r", "\n")
    }

}
