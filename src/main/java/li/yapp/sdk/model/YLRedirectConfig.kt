/*
 * Describes one navigation request: the target entry, its link, the calling fragment, bundle
 * extras and several flags. Builder collects these values, and build() copies them into a config.
 * During that copy, a non-empty switch_global query parameter in the entry URL turns the
 * global-root flag on, and a missing link is filled from the entry. redirect() first offers the
 * link to a YLRootFragment parent of the fragment and falls back to YLRouter.redirectToActivity
 * when that parent does not handle it.
 */
package li.yapp.sdk.model

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import java.util.HashMap

class YLRedirectConfig private constructor(val context: Context) {

    /**
     * Assigned only in build, which throws when there is no entry, so it is always set on a built
     * config.
     */
    lateinit var entry: YLCommonEntry
    private set
    var fragment: YLBaseFragment? = null
    private set
    /**
     * When null at build time, this is filled from entry.urlYLLink. It feeds both the
     * root-fragment redirect and isSendExternalIntentOnHttp.
     */
    private var link: YLLink? = null
    var activityClass: Class<out FragmentActivity>? = null
        private set
    var isSkipBackstack = false
        private set
    var isSwitchGlobalRootFragment = false
        private set
    var parentFragmentId = 0
        private set
    var bundle = Bundle()
        private set
    private var sendExternalIntentOnHttp = 3 // 1: always send intent, 2: catch on current view, 3: decide by link type

    class Builder(
        val context: Context,
        val fragment: YLBaseFragment? = null,
        private var entry: YLCommonEntry? = null,
        private var link: YLLink? = null,
        private var skipBackstack: Boolean = false,
        private var switchGlobalRootFragment: Boolean = false,
        private var sendExternalIntentOnHttp: Int = 3, // 1: always send intent, 2: catch on current view, 3: decide by link type
        private var bundle: Bundle = Bundle(),
        private var activityClass: Class<out FragmentActivity>? = null,
        private var parentFragmentId: Int = 0
    ) {

        fun skipBackstack(): Builder {
            skipBackstack = true
            return this
        }

        fun switchGlobalRootFragment(): Builder {
            switchGlobalRootFragment = true
            return this
        }

        fun entry(entry: YLCommonEntry?): Builder {
            this.entry = entry
            return this
        }

        /**
         * No link is kept here, so build derives the link from the fake entry.
         */
        fun fakeEntry(url: String): Builder {
            entry = YLCommonEntry.makeFakeEntry(url)
            return this
        }

        /**
         * The given link is kept, so build uses it instead of the link derived from the entry.
         */
        fun fakeEntry(link: YLLink): Builder {
            this.link = link
            entry = YLCommonEntry.makeFakeEntry(link)
            return this
        }

        fun parentFragmentId(parentFragmentId: Int): Builder {
            this.parentFragmentId = parentFragmentId
            return this
        }

        fun activityClass(activityClass: Class<out FragmentActivity>): Builder {
            this.activityClass = activityClass
            return this
        }

        /**
         * This adds to the current bundle, and a later bundle(...) call replaces that bundle,
         * dropping keys added here, so call order matters.
         */
        fun putBundle(key: String?, value: String?): Builder {
            bundle.putString(key, value)
            return this
        }

        fun bundle(bundle: Bundle): Builder {
            this.bundle = bundle
            return this
        }

        /**
         * Every value is stored as its toString() text. A null map still replaces the bundle with
         * an empty one.
         */
        fun bundle(extras: HashMap<String, Any>?): Builder {
            val dataBundle = Bundle()
            extras?.forEach { pair ->
                dataBundle.putString(pair.key, pair.value.toString())
            }
            bundle = dataBundle
            return this
        }

        /**
         * true maps to 1 and false to 2, so this overload can never choose the link-type mode 3.
         */
        fun sendExternalIntentOnHttp(bool: Boolean): Builder {
            sendExternalIntentOnHttp = if (bool) 1 else 2
            return this
        }

        fun sendExternalIntentOnHttp(intValue: Int): Builder {
            sendExternalIntentOnHttp = intValue
            return this
        }

        fun catchHttpOnCurrentWebview(): Builder {
            sendExternalIntentOnHttp = 2
            return this
        }

        fun build(): YLRedirectConfig {
            val redirectConfig = YLRedirectConfig(context)
            // Throws a plain Exception when neither entry(...) nor fakeEntry(...) supplied an
            // entry.
            redirectConfig.entry = entry ?: throw Exception("entry is null.")
            redirectConfig.link = link
            redirectConfig.bundle = bundle
            redirectConfig.activityClass = activityClass
            redirectConfig.fragment = fragment
            redirectConfig.parentFragmentId = parentFragmentId
            redirectConfig.isSkipBackstack = skipBackstack
            redirectConfig.isSwitchGlobalRootFragment = switchGlobalRootFragment

            // Example: a urlLink ending in "?switch_global=1" sets the flag even without
            // switchGlobalRootFragment(). An empty value leaves the flag as the builder set it.
            entry?.urlLink?.let { urlLink ->
                YLUri(context, urlLink).httpUrl?.queryParameter("switch_global")?.let {
                    if (it.isNotEmpty()) redirectConfig.isSwitchGlobalRootFragment = true
                }
            }

            if (redirectConfig.link == null) {
                redirectConfig.link = redirectConfig.entry.urlYLLink
            }
            redirectConfig.sendExternalIntentOnHttp = sendExternalIntentOnHttp

            return redirectConfig
        }

        /**
         * build() can throw here before any redirect. A snackbar with the error message appears
         * only when the builder has a fragment and the result is an Error.
         */
        fun redirect() {
            val config = build()
            val result = config.redirect()

            fragment?.let { fragment ->
                when(result) {
                    is YLRouterRedirectResult.Error -> fragment.requireActivity().makeSnackbar(fragment.requireView(), result.errorMessage.get(context), Snackbar.LENGTH_LONG).show()
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_YES = 1
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_NO = 2
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_BY_LINK_TYPE = 3
        private const val SEND_EXTERNAL_INTENT_ON_HTTP_DEFAULT = 3

        @JvmStatic
        fun from(context: Context): Builder {

            // Uses the hosting Activity when the context resolves to one, and falls back to the
            // plain context otherwise.
            var activity: Activity? = context.getActivity()
            if (activity == null)
                return Builder(context)
            return Builder(activity)
        }

        @JvmStatic
        fun from(fragment: YLBaseFragment): Builder {
            // requireActivity throws if the fragment is not attached.
            val activity = fragment.requireActivity()
            return Builder(activity, fragment)
        }

        @JvmStatic
        fun from(activity: YLMainActivity): Builder {
            return Builder(activity)
        }
    }

    /**
     * Example: mode 3 with a link where canLoadUrl() is true and type is "text/html" gives true.
     * Mode 3 with any other link, or any value outside 1 to 3, gives false.
     */
    fun isSendExternalIntentOnHttp(): Boolean {
        if (sendExternalIntentOnHttp == 1)
            return true
        else if (sendExternalIntentOnHttp == 2)
            return false
        else if (sendExternalIntentOnHttp == 3) {
            if ((link != null) && link!!.canLoadUrl() && (link!!.type == "text/html"))
                return true
        }
        return false
    }

    fun newBuilder(): Builder {
        // link is passed as null, so the new build derives it again from the entry and drops a
        // link set by fakeEntry(link). The same Bundle object is handed over, so putBundle on the
        // new builder also changes this config's bundle.
        return Builder(context, fragment, entry, null, isSkipBackstack, isSwitchGlobalRootFragment, sendExternalIntentOnHttp, bundle, activityClass, parentFragmentId)
    }

    fun redirect(): YLRouterRedirectResult {
        val baseFragment = fragment
        var redirected = false

        // Only a fragment whose parent is a YLRootFragment gets the chance to handle the link, and
        // notifyRedirect's boolean decides. A null link or any other parent goes to YLRouter.
        when (baseFragment?.parentFragment) {
            is YLRootFragment -> {
                redirected = link?.let {
                    (baseFragment?.parentFragment as? YLRootFragment)?.notifyRedirect(it)
                } ?: false
            }
        }

        return if (redirected)
            YLRouterRedirectResult.Success
        else
            YLRouter.redirectToActivity(this)
    }
}
