package li.yapp.sdk.features.valvilia.presentation.view

import androidx.compose.ui.platform.f2_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import ii.f_2

/**
 * Supplies the view model factory, preferring the owner's default factory.
 */
class YLValviLiaSearchFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: f_2<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = f2_2.c(ownerLazy)
        // An owner lacking a default factory falls back to the fragment's own.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
