/*
 * Toggles one id's favorite state through the favorite repository. It loads the saved ids, removes
 * the id if present or adds it otherwise, then announces the save. Any failure shows a no-data
 * toast instead.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

/**
 * 들어온 id값으로 현재 즐겨찾기 된 리스트인지 체크해서 즐겨찾기 토글 변경
 * */
internal class FavoriteToggleCoroutine(
    private val applicationEntryPoint: ApplicationEntryPoint,
    private val favoriteId: String,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            with(applicationEntryPoint.favoriteRepository()) {
                // getOrThrow turns a failed result into an exception, so a failed lookup skips
                // both writes and the save event.
                if (getFavoriteIds().getOrThrow().contains(favoriteId)) {
                    deleteFavorite(favoriteId).getOrThrow()
                } else {
                    addFavorite(favoriteId).getOrThrow()
                }
            }
            EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
        } catch (e: Exception) {
            e.message
            // The toast is shown on the main thread, whatever dispatcher this coroutine runs on.
            withContext(Dispatchers.Main) { Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show() }
        }
    }
}
