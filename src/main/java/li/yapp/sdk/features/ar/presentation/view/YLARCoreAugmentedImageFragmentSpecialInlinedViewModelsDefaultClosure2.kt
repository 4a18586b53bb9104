/*
 * Turns the producer's result into a ViewModelStoreOwner by a cast, which throws
 * ClassCastException for any other type.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure2(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
