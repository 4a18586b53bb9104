/*
 * Loads scroll menu data by URL and publishes the result as a StateFlow of UiState. The state is
 * Initial until the first load, Loading during that first load only, then Success or Error. Work
 * runs in a private scope that is created lazily and cancelled and dropped in onCleared.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase
): AndroidViewModel(application) {

    sealed class UiState {
        object Initial: UiState()
        object Loading: UiState()
        data class Success(val data: ScrollMenuData): UiState()
        data class Error(val throwable: Throwable): UiState()
    }

    private var scope: CoroutineScope? = null
    private fun getScope(): CoroutineScope {
        val s = scope
        return if (s == null) {
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = newScope
            newScope
        } else {
            s
        }
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        scope = null
    }

    /**
     * Null whenever the current state is not Success, such as Initial, Loading or Error.
     */
    val successData: ScrollMenuData?
        get() = (uiState.value as? UiState.Success)?.data

    /**
     * スクロールメニューのデータを取得する。<br>
     * 取得に失敗した場合は [UiState.Error] を通知する
     */
    fun reloadData(url: String) {
        // The body runs on Dispatchers.Default, not the scope's Main dispatcher. Overlapping calls
        // run concurrently, and the one that finishes last sets the state.
        getScope().launch(Dispatchers.Default) {
            // Later reloads skip Loading, so the previous Success or Error stays visible until the
            // new result replaces it.
            if (uiState.value is UiState.Initial) {
                _uiState.emit(UiState.Loading)
            }

            getScrollMenuDataUseCase.invoke(url).onSuccess {
                _uiState.emit(UiState.Success(it))
            }.onFailure {
                _uiState.emit(UiState.Error(it))
            }
        }
    }

}
