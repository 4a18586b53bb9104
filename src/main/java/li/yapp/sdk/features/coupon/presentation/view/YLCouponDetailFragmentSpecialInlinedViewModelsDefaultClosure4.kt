/*
 * Chooses the CreationExtras used when creating the detail fragment's view model.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // If a producer is given, its result wins; otherwise an owner implementing
            // HasDefaultViewModelProviderFactory supplies its default extras, and any other owner
            // gets CreationExtras.Empty.
            return extrasProducer?.invoke()
                ?: (owner.let { it.value }.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty)
        }
    }
