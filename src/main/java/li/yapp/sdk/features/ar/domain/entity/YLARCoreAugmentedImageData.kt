/*
 * Bundles a feed's id and screen name with its augmented-image contents.
 */
package li.yapp.sdk.features.ar.domain.entity

data class YLARCoreAugmentedImageData(
    val id: String?,
    val screenName: String?,
    val contents: List<YLARCoreAugmentedImageContent>
)
