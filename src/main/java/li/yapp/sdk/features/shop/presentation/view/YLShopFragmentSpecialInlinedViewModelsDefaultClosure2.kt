/*
 * Forwards each call to the wrapped owner producer, returning whatever owner it yields without
 * caching it.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLShopFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(
    ): ViewModelStoreOwner {
        return ownerProducer()
    }
}
