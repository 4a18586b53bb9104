/*
 * Suspend function object that applies a loaded product list to the view model: it reports the
 * screen, stores the data, count text and cart URL, and publishes cells merged with favorite ids.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData

class LoadProductListSuccessCoroutine(
    private val model: YLValviLiaListViewModel,
    private val data: YLValviLiaListData,
    private val favoriteIds: Set<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The screen name is the content name, then the current search params joined by commas
        // inside full-width parentheses.
        model.callback.sendScreen(
            "${model.contentName}-（${model.nowSearchParam.value.getStringParam(",", false)}）",
            data.screenNameId
        )
        // The stored data keeps an empty item list; the items are published as cells below
        // instead.
        model._productListData.value = data.copy(
            itemList = listOf()
        )
        model.totalCountView.value = data.countText
        model.cartUrl = data.cartUrl
        // お気に入り登録情報を付与
        model._productListCells.value = model.mergeFavoriteToProductListCells(
            data.itemList,
            favoriteIds
        )
        model.callback.scrollToTop(false)
    }
}
