/*
 * Reads page numbers from the channel until it closes, setting the model's state to Loading for
 * each page in arrival order.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class PageLoadLoop(
    private val pages: ReceiveChannel<Int>,
    private val model: YLBookReaderViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (page in pages) {
            model.stateData.value = YLBookReaderViewModel.State.Loading(page)
        }
    }
}
