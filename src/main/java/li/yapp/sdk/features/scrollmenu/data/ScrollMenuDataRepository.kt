/*
 * Loads scroll menu data for a URL by requesting the raw JSON from the remote data source and
 * mapping it to a ScrollMenuData entity.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

/**
 * ScrollMenuのデータを管理するRepository
 */
class ScrollMenuDataRepository(private val remoteDataSource: ScrollMenuRemoteDataSource,
                               private val mapper: ScrollMenuDataMapper) {

    suspend fun getScrollMenuData(url: String): Result<ScrollMenuData> {
        return try {
            val scrollMenuJSON =
                    remoteDataSource.requestLayout(url)
            val value = this.mapper.mapToEntity(scrollMenuJSON)
            Result.success(value)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
