/*
 * Slide-fade dialog callback that forwards each dismissal to the fragment's dismissDialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import li.yapp.sdk.view.dialog.YLSlideFadeDialog

class YLShopFragmentChangeShopNavigationBarSearchButtonDataClosure1x1x1x1x2(
    private val fragment: YLShopFragment
) : YLSlideFadeDialog.CallBack {

    override fun onDismiss(
    ) {
        fragment.dismissDialog(
        )
    }
}
