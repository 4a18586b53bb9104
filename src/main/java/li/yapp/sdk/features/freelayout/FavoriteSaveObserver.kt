/*
 * Reloads the given YLBioViewModel's data each time a favorite-save-done event is collected,
 * ignoring the event's contents.
 */
package li.yapp.sdk.features.freelayout

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

internal class FavoriteSaveObserver(private val model: YLBioViewModel) : FlowCollector<YLFavoriteSaveDoneEvent> {
    override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
        model.reloadData()
    }
}
