/*
 * Loads music data through the view model's use case and applies it to that view model, as a
 * suspend function that takes a CoroutineScope. On success it picks the starting cell, marks it
 * stopped, publishes the data with postValue and then calls prepareMusic on the main dispatcher.
 * If getMusicData throws, it shows the reload error snackbar on the main dispatcher instead.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.music.domain.model.YLMusicCell

class ReloadDataCoroutine(
    private val model: YLMusicViewModel,
    private val accessToken: String,
    private val forceUpdate: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val musicDataRequest = runCatching {
            model.useCase.getMusicData(accessToken, forceUpdate)
        }
        musicDataRequest.onSuccess { data ->
            if (data.cells.isNotEmpty()) {
                // The URL fragment selects the initial track index.
                Uri.parse(model.requestUrl).fragment.takeIf { !it.isNullOrEmpty() }?.also { fragment ->
                    val musicIndex = fragment.toIntOrNull()
                    // A fragment that is not a number or is out of range falls back to the first
                    // cell: with 3 cells, "2" picks cells[2] but "7" picks cells[0]; with no
                    // fragment, the elvis branch below also picks cells[0].
                    model.currentCell = musicIndex?.let { data.cells.getOrNull(it) } ?: data.cells[0]
                } ?: model.apply { currentCell = data.cells[0] }
            }
            // When the list is empty, currentCell keeps its earlier value, and that cell is the
            // one set to Stop here.
            model.currentCell?.playState?.postValue(YLMusicCell.PlayState.Stop)
            model.musicData.postValue(data)
            // postValue above works from any thread, but prepareMusic is switched onto the main
            // thread.
            withContext(Dispatchers.Main) {
                model.prepareMusic(data)
            }
        }
        musicDataRequest.onFailure {
            withContext(Dispatchers.Main) {
                model.callBack?.showReloadDataErrorSnackbar()
            }
        }
    }
}
