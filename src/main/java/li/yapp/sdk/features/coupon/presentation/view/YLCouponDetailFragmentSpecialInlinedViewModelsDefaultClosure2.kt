/*
 * Calls the untyped producer and casts its result to a ViewModelStoreOwner, throwing when it is
 * not one.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
    }
