/*
 * Loads a favorites layout from a URL into an observable state and takes the empty message color
 * from the list title color in the app design settings. reloadData runs the use case fetch in a
 * lazily created scope and publishes its Result as Success or Error; onCleared cancels that scope.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoriteViewModel(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val useCase: FavoriteUseCase,
) : ViewModel() {
    sealed class UiState {
        object Initial : UiState()

        data class Success(val data: YLFavoriteJSON) : UiState()

        data class Error(val throwable: Throwable) : UiState()
    }

    /**
     * Built on the first reloadData call and reused by later ones; it is null again after
     * onCleared, so a later call would build a fresh scope.
     */
    private var scope: CoroutineScope? = null

    // Favorite data
    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map {
        it.list.titleColor
    }

    override fun onCleared() {
        super.onCleared()
        scope?.cancel()
        scope = null
    }

    fun reloadData(url: String) {
        val scope = scope ?: CoroutineScope(
            context = SupervisorJob() + Dispatchers.Main.immediate,
        ).also {
            scope = it
        }

        // Each call launches its own fetch without cancelling earlier ones, so whichever finishes
        // last sets the state.
        scope.launch {
            val result = useCase.getFavoriteLayout(url = url)
            result.onSuccess {
                _uiState.value = UiState.Success(data = it)
            }
            result.onFailure {
                _uiState.value = UiState.Error(throwable = it)
            }
        }
    }
}
