/*
 * Returns the same fragment on every call, serving as a fixed owner.
 */
package li.yapp.sdk.features.video.presentation.view

import androidx.fragment.app.Fragment

class YLVideoFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
