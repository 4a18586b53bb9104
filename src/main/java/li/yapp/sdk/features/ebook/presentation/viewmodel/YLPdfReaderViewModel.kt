/*
 * Loads a PDF book for a URL and exposes progress as a StateFlow that moves from Prepared to
 * Loading and then to Loaded or Error. Screen tracking is sent only for a successful load, before
 * the final state is set.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class YLPdfReaderViewModel(
  application: Application, private val useCase: YLPdfReaderUseCase
) : AndroidViewModel(application) {

  sealed class State {
    object Prepared : State()
    object Loading : State()
    data class Loaded(val data: YLPdfData) : State()
    data class Error(val exception: Throwable) : State()
  }

  private val _state = MutableStateFlow<State>(State.Prepared)
  /**
   * Read-only view for observers; only this class writes new states.
   */
  val state: StateFlow<State> = _state

  fun loadData(url: String) {
    viewModelScope.launch {
      _state.value = State.Loading
      // Folding turns the Result into a final state, so the flow never stays in Loading once the
      // request returns.
      _state.value = useCase.requestBookPages(url).onSuccess {
        AnalyticsManager.sendScreenTrackingForBookReader(
          getApplication<Application>(), it.title, it.id
        )
      }.fold(
        onSuccess = {
          State.Loaded(it)
        }, onFailure = {
          State.Error(it)
        })
    }
  }
}
