/*
 * Loads one photo detail, identified by id and detailId, and exposes the latest outcome as a
 * StateFlow of Result. The value stays null until the first load completes. Instances come from
 * Dagger assisted injection: Factory receives the two ids, and provideFactory wraps it for
 * ViewModelProvider. reloadData runs the use case on the Default dispatcher inside a lazily
 * created main-thread scope. onCleared cancels that scope.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

class YLPhotoDetailViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String,
    @Assisted private val detailId: String,
) : ViewModel() {
    companion object {
        private val TAG: String = javaClass.simpleName

        fun provideFactory(
            assistedFactory: Factory,
            id: String, detailId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so whatever class is requested receives this ViewModel.
                return assistedFactory.create(id, detailId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String, detailId: String): YLPhotoDetailViewModel
    }

    private var scope: CoroutineScope? = null
    /**
     * Null means no load has finished yet. Later values are a success with the info or a failure
     * with the thrown exception.
     */
    private val _photoDetailData = MutableStateFlow<Result<YLPhotoDetailInfo>?>(null)
    val photoDetailData: StateFlow<Result<YLPhotoDetailInfo>?> = _photoDetailData.asStateFlow()

    /**
     * coroutine scope
     */
    val currentScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
        }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the SupervisorJob scope stops any reload still running after the ViewModel is
        // cleared.
        currentScope.cancel()
        scope = null
    }

    fun reloadData() {
        currentScope.launch {
            // MutableStateFlow accepts emits from any thread, so results are published from
            // Default without switching back to Main.
            withContext(Dispatchers.Default) {
                try {
                    useCase.requestPhotoDetailInfo(id, detailId)
                        .also { emit ->
                            _photoDetailData.emit(Result.success(emit))
                        }
                } catch (ex: Exception) {
                    // A failed reload replaces any earlier success, so collectors see the error,
                    // not the previous data.
                    _photoDetailData.emit(Result.failure(ex))
                    TAG.let {
                        ex.message
                    }
                }
            }
        }
    }
}
