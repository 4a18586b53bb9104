/*
 * Turns a bare URI into the link-and-entry form that YLRouter consumes. redirect wraps the URI in
 * a YLLink inside a fake YLCommonEntry and lets YLRouter start the matching activity.
 * resolveFragment gets a fragment class and bundle from YLRouter, instantiates the class
 * reflectively and adds the entry and link as Gson JSON.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class Router(
    private val gson: Gson
) {
    fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String = ""
    ): YLRouterRedirectResult {
        val link = YLLink().apply {
            href = uri.toString()
            // Without a MIME type, a URI that YLUri reports as isYappli becomes application/json
            // and any other URI becomes text/html.
            type = mimeType ?: run {
                val ylUri = YLUri(activity, uri.toString())
                return@run if (ylUri.isYappli) "application/json" else "text/html"
            }
            this.rel = rel
        }
        val entry = YLCommonEntry.makeFakeEntry(link)

        return YLRouter.redirectToActivity(activity, entry)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun resolveFragment(context: Context, uri: Uri, mimeType: String): Fragment? {
        // A null result returns null, a null class also yields null, and a null bundle leaves the
        // fragment without arguments.
        val (clazz, bundle) = YLRouter.getFragmentClassWithArgument(context, uri.toString()) ?: return null
        return clazz?.newInstance()?.also{ fragment ->
            val arguments = bundle?.also{ bundle ->
                val link = YLLink().apply {
                    href = uri.toString()
                    type = mimeType
                }
                val entry = YLCommonEntry.makeFakeEntry(link)
                bundle.putString("entry", gson.toJson(entry))
                bundle.putString("link", gson.toJson(link))
            }
            fragment.arguments = arguments
        }
    }
}
