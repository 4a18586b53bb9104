/*
 * Starts a free-word search: trims the query, records it in history, stores it as the search text,
 * and publishes a search action plus shared list parameters built from it.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

internal class FreeWordSearchStartLambda(
    private val query: String,
    private val viewModel: YLValviLiaFreeWordSearchViewModel,
    private val param: SearchParam,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val TAG = YLValviLiaFreeWordSearchViewModel.TAG
        val text = query.trim()
        if (text.isNotEmpty()) {
            viewModel.repository.saveHistory(text)
        }
        viewModel.searchText.value = text
        viewModel.restored = true
        val shareParam = param.copy(
            freeWord = text.takeIf { it.isNotEmpty() },
        )
        viewModel.actionEvents.value = YLValviLiaFreeWordSearchViewModel.Action.Search(shareParam)
        YLValviLiaListViewModel.updateSearchParam(shareParam)
        return
    }
}
