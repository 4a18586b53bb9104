/*
 * Click handler for a pager item that fades the toolbar and info views in or out together,
 * depending on whether the toolbar is visible.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View

internal class YLPhotoAssetFragmentMyAdapterInstantiateItemClosure(
    private val fragment: YLPhotoAssetFragment,
    private val adapter: YLPhotoAssetFragment.MyAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taps are ignored while the modal view is shown.
        if (fragment.binding!!.modalView.visibility == View.VISIBLE) {
            return
        }

        val toolbar = fragment.binding!!.toolbar
        if (toolbar.visibility == View.VISIBLE) {
            adapter.fadeOut(toolbar)
            adapter.fadeOut(fragment.binding!!.info)
        } else {
            adapter.fadeIn(toolbar)
            adapter.fadeIn(fragment.binding!!.info)
        }
    }
}
