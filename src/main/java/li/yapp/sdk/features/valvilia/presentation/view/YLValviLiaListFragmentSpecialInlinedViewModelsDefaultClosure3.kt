/*
 * Returns the view model store of the lazily held owner, so the owner is resolved on the first
 * call rather than at construction.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class YLValviLiaListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
