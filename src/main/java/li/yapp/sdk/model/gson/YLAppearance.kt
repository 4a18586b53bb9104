/*
 * Holds Gson-mapped display settings such as column count, tile limit, margins, padding and
 * colors. The two color strings become Android color ints on each read, through parseColor.
 */
package li.yapp.sdk.model.gson

import android.graphics.Color
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 表示のカスタマイズにつかう要素
 */
@Keep
data class YLAppearance(

    @SerializedName("column-number")
    var columnNumber: Int = 0,

    @SerializedName("max-tile-number")
    var maxTileNumber: Int = 0,

    var radius:Int = 0,

    var margin:YLMargin = YLMargin(),

    @SerializedName("background-color")
    var backgroundColor: String = "",

    @SerializedName("text-color")
    var textColor: String = "",

    @SerializedName("content-align")
    var contentAlign:Int = 0,

    @SerializedName("text-font-size")
    var textFontSize:Int = 0,

    var padding:YLMargin = YLMargin(),

    @SerializedName("corner-radius")
    var cornerRadius:Int = 0
){
    val backgroundColorAsAndroidColor: Int
        get() = parseColor(backgroundColor)

    val textColorAsAndroidColor: Int
        get() = parseColor(textColor)

    /**
     * Strings of length one or less, and any that Color.parseColor rejects, yield 0, which is a
     * fully transparent color. For example, "#FF0000" yields 0xFFFF0000.
     */
    fun parseColor(str:String): Int {
        if(str.length > 1) {
            try {
                return Color.parseColor(str)

            } catch (e: IllegalArgumentException){

            }
        }

        return 0
    }

}
