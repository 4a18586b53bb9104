/*
 * Keeps whether the tab's web view can go back or forward. Both values start as false and change
 * only through the two update methods.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabWebViewViewModel : ViewModel() {
    private val mutableCanGoBack = MutableStateFlow(false)
    /**
     * Read-only view of the mutable flow, so collectors cannot write to it.
     */
    val canGoBack: StateFlow<Boolean>
        get() = mutableCanGoBack

    private val mutableCanGoForward = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean>
        get() = mutableCanGoForward

    fun updateCanGoBack(canGoBack: Boolean) {
        mutableCanGoBack.value = canGoBack
    }

    fun updateCanGoForward(canGoForward: Boolean) {
        mutableCanGoForward.value = canGoForward
    }
}
