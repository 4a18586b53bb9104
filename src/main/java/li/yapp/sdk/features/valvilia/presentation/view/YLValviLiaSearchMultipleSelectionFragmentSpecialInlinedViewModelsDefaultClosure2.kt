/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is created on the first
 * invocation and reused on later ones.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class YLValviLiaSearchMultipleSelectionFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
