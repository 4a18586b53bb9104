/*
 * Returns the fragment it was built with, so view model lookup treats that fragment as the store
 * owner.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment

class YLCouponDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
        override fun invoke(): Fragment = fragment
    }
