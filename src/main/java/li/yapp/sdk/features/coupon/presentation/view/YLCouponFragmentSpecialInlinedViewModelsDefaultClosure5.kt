/*
 * Chooses the ViewModelProvider.Factory used when creating the coupon fragment's view model.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An owner implementing HasDefaultViewModelProviderFactory supplies its own default factory; any
 * other owner falls back to the fragment's default factory, and reading owner.value initialises
 * the lazy owner.
 */
class YLCouponFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return (owner.let { it.value }.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
        }
    }
