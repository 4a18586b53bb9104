/*
 * Backs a review dialog by holding the chosen star count and a State flow, and sends the answer to
 * ReviewUseCase tagged with the trigger type fixed at creation. Instances are built through
 * provideFactory, which hands that trigger type to the assisted factory. sendReview moves the
 * state from Sending to Sent. cancelReview reports a non-answer before setting Cancel, while
 * closeReview sets Close without calling the use case.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

internal class YappliReviewDialogViewModel @AssistedInject constructor(
  private val reviewUseCase: ReviewUseCase,
  @Assisted private val usedTriggerType: ReviewTrigger.Type,
) : ViewModel() {
  @AssistedFactory
  interface ViewModelAssistedFactory {
    fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
  }

  companion object {
    fun provideFactory(
      owner: SavedStateRegistryOwner,
      assistedFactory: ViewModelAssistedFactory,
      usedTriggerType: ReviewTrigger.Type,
    ): ViewModelProvider.Factory {
      // No default arguments are passed, and the SavedStateHandle given to create is not used. The
      // trigger type comes from the captured provideFactory parameter.
      return object : AbstractSavedStateViewModelFactory(
        owner,
        null
      ) {
        override fun <T : ViewModel> create(
          key: String,
          modelClass: Class<T>,
          handle: SavedStateHandle
        ): T {
          @Suppress("UNCHECKED_CAST")
          return assistedFactory.create(usedTriggerType) as T
        }
      }
    }
  }

  private val _state: MutableStateFlow<State> = MutableStateFlow<State>(State.Initial)
  val state: StateFlow<State> = _state

  private val _starCount: MutableStateFlow<Int> = MutableStateFlow<Int>(0)
  val starCount: StateFlow<Int> = _starCount

  /**
   * True only while a send is in progress, derived from state.
   */
  val isLoading: Flow<Boolean> = state.map { it is State.Sending }

  fun cancelReview() {
    viewModelScope.launch {
      reviewUseCase.sendReviewWithNonAnswer(
        triggerType = usedTriggerType
      )
      // Cancel is set only after the use case call returns, so observers see it after the
      // non-answer has been sent.
      _state.value = State.Cancel
    }
  }

  fun closeReview() {
    _state.value = State.Close
  }

  fun sendReview() {
    // Ignores repeated taps while a send is already running, so only one sendReview call reaches
    // the use case at a time.
    if (state.value == State.Sending) return
    _state.value = State.Sending
    viewModelScope.launch {
      // If the user never touched the stars, the rating sent is 0.
      val rating = _starCount.value
      reviewUseCase.sendReview(rating, usedTriggerType)
      _state.value = State.Sent
    }
  }

  fun updateStarCount(rating: Float, fromUser: Boolean) {
    // Only user changes are stored, so programmatic rating updates do not change starCount.
    if (fromUser) {
      // Truncates toward zero, so a rating of 3.5 is stored as 3.
      _starCount.value = rating.toInt()
    }
  }

  sealed class State {
    object Initial : State()
    object Sending : State()
    object Cancel : State()
    object Close : State()
    class Error(errorMessage: String) : State()

    object Sent : State()
  }
}
