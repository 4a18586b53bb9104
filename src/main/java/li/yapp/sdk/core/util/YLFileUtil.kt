/*
 * Builds file names: an app folder name with the characters < > : * ? " / \ | removed, and image
 * or movie names taken from the current time.
 */
package li.yapp.sdk.core.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import li.yapp.sdk.R

/**
 * ファイル関連のユーティリティメソッド
 */
object YLFileUtil {
    /**
     * プロジェクトから禁止文字列を除いたアプリ名取得.
     * @param context コンテキスト.
     * @return アプリ名.
     */
    fun getAppFolderName(context: Context):String{
        val str: String? = context.getString( R.string.app_name )
        val pattern = Pattern.compile("[<>:*?\"/\\\\|]")
        val matcher = pattern.matcher( str )
        // Example: an app name "My:App?" becomes "MyApp".
        return matcher.replaceAll("").toString()
    }
    /**
     * デフォルトファイル名（日本語）を現在時刻から計算
     * @return デフォルトファイル名（日本語）
     */
    fun getDefaultImageFileName(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        // The name is 14 digits, from year down to second in the default time zone, plus the
        // extension, so two calls in the same second return the same name.
        return sdf.format( calendar.time) + ".jpg"
    }

    fun getDefaultMovieFileName(): String {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        return sdf.format( calendar.time) + ".mp4"
    }
}
