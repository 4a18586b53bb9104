/*
 * Picks the factory that creates the view model. The lazily resolved owner's default factory is
 * used when the owner provides one, and the fragment's own default factory otherwise.
 */
package li.yapp.sdk.features.ar.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class YLARCoreAugmentedImageFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        val ownerFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Because the fragment is the fallback, an owner without a default factory still yields a
        // factory.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
