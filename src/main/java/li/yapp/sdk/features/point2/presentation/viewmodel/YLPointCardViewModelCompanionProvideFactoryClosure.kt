/*
 * Adapts YLPointCardViewModel.Factory to ViewModelProvider.Factory: every create call ignores
 * modelClass and builds the view model from the captured url and isInTabBar.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YLPointCardViewModelCompanionProvideFactoryClosure(
    private val factory: YLPointCardViewModel.Factory,
    private val url: String,
    private val isInTabBar: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return factory.create(url, isInTabBar) as T
    }
}
