/*
 * Turns the repository's reloaded augmented-image feed into domain data, building one content item
 * per entry and keeping the feed id and screen name.
 */
package li.yapp.sdk.features.ar.domain.usecase

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageContent
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImageData

internal class YLARCoreAugmentedImageUseCase(private val repository: YLARCoreAugmentedImageRepository) {
    /**
     * An empty map is passed as the repository's second argument.
     */
    suspend fun reloadData(url: String) = repository.reloadData(url, emptyMap()).map { r ->
        val contents = r.entry.map { e ->
            // The last JSON link gives the transition URL, the last other link the content.
            val href = e.link.findLast { it.type == "application/json" }?.href ?: ""
            // A missing image src or JSON link becomes an empty string, while a missing non-JSON
            // link stays null; for example, links [html, json] give html as the content link and
            // json's href as the transition URL.
            YLARCoreAugmentedImageContent(
                e.content?.src ?: "",
                e.link.lastOrNull { it.type != "application/json" },
                href,
                e.analytics,
                e.isLoop
            )
        }
        // The screen name comes from the feed-level analytics, not from any entry.
        YLARCoreAugmentedImageData(r.id, r.analytics.screenName, contents)
    }
}
