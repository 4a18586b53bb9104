/*
 * Adds extra "more" menu items and click handling from an optional preview utility class found by
 * reflection. When that class cannot be used, a base instance whose hooks do nothing takes its
 * place. The companion loads and caches that instance and forwards calls to it. createRootItem
 * builds the route items those hooks can add.
 */
package li.yapp.sdk.support

import android.view.View
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import kotlin.reflect.full.companionObject

open class YLPreviewMore {
    open fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {}
    open fun onItemClick(application: BaseApplication, title: String?) {}

    companion object {
        private var instance: YLPreviewMore? = null

        /**
         * The base instance is cached too, so later calls reuse it without another reflective
         * lookup. Any Throwable from the lookup yields the base instance.
         */
        private fun loadInstance(): YLPreviewMore {
            var util = instance
            if (util == null) {
                util = try {
                    (Class.forName("li.yapp.preview.util.YLPreviewMoreUtil").kotlin.companionObject?.objectInstance as? YLPreviewMore) ?: YLPreviewMore()
                } catch (e: Throwable) {
                    YLPreviewMore()
                }.apply {
                    instance = this
                }
            }
            return util
        }

        val yLPreviewMore: YLPreviewMore
            get() = loadInstance()

        fun settingItems(application: BaseApplication, rootItems: ArrayList<YLRouteitem>) {
            loadInstance().settingItems(application, rootItems)
        }

        fun onItemClick(application: BaseApplication, title: String?) {
            loadInstance().onItemClick(application, title)
        }

        /**
         * icon is always 0 here, so visibility depends only on iconUrl. createRootItem("Help")
         * gives GONE, while any non-empty iconUrl gives VISIBLE.
         */
        fun createRootItem(title: String, iconUrl: String? = null, clss: Class<*>? = null, entry: YLEntry? = null): YLRouteitem {
            return YLRouteitem().apply {
                this.title = title
                icon = 0
                this.iconUrl = iconUrl
                this.clss = clss
                this.entry = entry
                iconVisibility = if (icon == 0 && this.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
