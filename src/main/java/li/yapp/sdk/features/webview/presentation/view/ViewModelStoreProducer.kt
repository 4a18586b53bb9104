/*
 * Returns the lazily resolved owner's ViewModel store; the first call forces the owner to be
 * created.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
