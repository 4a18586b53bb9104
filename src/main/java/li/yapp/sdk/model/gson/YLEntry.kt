/*
 * Entry model whose image URL comes from url when it is non-null, otherwise from content's src if
 * its type contains image/, else an empty string. That URL is what image size parsing reads, and
 * equality and hashing use only content and url.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLImageUtil
import java.util.Objects

/**
 * entry class.
 * @property content コンテント
 * @property url URL
 */
@Keep
open class YLEntry : YLCommonEntry() {
    companion object {
        private val TAG = "YLEntry"
    }

    @JvmField
    var content: YLContent = YLContent()

    @SerializedName("_url")
    var url: String? = null
        /**
         * Only this class can set it; deserialization fills it from the _url key.
         */
        private set

    /**
     * コンテントイメージのURLを取得する。
     * @return URL
     */
    val contentImageUrl: String
        get() = url ?: content?.let { if (it.isImage()) it.src else "" } ?: ""

    /**
     * コンテントイメージのサイズを取得する。
     * @param context コンテキスト
     * @return イメージのサイズ
     */
    fun getContentImageSize(context: Context): YLImageUtil.Size? {
        return YLImageUtil.parseImageUrlToSize(context, contentImageUrl)
    }

    /**
     * 組み込みのequalsメソッドをオーバーライドする。
     *
     * @param other 比較するオブジェクト
     * @return 真偽値
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The classes must match exactly, so a subclass instance never equals a plain YLEntry.
        if (other == null || javaClass != other.javaClass) return false

        other as YLEntry

        return content == other.content && url == other.url
    }

    /**
     * 組み込みのhashCodeをオーバーライドする。
     *
     * @return ハッシュコード
     */
    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal entries give equal hash codes.
        return Objects.hash(content, url)
    }
}
