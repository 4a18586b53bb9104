package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel

/**
 * Collector for handling UI state changes in the ViewModel.
 * Updates the fragment's data when successful or shows error when needed.
 */
class UiStateCollector(
    private val fragment: YLFavoriteFragment
) : FlowCollector<FavoriteViewModel.UiState> {

    override suspend fun emit(value: FavoriteViewModel.UiState) {
        when (value) {
            is FavoriteViewModel.UiState.Success -> {
                // Only Success updates the list; other states besides Error are ignored.
                fragment.setData(value.data)  // This is where setData is called
            }
            is FavoriteViewModel.UiState.Error -> {
                // An error keeps the current data and only shows the snackbar.
                fragment.showReloadDataErrorSnackbar()
            }
            else -> Unit
        }
    }
}
