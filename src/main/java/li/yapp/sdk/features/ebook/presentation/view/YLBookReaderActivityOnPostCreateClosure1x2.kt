/*
 * Passes each page the view pager selects to the view model as a PagerPosition, the same call the
 * seek bar listener makes.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.features.ebook.presentation.viewmodel.PagerPosition

internal class YLBookReaderActivityOnPostCreateClosure1x2(private val activity: YLBookReaderActivity) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        activity.viewModel.selectPage(PagerPosition(position))
    }
}
