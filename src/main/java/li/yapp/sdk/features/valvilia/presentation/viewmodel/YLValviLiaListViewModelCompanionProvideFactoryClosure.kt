/*
 * ViewModelProvider.Factory that holds a URI, a query string and a callback, and passes them to
 * the view model's Factory whenever a model is requested.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YLValviLiaListViewModelCompanionProvideFactoryClosure(
    private val factory: YLValviLiaListViewModel.Factory,
    private val uri: Uri,
    private val queryString: String,
    private val callback: YLValviLiaListViewModel.Callback
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked; the created model is cast to whatever T the caller
        // requested.
        @Suppress("UNCHECKED_CAST")
        return factory.create(uri, queryString, callback) as T
    }
}
