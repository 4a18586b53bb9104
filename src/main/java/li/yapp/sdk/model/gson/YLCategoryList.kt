/*
 * Gson-built list of categories that also serves as a key-value lookup. On the first query, it
 * maps each category's scheme, stripped of the app's own endpoint URL prefixes, to its term. Every
 * query method calls createCache first. The map is therefore built once from the list as it stands
 * then, and none of these methods rebuilds it after the list changes.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import li.yapp.sdk.core.util.YLAPIUtil

class YLCategoryList: ArrayList<YLCategory>() {

    @Transient
    @JvmField
    var cacheCategory: MutableMap<String, String>? = null

    override val size:Int
        get() = super.size

    override fun removeAt(index: Int): YLCategory {
        return super.removeAt(index)
    }

    override fun remove(element: YLCategory): Boolean {
        return super.remove(element)
    }

    override fun indexOf(element: YLCategory): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: YLCategory): Int {
        return super.lastIndexOf(element)
    }

    override fun contains(element: YLCategory): Boolean {
        return super.contains(element)
    }

    private fun createCache(context: Context){
        if(cacheCategory == null) {
            val endpoint = YLAPIUtil.endpoint(context)
            val host = endpoint.component3()
            // Hosts are tried both bare and with the endpoint's port appended.
            val hostPort = host + ":" + endpoint.component4()
            val protocols = arrayListOf("http", "https")
            val hosts = arrayListOf(host, hostPort)
            val yappFileUrls = arrayListOf("/#!/", "/ns/")
            cacheCategory = hashMapOf()
            for(category in this) {
                var scheme = category.scheme

                protocols.forEach { protocol ->
                    hosts.forEach { host ->
                        yappFileUrls.forEach {
                            scheme = scheme.replace("${protocol}://${host}$it", "")
                        }
                    }
                }

                // 置換できずにURLのまま残ったものはキャッシュしない
                if (!scheme.startsWith("http")) {
                    // When schemes repeat, the term of the last category wins.
                    cacheCategory?.put(scheme, category.term)
                }
            }
        }
    }

    fun getCategoryAppearance(context: Context, key: String): String? {
        createCache(context)
        // Appearance keys are stored under the "appearance?" prefix, so "margin" is looked up as
        // "appearance?margin".
        return this.getCategoryValue(context, "appearance?" + key)
    }

    fun getCategoryValue(context: Context, key: String): String? {
        createCache(context)
        return cacheCategory?.get(key)
    }

    fun hasCategoryAppearance(context: Context, key: String): Boolean {
        createCache(context)
        val value = this.getCategoryAppearance(context, key)
        // An empty term counts as absent here, whereas hasCategoryValue checks only that the key
        // exists.
        return value != null && value.isNotEmpty()
    }

    fun hasCategoryValue(context: Context, key: String): Boolean {
        createCache(context)
        return cacheCategory?.containsKey(key) ?: false
    }

}
