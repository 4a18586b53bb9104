package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * content element data class.
 * @property filter フィルタ
 * @property src コンテントのURL
 * @property type コンテントタイプ
 */
@Keep
data class YLContent(
    @SerializedName("_src") @JvmField var src: String = "",
    @SerializedName("_type") var type: String = "",
    @SerializedName("_filter") var filter: String = ""
) {
    enum class Filter(val text: String) {
        NONE("none"),
        COLOR("color")
    }

    val filterType: Filter
        get() = when {
            // This is a substring match, so "none" anywhere in filter selects NONE; an empty or
            // unknown filter falls back to COLOR.
            filter.contains(Filter.NONE.text) -> Filter.NONE
            else -> Filter.COLOR
        }

    /**
     * コンテントタイプがイメージであるかを判定する。
     * @return 真偽値
     */
    fun isImage(): Boolean {
        // This is also a substring match, so "image/png" or "image/jpeg" counts and an empty type
        // does not.
        return type.contains("image/")
    }
}
