/*
 * Receives the whole page index after the scroll view snaps.
 */
package li.yapp.sdk.features.ebook.presentation.view.customview

interface YLHorizontalScrollViewDelegate {
    fun onHorizontalScrollPageChanged(page: Int): Unit
}
