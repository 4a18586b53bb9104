/*
 * Fetches the home JSON from the tab link with a RequestObservable. It then picks a child fragment
 * by the feed's layout type and places it in the binding's container through the child fragment
 * manager. The child gets a copy of this fragment's arguments plus the feed under "feed". The
 * binding exists only between onCreateView and onDestroyView, and showFeed drops a result that
 * arrives when the view is gone or the fragment is not added.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * Home tab (animated layouts): loads the home feed of the tab link and shows it in the layout the
 * feed's category "home?type" names (vertical slideshow, horizontal list, flip, mosaic or circle
 * fade; vertical when absent). The child gets the feed as JSON under "feed".
 */
class YLHomeFragment : YLBaseFragment() {

    private var binding: FragmentHomeBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so that showFeed can find the container id later.
        return FragmentHomeBaseBinding.inflate(inflater, container, false).also { binding = it }.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child keeps its state; a new view loads the feed.
        if (childFragmentManager.findFragmentById(binding?.fragmentHomeBaseLayout?.id ?: return) == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes a response that comes back after the view is gone return
        // early in showFeed.
        binding = null
    }

    override fun reloadData() {
        showProgressDialog()
        // Both callbacks hide the progress dialog first, so it does not stay up after a response
        // or a failure.
        requestObservable = RequestObservable(
            tabbarLink.href,
            YLHomeJSON::class.java,
            { json ->
                hideProgressDialog()
                showFeed(json.feed)
            },
            {
                hideProgressDialog()
                showReloadDataErrorSnackbar()
            }
        )
    }

    private fun showFeed(feed: YLHomeJSON.Feed) {
        val containerId = binding?.fragmentHomeBaseLayout?.id ?: return
        // childFragmentManager can only be used while the fragment is added, so a late response is
        // dropped.
        if (!isAdded) return
        val child = createLayoutFragment(layoutType(feed))
        // The child inherits this tab's own arguments, with "feed" added on top.
        child.arguments = Bundle(arguments ?: Bundle()).apply {
            putString("feed", YLGsonUtil.gson().toJson(feed))
        }
        // replace swaps out a child from an earlier load. commitAllowingStateLoss lets the commit
        // go through even after state is saved, and such a commit is not kept if that state is
        // restored.
        childFragmentManager.beginTransaction()
            .replace(containerId, child)
            .commitAllowingStateLoss()
    }

    private fun layoutType(feed: YLHomeJSON.Feed): String =
        feed.category.lastOrNull { Uri.parse(it.scheme).fragment == "!/home?type" || it.scheme == "home?type" }
            ?.term ?: TYPE_VERTICAL

    /**
     * Any unknown or absent term falls back to the vertical layout.
     */
    private fun createLayoutFragment(type: String): Fragment = when (type) {
        TYPE_HORIZONTAL -> YLHomeHorizontalFragment()
        TYPE_FLIP -> YLHomeFlipFragment()
        TYPE_MOSAIC -> YLHomeMosaicFragment()
        TYPE_CIRCLE_FADE -> YLHomeCircleFadeFragment()
        else -> YLHomeVerticalFragment()
    }

    companion object {
        const val TYPE_VERTICAL = "vertical"
        const val TYPE_HORIZONTAL = "horizontal"
        const val TYPE_FLIP = "flip"
        const val TYPE_MOSAIC = "mosaic"
        const val TYPE_CIRCLE_FADE = "circlefade"
    }
}
