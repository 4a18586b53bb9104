/*
 * Calls the producer and casts the result to ViewModelStoreOwner; a null or non-owner result
 * throws.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

internal class YLValviLiaListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
