/*
 * Loads a video feed through the remote data source and turns it into one YLVideoData. Each feed
 * entry becomes a YLVideoContent built from its first link, id, title and content image. Feed
 * categories, looked up by a name taken from their scheme, set the style, header type and header
 * visibility, and each has a default when it is absent.
 */
package li.yapp.sdk.features.video.data

import android.net.Uri
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

class YLVideoRepository(
    private val remoteDataSource: YLVideoRemoteDataSource
) {
    suspend fun requestList(url: String): YLVideoData {
        val videoJSON = remoteDataSource.requestList(url = url)
        val videoFeed = videoJSON.feed
        val contents = videoFeed.entry.map { current ->
            val linkUri = current.link[0].href.run {
                if(isBlank()) Uri.EMPTY else Uri.parse(this)
            }
            val linkType = current.link[0].type
            val id = current.id
            val title = current.title
            // An entry without content gets empty strings for both the image URL and the image
            // type.
            val imageRawUrl = current.content?.src.orEmpty()
            val imageType = current.content?.type.orEmpty()
            YLVideoContent(
                id = id,
                title = title,
                linkUri = linkUri,
                linkType = linkType,
                imageUrlString = imageRawUrl,
                imageType = imageType
            )
        }
        val feedId = videoFeed.id
        val feedCategory = videoFeed.category
        val feedTitle = videoFeed.title
        val style = findCategory(feedCategory, "style")?.run {
            // The term is used as an ordinal into Style, so "1" selects LIST. A feed with no style
            // category gets UNDEFINED.
            YLVideoData.Style.values()[term.toInt()]
        } ?: YLVideoData.Style.UNDEFINED

        val headerType = findCategory(feedCategory, "header_type")?.run {
            // Any term other than "video_counts" gives TAB, and so does a missing category.
            if(term == "video_counts") YLVideoData.HeaderType.VIDEO_COUNTS
            else YLVideoData.HeaderType.TAB
        } ?: YLVideoData.HeaderType.TAB

        val headerVisibility = findCategory(feedCategory, "header_visibility")?.run {
            // Only the exact term "true" counts as visible, but a missing category defaults to
            // visible.
            term == "true"
        } ?: true
        return YLVideoData(
            id = feedId,
            category = feedCategory,
            title = feedTitle,
            contents = contents,
            style = style,
            tabType = headerType,
            headerVisibility = headerVisibility
        )
    }

    companion object {
        // Matches a category whose scheme's second-to-last path segment equals the given name.
        private fun findCategory(category: YLCategoryList, name:String): YLCategory? =
            category.find { current ->
                if(current.scheme.isNotEmpty()) {
                    val schemeArray = current.scheme.split("/").toTypedArray()
                    // For example, the scheme "a/style/" splits into ["a", "style", ""], so index
                    // size-2 gives "style".
                    schemeArray[schemeArray.size -2] == name
                } else false
            }
    }
}
