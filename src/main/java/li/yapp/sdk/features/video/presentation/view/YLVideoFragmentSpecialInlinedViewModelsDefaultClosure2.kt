/*
 * Calls the wrapped producer on each invoke, so the owner is looked up again every time.
 */
package li.yapp.sdk.features.video.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLVideoFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
