/*
 * Toggles a favorite flag through the view model's favorite use case, flipping the observed value
 * only after the call succeeds and showing an error snackbar on failure.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ChangeFavoriteStatusLambda(
    private val viewModel: YLValviLiaDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null means the favorite state is not known yet, so no request is sent.
        val isFavorite = viewModel.isFavorite.value ?: return
        val result = viewModel.favoriteUseCase.setFavorite(viewModel.favoriteId, !isFavorite)
        result.onSuccess {
            val TAG = YLValviLiaDetailViewModel.TAG
            viewModel.isFavorite.value = !isFavorite
        }.onFailure {
            val TAG = YLValviLiaDetailViewModel.TAG
            it.message
            viewModel.isFavorite.value = isFavorite
            viewModel.callBack.showFavoriteErrorSnackbar()
        }
    }
}
