/*
 * Resolves a URL through YLRouter to a fragment class and optional extra arguments, then creates
 * that fragment. Its arguments are filled with JSON for an entry built from the URL and for that
 * entry's first link. Returns null when there is no application or the router finds no match.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Builds the content screen for a link of the app (the same screen the router would show for it in
 * a tab), with the link's entry in its arguments.
 */
object YLFragmentBuilder {
    /**
     * @return the screen, or null when the link names no screen of the app
     */
    fun fromContentsURL(url: String): Fragment? {
        val context = BaseApplication.getApplication() ?: return null
        // The router may return a null bundle, which adds no extra arguments.
        val (clazz, bundle) = YLRouter.getFragmentClassWithArgument(context, url) ?: return null
        val entry = YLCommonEntry.makeFakeEntry(url)
        val gson = YLGsonUtil.gson()
        // newInstance needs a public no-argument constructor on the resolved class.
        return clazz.newInstance().apply {
            arguments = Bundle().apply {
                putString("entry", gson.toJson(entry))
                putString("link", gson.toJson(entry.link.firstOrNull()))
                // The router's bundle is put last, so any of its keys that clash with "entry" or
                // "link" win.
                bundle?.let { putAll(it) }
            }
        }
    }
}
