/*
 * Describes one navigation route and lazily builds the Fragment for it. The caller passes base
 * arguments to getFragment, which creates the Fragment once from clss by reflection, merges in
 * this item's own arguments, entry and link, and caches the result in instance so later calls
 * reuse it. A cached YLRootFragment that reports isRedirected is dropped so the next call builds a
 * fresh one.
 */
package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

//
// ルート生成用オブジェクト
//
@Instrumented
class YLRouteitem {

    //
    // プロパティ
    // @{

    // 表示タイトル
    var title: String? = null
    // リンク情報
    var link: YLLink? = null
    // アイコンID
    var icon = 0
    // アイコンのurl
    var iconUrl: String? = null
    // アイコンの表示状態
    var iconVisibility = View.GONE
    // アイコンフィルター種別
    var filterType: YLContent.Filter = YLContent.Filter.COLOR

    /**
     * Fragment class instantiated by getFragment; when null, no Fragment is ever built and
     * getFragment returns whatever instance holds.
     */
    var clss: Class<*>? = null
    var instance: Fragment? = null
    var arguments: Bundle? = null

    var entry: YLEntry? = null
    // @}

    //
    // ロジック
    //
    fun getFragment(originalArgs: Bundle): Fragment? {
        // A redirected root fragment is not reused: clearing instance here makes the block below
        // build a new one with fresh arguments.
        if (null != instance
            && YLRootFragment::class.java.isInstance(this.instance)
            && (instance as YLRootFragment).isRedirected
        ) {
            instance = null
        }
        if (instance == null) {
            if (clss != null) {
                try {
                    instance = clss!!.newInstance() as Fragment
                    // Copies originalArgs so the caller's Bundle is not modified; keys from
                    // arguments, then "entry" and "link", override same-named keys in it.
                    val args = Bundle(originalArgs)
                    if (null != arguments) {
                        args.putAll(arguments)
                    }
                    if (null != entry) {
                        val gson = YLGsonUtil.gson()
                        val json = gson.toJson(entry)
                        args.putString("entry", json)
                    }
                    if (null != link) {
                        val gson = YLGsonUtil.gson()
                        val json = gson.toJson(link)
                        args.putString("link", json)
                    }
                    instance!!.arguments = args
                } catch (e: InstantiationException) {
                    e.message
                } catch (e: IllegalAccessException) {
                    e.message
                }
            }
        }
        return this.instance
    }

    companion object {
        private const val TAG = "YLRouteitem"
    }
}
