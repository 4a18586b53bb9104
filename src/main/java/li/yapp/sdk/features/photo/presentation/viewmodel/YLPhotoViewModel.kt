/*
 * Loads photo info for one fixed id through the use case and publishes the outcome as a state flow
 * that starts at null and then holds a success or failure Result. reloadData runs the request on
 * the default dispatcher inside a lazily created main-thread scope. onCleared cancels that scope
 * and drops it. The companion factory lets a ViewModelProvider build the model through an injected
 * Factory.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

public class YLPhotoViewModel(private val useCase: YLPhotoUseCase, private val id: String) : ViewModel() {
    public companion object {
        public val TAG: String = javaClass.simpleName

        /**
         * The returned factory ignores modelClass and builds through assistedFactory with the
         * given id, so the cast holds only when T is YLPhotoViewModel.
         */
        public fun provideFactory(assistedFactory: Factory, id: String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(id) as T
                }
            }
        }
    }

    public interface Factory {
        public fun create(id: String): YLPhotoViewModel
    }

    /**
     * Null until the first getScope call and again after onCleared, so a later call builds a fresh
     * scope.
     */
    private var scope: CoroutineScope? = null

    private val _photoData = MutableStateFlow<Result<YLPhotoInfo>?>(null)
    public val photoData: Flow<Result<YLPhotoInfo>?> = _photoData.asStateFlow()

    public fun getScope(): CoroutineScope {
        if (scope == null) {
            // SupervisorJob keeps one failed child from cancelling the scope for later reloads.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return scope as CoroutineScope
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        scope = null
    }

    public fun reloadData() {
        getScope().launch {
            withContext(Dispatchers.Default) {
                try {
                    // Each reload replaces the previous value rather than adding to it.
                    _photoData.emit(Result.success(useCase.requestPhotoInfo(id)))
                } catch (e: Exception) {
                    _photoData.emit(Result.failure(e))
                    // The message is read but not reported anywhere.
                    e.message
                }
            }
        }
    }
}
