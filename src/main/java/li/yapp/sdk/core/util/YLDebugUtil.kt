/*
 * Reports the debug flag from resources, exposes the app.json file name, and reads or writes whole
 * strings in app-private internal storage.
 */
package li.yapp.sdk.core.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import li.yapp.sdk.R

/**
 * デバッグ状態のユーティリティ.
 */
object YLDebugUtil {

    /**
     * app.json保存ファイル名.
     */
    private const val FILE_NAME_APP_JSON = "app.json"

    /**
     * デバッグ状態かどうかを取得.
     */
    fun isDebug(context: Context) = context.resources.getBoolean(R.bool.debug)

    /**
     * app.json保存ファイル名を取得
     */
    fun getFILE_NAME_APP_JSON() = FILE_NAME_APP_JSON

    /**
     * ストレージからデータ取得
     */
    fun getContentToInternalStorage(
        context: Context,
        fileName: String?
    ): String {
        var content = ""
        try {
            val ins = context.openFileInput(fileName)
            val reader = BufferedReader(
                InputStreamReader(ins, "UTF-8")
            )
            val builder = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: break
                // readLine strips line breaks, so a multi-line file comes back joined into a
                // single line.
                builder.append( line )
            }
            content = builder.toString()

        } catch (e: IOException) {
            e.message
        }
        // Any IOException, including a missing file, leaves the result as an empty string.
        return content
    }

    /**
     * 内部ストレージへ保存
     */
    fun setContentToInternalStorage(
        context: Context,
        fileName: String?,
        content: String
    ) {
        try {
            // MODE_PRIVATE replaces any existing file rather than appending, and toByteArray
            // encodes as UTF-8, the same charset the reader uses.
            val out = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            // 文字列をバイト配列にして書き込む
            out.write(content.toByteArray())
            out.close()
        } catch (e: IOException) {
            e.message
        }
    }


}
