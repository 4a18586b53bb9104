/*
 * Returns the fragment it was built with on every call, for use as an owner producer.
 */
package li.yapp.sdk.features.favorite.presentation.view

import androidx.fragment.app.Fragment

class YLFavoriteFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
