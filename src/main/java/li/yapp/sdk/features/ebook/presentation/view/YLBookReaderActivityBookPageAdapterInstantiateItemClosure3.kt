package li.yapp.sdk.features.ebook.presentation.view

import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch

internal class YLBookReaderActivityBookPageAdapterInstantiateItemClosure3(private val activity: YLBookReaderActivity) :
    YLImageViewTouch.OnZoomListener {

    // Paging is only allowed while the page is not zoomed.
    override fun OnZoom(scale: Float) {
        // Any scale other than exactly 1.0f locks swiping, so a near-1 float after zooming out
        // keeps paging off.
        activity.binding.viewPager.setPagingEnabled(scale == 1.0f)
    }

    override fun OnZoomAnimationCompleted(scale: Float) {
    }
}
