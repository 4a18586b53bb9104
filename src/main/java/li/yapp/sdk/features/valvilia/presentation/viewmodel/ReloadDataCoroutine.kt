/*
 * Suspend function object that fills unset search toggles and sort from the query param info, then
 * enables the controls.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

class ReloadDataCoroutine(
    private val model: YLValviLiaListViewModel,
    private val info: QueryParamInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.nowSearchParam.value.toggles.isNullOrEmpty()) {
            // A null or empty toggle list is replaced by copies of the info's toggles rather than
            // the same objects.
            model.nowSearchParam.value.toggles =
                info.toggles.map { it.copy() }
        }
        if (model.nowSearchParam.value.sort == null) {
            // Takes the first sort flagged as default; if no sort is flagged, sort stays null.
            model.nowSearchParam.value.sort = info.sorts.firstOrNull { it.defaultFlg }?.value
        }
        model.callback.controlViewEnable(true)
    }
}
