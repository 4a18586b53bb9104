/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * only.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
