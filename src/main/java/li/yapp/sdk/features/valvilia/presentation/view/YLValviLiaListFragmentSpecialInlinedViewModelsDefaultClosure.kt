/*
 * Returns the fragment it was given every time it is invoked, with no further work.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.fragment.app.Fragment

internal class YLValviLiaListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
