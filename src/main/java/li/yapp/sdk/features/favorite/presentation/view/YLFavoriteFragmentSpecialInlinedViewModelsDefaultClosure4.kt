/*
 * Builds creation extras for a view model. A supplied producer wins when it gives a non-null
 * value. Otherwise the lazy owner's default extras are used if it offers them, and empty extras
 * are used if it does not.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLFavoriteFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val ownerProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        ownerProducer?.invoke()?.let { return it }
        val owner = lazy.value
        val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        return defaultExtras ?: CreationExtras.Empty
    }
}
