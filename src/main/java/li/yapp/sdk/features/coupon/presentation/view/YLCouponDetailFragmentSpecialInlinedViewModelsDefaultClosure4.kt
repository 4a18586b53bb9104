package li.yapp.sdk.features.coupon.presentation.view

import androidx.compose.ui.platform.f2_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: Function0<CreationExtras>?, private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            // An explicit extras producer wins, then the owner's default extras, and an owner
            // without defaults falls back to empty extras.
            return extrasProducer?.invoke()
                ?: (owner.let { f2_2.c(it) }.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty)
        }
    }
