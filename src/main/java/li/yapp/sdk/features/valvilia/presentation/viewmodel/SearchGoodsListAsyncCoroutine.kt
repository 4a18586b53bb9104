/*
 * Suspend function object that searches the goods list by keyword through the view model's list
 * use case and returns its Result.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class SearchGoodsListAsyncCoroutine(
    private val model: YLValviLiaListViewModel,
    val keyword: String
) : suspend (CoroutineScope) -> Result<YLValviLiaListData> {
    override suspend fun invoke(scope: CoroutineScope): Result<YLValviLiaListData> =
        model.listUseCase.searchGoodsList(
            model.cartBaseUrl,
            model.tabBarId,
            keyword,
            model.cellCallback
        )
}
