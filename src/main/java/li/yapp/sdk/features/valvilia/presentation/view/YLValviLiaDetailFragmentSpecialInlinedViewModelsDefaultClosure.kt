/*
 * Returns the fragment it was built with each time it is called.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.fragment.app.Fragment

class YLValviLiaDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
