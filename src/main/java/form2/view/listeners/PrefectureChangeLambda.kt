/*
 * A suspend function object taking a CoroutineScope, which it does not use. It awaits the item's
 * view model lookup for addressInfo and calls onAddressFound with the non-null result in the same
 * coroutine.
 */
package form2.view.listeners

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

/**
 * Looks up the address of the zip code just entered and hands the filled-in address to
 * [onAddressFound]; nothing happens when the lookup gives no address.
 */
internal class PrefectureChangeLambda(
    private val item: InputAddressComponentItem,
    private val addressInfo: InputAddressComponentInfo,
    private val onAddressFound: (InputAddressComponentInfo) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.viewModel.autoFillAddress(addressInfo)?.let(onAddressFound)
    }
}
