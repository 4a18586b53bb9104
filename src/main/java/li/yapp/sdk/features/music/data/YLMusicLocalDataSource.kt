/*
 * Looks up audio tracks in the device media store that match an artist and album. It runs the
 * query on the injected IO dispatcher and returns each match's id and title as a string map.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import android.provider.MediaStore

import li.yapp.sdk.di.IoDispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class YLMusicLocalDataSource(
    val context: Context,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG: String? = YLMusicLocalDataSource::class.simpleName
    }

    suspend fun requestLocalMusic(artist: String, albumTitle: String): List<Map<String, String>> =
        withContext(ioDispatcher) {
            val dataList: ArrayList<Map<String, String>> = arrayListOf()

            // The artist and album are bound as selection arguments rather than spliced into the
            // SQL text, so quotes in names need no escaping.
            context.contentResolver.query(
                /* uri = */
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                /* projection = */
                arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE),
                /* selection = */
                "${MediaStore.Audio.Media.ARTIST}=? and ${MediaStore.Audio.Media.ALBUM}=?",
                /* selectionArgs = */
                arrayOf(artist, albumTitle),
                /* sortOrder = */
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {

                    val musicId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                    val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))

                    // Keys reuse the media store column names, which the repository reads back
                    // when matching titles. Rows with the same title are each kept.
                    val working: Map<String, String> = mapOf(
                        Pair(MediaStore.Audio.Media._ID, musicId),
                        Pair(MediaStore.Audio.Media.TITLE, title)
                    )

                    dataList.add(working)
                }
            }

            // Returns a read-only copy of the collected rows.
            return@withContext dataList.toList()
        }


}
