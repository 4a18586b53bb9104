/*
 * Routes a view tap to one of three handlers chosen by actionType, and casts the two constructor
 * objects to the types that handler expects. Type 0 opens the first link of a tab bar entry,
 * either in a full-screen web view or through a redirect. Type 1 sends a link-action event to an
 * atom view model. Any other value hands the tapped photo cell to its view holder. The casts are
 * not checked against actionType, so a mismatched pair throws ClassCastException only when the
 * view is clicked.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The meaning of presentedObject and clickedObject depends on actionType; for ACTION_TYPE_OPEN
 * they must be a YLTabbarJSON.Entry and a YLMainActivity.
 */
class ActionClickListener(
    private val actionType: Int,
    private val presentedObject: Any,
    private val clickedObject: Any,
) : View.OnClickListener {

    companion object {
        /** Open tapped item link. */
        const val ACTION_TYPE_OPEN = 0

        /** Execute tapped item action. */
        const val ACTION_TYPE_EXECUTE = 1
    }

    override fun onClick(v: View) {
        when (actionType) {
            ACTION_TYPE_OPEN -> {
                val entry = presentedObject as YLTabbarJSON.Entry
                val mainActivity = clickedObject as YLMainActivity
                // Only the first link counts. An empty link list gives null here, which sends the
                // tap to the redirect branch.
                var tappedLink = entry.link.firstOrNull()

                if (tappedLink != null && YLAPIUtil.isWebViewLink(
                        mainActivity,
                        tappedLink.href,
                    )
                ) {
                    val fragment = TabWebViewFragment.newInstance(tappedLink.href)
                    FullScreenFragmentActivity.start(
                        mainActivity,
                        fragment,
                        FullScreenFragmentActivity.TransitionAnimation.Slide()
                    )
                } else {
                    // Used for links that are not web view links and for entries without a link:
                    // the whole entry is redirected to YLFragmentBaseActivity with
                    // NO_NAVIGATION_BAR set to "1".
                    YLRedirectConfig.from(mainActivity)
                        .entry(entry)
                        .putBundle("NO_NAVIGATION_BAR", "1")
                        .activityClass(YLFragmentBaseActivity::class.java)
                        .redirect()
                }
            }
            ACTION_TYPE_EXECUTE -> {
                val atomInterface = presentedObject as AtomInterface
                val actionItem = clickedObject as ImageItemAViewBlueprint
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        actionItem.action,
                        actionItem.actionEventTracking,
                    )
                )
            }
            else -> {
                // Every actionType other than 0 or 1 reaches this branch.
                val viewHolder = presentedObject as CellPhotoAdapter.ViewHolder
                val photoCell = clickedObject as YLPhotoCell
                viewHolder.onClick(photoCell)
            }
        }
    }
}
