/*
 * Updates child search items from a key and value, then publishes search item data, so the
 * published data includes the update.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class SetSelectedParamLambda(
    private val model: YLValviLiaSearchViewModel,
    private val key: String?,
    private val value: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.updateChildSearchItems(key, value)
        model.publishSearchItemData()
    }
}
