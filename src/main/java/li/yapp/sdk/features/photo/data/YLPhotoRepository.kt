/*
 * Fetches photo JSON through the remote data source and maps the feed to photo info or detail
 * info, with one cell per feed entry. The detail path also derives a square-style flag from the
 * feed's categories.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLContent

class YLPhotoRepository(private val remoteDataSource: YLPhotoRemoteDataSource) {

    suspend fun requestPhotoInfo(id: String): YLPhotoInfo {
        val photoJSON = remoteDataSource.requestContents(id)
        // Each entry must have at least one link because the first one is taken. A missing content
        // becomes a default YLContent.
        return YLPhotoInfo(
            photoJSON.feed.id,
            photoJSON.feed.title,
            photoJSON.feed.entry.map { entry ->
                YLPhotoCell(
                    entry.content?: YLContent(),
                    entry.title,
                    entry.link[0]
                )
            }
        )
    }

    // The first category whose scheme ends in "style" decides; its term holds the style bits.
    fun isSquareStyle(categoryList: YLCategoryList): Boolean {
        categoryList.forEach { category ->
            val splitPattern = "/".toRegex()
            // Empty segments are dropped, so a scheme like a/b/style/ gives the tokens a, b, style
            // and still matches.
            val tokens = category.scheme.split(splitPattern).filter { it.isNotEmpty() }
            if (tokens[tokens.size - 1] == "style") {
                // Square when the lowest bit of the numeric term is clear: term 2 gives true and
                // term 3 gives false. A non-numeric term throws.
                return category.term.toInt().and(0x1) <= 0
            }
        }
        // An empty list, or no category whose scheme ends in style, means not square.
        return false
    }

    suspend fun requestDetailPhotoInfo(id: String, detailId: String): YLPhotoDetailInfo {
        val photoJSON = remoteDataSource.requestDetailContents(id, detailId)
        return YLPhotoDetailInfo(
            photoJSON.feed.id,
            photoJSON.feed.title,
            photoJSON.feed.entry.map { entry ->
                YLPhotoDetailCell(
                    entry.content?: YLContent(),
                    entry.id,
                    entry.title,
                    entry.summary,
                    entry.link[0]
                )
            },
            isSquareStyle(photoJSON.feed.category)
        )
    }

    companion object
}
