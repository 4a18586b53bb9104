/*
 * Image-pager dialog callback that moves the detail fragment's image pager to the position picked
 * in the dialog, doing nothing when the binding or pager is null.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog

class YLValviLiaDetailFragmentImageClickListenerOnImageClickClosure1x2(private val fragment: YLValviLiaDetailFragment) : YLValviLiaImagePagerDialog.Callback {
    override fun changeImagePosition(position: Int) {
        @Suppress("UNUSED_VARIABLE")
        val tag = YLValviLiaDetailFragment.TAG
        fragment.imageBinding?.imagePager?.setCurrentItem(position)
    }
}
