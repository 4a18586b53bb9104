/*
 * Exposes the legal screen's loading state as a StateFlow: reloadData marks it Loading, then
 * fetches in viewModelScope and ends in Success or Error.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LegalViewModel(
    private val legalUseCase: LegalUseCase
) : ViewModel() {

    private val _status: MutableStateFlow<Status> =
        MutableStateFlow(Status.Loading)
    val status: StateFlow<Status> = _status

    fun reloadData(url: String) {
        // Set before launching so observers see Loading at once, even on repeated reloads.
        _status.value = Status.Loading
        viewModelScope.launch {
            // Fetch failures arrive as a failed Result rather than an exception, so both outcomes
            // update status.
            legalUseCase.getLegalData(url)
                .onSuccess {
                    _status.value = Status.Success(it)
                }
                .onFailure {
                    _status.value = Status.Error(it)
                }
        }
    }

    sealed class Status {
        object Initial : Status()

        object Loading : Status()

        class Success(val data: LegalData) : Status()

        class Error(val error: Throwable) : Status()
    }
}
