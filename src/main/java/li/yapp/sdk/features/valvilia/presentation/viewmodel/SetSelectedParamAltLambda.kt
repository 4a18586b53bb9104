/*
 * Applies a key and value to the search view model's child items, then publishes the search item
 * data for observers.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SetSelectedParamAltLambda(
    private val model: YLValviLiaSearchViewModel,
    private val key: String?,
    private val value: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateChildSearchItems(key, value)
        model.publishSearchItemData()
    }
}
