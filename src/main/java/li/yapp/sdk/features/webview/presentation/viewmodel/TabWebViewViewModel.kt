package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.activity.r_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.q0_2

/**
 * Both flags start false until the web view reports history.
 */
class TabWebViewViewModel : ViewModel() {
    private val mutableCanGoBack = r_2.d(false)
    /**
     * Exposed through the read-only type so only the update methods change the value.
     */
    val canGoBack: q0_2<Boolean>
        get() = mutableCanGoBack

    private val mutableCanGoForward = r_2.d(false)
    val canGoForward: q0_2<Boolean>
        get() = mutableCanGoForward

    fun updateCanGoBack(canGoBack: Boolean) {
        mutableCanGoBack.setValue(canGoBack)
    }

    fun updateCanGoForward(canGoForward: Boolean) {
        mutableCanGoForward.setValue(canGoForward)
    }
}
