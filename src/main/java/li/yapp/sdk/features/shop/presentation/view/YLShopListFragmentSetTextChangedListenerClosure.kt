/*
 * Passes each edit of the search text to the view model as a filter string; a null sequence is
 * sent as an empty string, and a null view model skips the call.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.text.Editable
import android.text.TextWatcher

class YLShopListFragmentSetTextChangedListenerClosure(private val fragment: YLShopListFragment) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel?.filter(sequence?.toString().orEmpty())
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
