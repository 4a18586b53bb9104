/*
 * Calls the wrapped owner producer on every invocation and returns whatever ViewModelStoreOwner it
 * gives.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLValviLiaDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
