/*
 * Returns the same fragment it was built with on every call.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.fragment.app.Fragment

class YLShopFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(
    ): Fragment {
        return fragment
    }
}
