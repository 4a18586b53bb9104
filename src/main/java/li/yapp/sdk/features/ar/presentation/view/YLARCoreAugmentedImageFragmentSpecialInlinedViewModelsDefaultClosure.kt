/*
 * Acts as the owner producer by returning the wrapped fragment itself on every call.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.Fragment

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
