/*
 * Groups photo cells under an id and title; cells default to an empty list.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoInfo(
    val id: String = "",
    val title: String = "",
    val cells: List<YLPhotoCell> = emptyList(),
)
