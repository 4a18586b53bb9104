/*
 * Supplies the ViewModelProvider.Factory for a view model whose store owner is resolved lazily,
 * and resolves that owner only when invoke runs.
 */
package li.yapp.sdk.features.atom.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AtomFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    // Prefers the owner's default factory and falls back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner. An owner without
        // HasDefaultViewModelProviderFactory gives null here, which selects the fragment's
        // factory.
        val ownerViewModelFactory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return ownerViewModelFactory ?: fragment.defaultViewModelProviderFactory
    }
}
