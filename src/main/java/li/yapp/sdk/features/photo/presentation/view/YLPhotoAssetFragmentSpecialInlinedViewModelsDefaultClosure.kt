/*
 * Supplier that always returns the fragment it was built with.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.fragment.app.Fragment

internal class YLPhotoAssetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
