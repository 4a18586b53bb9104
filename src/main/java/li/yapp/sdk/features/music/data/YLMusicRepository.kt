package li.yapp.sdk.features.music.data

import android.net.Uri
import android.provider.MediaStore

import li.yapp.sdk.features.music.data.api.YLMusicJSON

class YLMusicRepository(
    val remoteDataSource: YLMusicRemoteDataSource,
    val localDataSource: YLMusicLocalDataSource
) {

    companion object {}

    /**
     * @param queryMap 전송할 Query Map
     * @param useLocalMusic 로컬 음원을 우선 사용할지 여부
     * */
    suspend fun getMusicJSON(
        url: String,
        queryMap: Map<String, String>,
        useLocalMusic: Boolean
    ): YLMusicJSON {

        /* query map 문자열화 (결과는 사용하지 않음) */
        queryMap.apply { queryMap.toString() }

        /* first request to remote music server */
        val remoteMusicJSON = remoteDataSource.requestLayout(url, queryMap)

        // Without local music the server response is returned untouched.
        if (!useLocalMusic) {
            return remoteMusicJSON
        }

        /************** 음원 URL 를 localMusic으로 대체 (Section) *************/

        val author = remoteMusicJSON.feed.author?.let { authorArray ->
            if (authorArray.isEmpty().not()) authorArray[0].name else ""
        } ?: ""

        val albumTitle = remoteMusicJSON.feed.title ?: ""

        // Only the first author name and the feed title are used to look up local tracks; a
        // missing value becomes an empty string.
        val musicList = localDataSource.requestLocalMusic(author, albumTitle)


        remoteMusicJSON.feed.entry.forEach { entry ->

            // STEP 1. find music list from local A - TITLE
            val workingList = musicList.filter {
                // Tracks match on an exact title comparison; when several local tracks share a
                // title, the first one is used.
                entry.title == it[MediaStore.Audio.Media.TITLE]
            }

            // STEP 2. replace link -> href UrlString
            if (workingList.isNotEmpty()) {
                entry.link?.forEach { link ->
                    if (link.type == "audio/mp4") {
                        // Only links of type audio/mp4 are replaced, and the response object is
                        // changed in place.
                        val entryId = workingList[0][MediaStore.Audio.Media._ID] as String
                        val uri = Uri.withAppendedPath(
                            /* baseUri = */ MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            /* pathSegment = */ entryId
                        )
                        // For example id 42 gives the external audio content URI followed by /42,
                        // which replaces the remote link.
                        link.href = uri.toString()
                    }
                }
            }

        }

        /************** 음원 URL 를 localMusic으로 대체 (Section) *************/

        return remoteMusicJSON
    }
}
