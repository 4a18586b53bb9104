/*
 * Calls the wrapped producer each time it is invoked, so the owner is resolved then and not at
 * construction.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLFavoriteFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
