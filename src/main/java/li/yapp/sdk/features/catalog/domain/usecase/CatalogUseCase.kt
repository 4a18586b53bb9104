/*
 * Wraps both repository calls in kotlin.Result, so a screen handles the outcome with onSuccess and
 * onFailure instead of try blocks.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * Catalog (product) screens' access to their feeds. Failures, network ones included, come back as
 * Result.failure instead of being thrown.
 */
class CatalogUseCase(private val repository: CatalogRepository) {
    /**
     * Only Exception subclasses become a failure; anything else thrown, such as an Error, still
     * propagates to the caller.
     */
    suspend fun getCatalog(url: String): Result<CatalogData> = try {
        Result.success(repository.getCatalog(url))
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun getCatalogDetail(url: String): Result<List<CatalogDetailJSON.Entry>> = try {
        Result.success(repository.getCatalogDetail(url))
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
