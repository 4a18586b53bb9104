/*
 * Base Gson model for a feed entry, holding an id, title, summary, cell type, links and a category
 * list, with helpers for picking links. The two makeFakeEntry factories build an entry whose only
 * content is one link and the current time. This lets a bare URL or link be passed where an entry
 * is expected. toString serializes the entry to JSON through the shared Gson instance.
 */
package li.yapp.sdk.model.gson

import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.util.YLGsonUtil
import com.google.gson.annotations.SerializedName
import java.util.Date

@Instrumented
open class YLCommonEntry{

    var updated: Date? = null

    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var summary: String = ""

    @JvmField
    @SerializedName("cell-type")
    var cellType: String = ""

    @JvmField
    var link: List<YLLink> = arrayListOf()

    @JvmField
    var category: YLCategoryList = YLCategoryList()

    companion object {
        private val TAG = "YLCommonEntry"

        // URLだけを持つentryを作るヘルパー
        fun makeFakeEntry(url: String): YLCommonEntry {
            val entry = YLCommonEntry()
            entry.updated = Date()
            val link = YLLink()
            link.type = "application/json"
            link.href = url
            entry.link = listOf(link)
            return entry
        }

        // 渡されたlinkの内容をコピーしたentryを作るヘルパー
        fun makeFakeEntry(_link: YLLink): YLCommonEntry {
            val entry = YLCommonEntry()
            entry.updated = Date()
            val fakeLink = YLLink()
            fakeLink.type = _link.type
            fakeLink.href = _link.href
            fakeLink.rel = _link.rel
            entry.link = listOf(fakeLink)
            return entry
        }
    }

    override fun toString(): String {
        return YLGsonUtil.gson().toJson(this)
    }

    fun findImageLink(): YLLink? {
        for (link in link) {
            // Returns the first link whose MIME type starts with image/, in list order, or null.
            if (link.type.startsWith("image/")) {
                return link
            }
        }
        return null
    }

    open fun hasText(): Boolean {
        return title.isNotEmpty() || summary.isNotEmpty()
    }

    /**
     * Returns the first link that passes canLoadUrl, or a new empty YLLink, so urlLink never
     * dereferences null.
     */
    val urlYLLink: YLLink get() {
        for (link in link) {
            if (link.canLoadUrl()) {
                return link
            }
        }
        return YLLink()
    }

    val urlLink: String get() {
        return urlYLLink.href
    }

    fun printAllCategory() {
        category.cacheCategory?.entries?.forEach {
            val key = it.key
            val value = it.value
        }
    }
}
