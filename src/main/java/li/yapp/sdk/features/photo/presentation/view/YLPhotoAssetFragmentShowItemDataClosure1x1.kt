/*
 * Share menu click listener that passes the chosen item's category and title, along with the
 * fragment's activity, to the photo detail toolbar event sender.
 */
package li.yapp.sdk.features.photo.presentation.view

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog

internal class YLPhotoAssetFragmentShowItemDataClosure1x1(private val fragment: YLPhotoAssetFragment) :
    YLShareMenuDialog.OnShareItemClickListener {
    override fun onItemClick(category: String, title: String) {
        YLPhotoAssetFragment.sendEventForPhotoDetailToolbar(fragment.activity, category, title)
    }
}
