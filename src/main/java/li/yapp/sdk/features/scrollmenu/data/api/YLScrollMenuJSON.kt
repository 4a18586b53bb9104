/*
 * Holds the scroll menu API response as a feed of entries, with the feed's updated value as its
 * signature.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * スクロールメニュー情報を保持するAPIレスポンス用クラス
 */
@Keep
class YLScrollMenuJSON : YLCommonJSON() {
    @JvmField
    var feed: YLFeed<Entry> = YLFeed()

    override fun signature(): String {
        return "${feed.updated}"
    }

    class Entry : YLEntry() {

    }
}
