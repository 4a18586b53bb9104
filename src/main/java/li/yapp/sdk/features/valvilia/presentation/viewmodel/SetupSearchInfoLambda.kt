/*
 * Syncs the search view model with incoming search info. It reloads child items when the info
 * names a category or brand that differs from the first current one, refreshes each label and info
 * section, then publishes the result.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo

internal class SetupSearchInfoLambda(
    private val info: SearchInfo,
    private val model: YLValviLiaSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val infoCatId = info.currentParams.categoryId
        val infoBrandId = info.currentParams.brandId
        val currentCatId = model.queryParams?.categories?.getOrNull(0)?.value?.categoryId
        val currentBrandId = model.queryParams?.brands?.getOrNull(0)?.value?.brandId
        // For example, info category "a" with current first category "b" triggers the reload,
        // while an empty or null id never does, whatever the current value.
        if ((infoCatId.isNullOrEmpty()
                .not() && infoCatId != currentCatId) || (infoBrandId.isNullOrEmpty()
                .not() && infoBrandId != currentBrandId)
        ) {
            model.updateChildSearchItems(infoCatId, infoBrandId)
        }
        model.updateCategoryLabel()
        model.updateBrandLabel()
        model.updatePriceInfo()
        model.updatePriceInfo()
        model.updateSortInfo()
        model.updateSaleInfo()
        model.publishSearchItemData()
    }
}
