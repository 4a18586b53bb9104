package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * YLフィードクラス
 * @property device デバイス
 * @property author 作成者リスト
 */
@Keep
open class YLFeed<T : YLCommonEntry> : YLCommonFeed<T>() {
    /**
     * Gson's reflection reads the generic entry type from the declared subclass type, so T must be
     * fixed at the parse site.
     */
    var author: List<YLAuthor> = arrayListOf()

    var device: YLDevice = YLDevice()
}
