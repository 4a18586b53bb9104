/*
 * An RxJava Consumer that shows the loaded feed in a new YLFreeLayoutDialog, tagged
 * YLFreeLayoutDialog.TAG.
 */
package li.yapp.sdk.config

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.freelayout.view.dialog.YLFreeLayoutDialog
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Shows the free layout a callback action answered with, as a dialog over the screen that ran the
 * action (or over the activity, without one).
 */
internal class BioSuccessCallback(
    private val fragment: YLBaseFragment?,
    private val context: Context,
) : Consumer<YLBioJSON> {
    override fun accept(bioJSON: YLBioJSON) {
        // The fragment's child manager is used when the fragment is non-null and added, else the
        // support manager when the context is a FragmentActivity; with neither, the feed is
        // dropped silently.
        val fragmentManager = fragment?.takeIf { it.isAdded }?.childFragmentManager
            ?: (context as? FragmentActivity)?.supportFragmentManager
            ?: return
        YLFreeLayoutDialog.newInstance(bioJSON.feed).show(fragmentManager, YLFreeLayoutDialog.TAG)
    }
}
