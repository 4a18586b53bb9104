/*
 * Takes focus off the search bar and hides the soft keyboard when the shop list leaves the idle
 * scroll state; the last state seen is kept in a shared AtomicReference.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.atomic.AtomicReference

class YLShopListFragmentSetScrollListenerClosure(private val scrollState: AtomicReference<Int?>, private val fragment: YLShopListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A null reference only records newState, because null never equals IDLE.
        val oldState = scrollState.get()
        if (oldState != newState) {
            // Scroll state was changed
            if (oldState == RecyclerView.SCROLL_STATE_IDLE) {
                val searchBarText = fragment.binding.searchBarText
                if (searchBarText.isFocusable) {
                    // Focus moves to the root before the keyboard is hidden, so the search field
                    // is left without focus.
                    fragment.binding.root.requestFocus()
                    fragment.hideSoftwareKeyboard(searchBarText)
                }
            }
            scrollState.set(newState)
        }
    }
}
