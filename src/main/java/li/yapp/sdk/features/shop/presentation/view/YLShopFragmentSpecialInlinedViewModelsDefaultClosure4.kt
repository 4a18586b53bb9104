/*
 * Picks the creation extras for a view model in three steps: the explicit producer if one was
 * given, else the owner's default extras when it implements HasDefaultViewModelProviderFactory,
 * else CreationExtras.Empty.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class YLShopFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(
    ): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
