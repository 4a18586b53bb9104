package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * Collector for handling save completion events.
 * Reloads favorite data when a save operation is completed.
 */
class SaveDoneCollector(
    private val fragment: YLFavoriteFragment
) : FlowCollector<YLFavoriteSaveDoneEvent> {
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
        // Each save completion reloads the whole favorite list.
        fragment.reloadData()
    }
}
