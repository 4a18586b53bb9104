/*
 * Holds a parsed feed's entries, category, identity, title and links, and checks for an update by
 * comparing its own updated time with another feed's.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.Date

@Keep
open class YLCommonFeed<T : YLCommonEntry> {
    var isWelcome: Boolean = false
    @JvmField
    var updated: Date? = null
    @JvmField
    var entry: List<T> = ArrayList()
    @JvmField
    var category: YLCategoryList = YLCategoryList()
    @JvmField
    var id: String = ""
    @JvmField
    var title: String = ""
    var subtitle: String = ""
    var link: List<YLLink> = arrayListOf()

    var contributor: List<YLContributor> = arrayListOf()

    /**
     * 双方の更新日時が存在し、かつ異なる場合に更新ありと判定する
     */
    fun updateComparison(newFeed: YLCommonFeed<*>?): Boolean {
        val currentUpdated = this.updated
        val newUpdated = newFeed?.updated
        if (currentUpdated == null || newUpdated == null) {
            // 更新日時を持っていない場合は更新なし扱い
            return false
        }
        // Any difference counts as an update, so an older newFeed time also returns true; equal
        // instants return false.
        return currentUpdated.compareTo(newUpdated) != 0
    }
}
