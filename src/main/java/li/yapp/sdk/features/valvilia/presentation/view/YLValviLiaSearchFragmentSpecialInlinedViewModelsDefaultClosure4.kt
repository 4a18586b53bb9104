package li.yapp.sdk.features.valvilia.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for a view model, preferring a caller-given producer over the owner
 * resolved from ownerLazy.
 */
class YLValviLiaSearchFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<*>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's extras when no producer is given or it yields null
        return extrasProducer?.invoke() ?: run {
            // Resolving the owner here defers it until extras are first needed; an owner without
            // defaults yields empty extras.
            val owner = ownerLazy.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
