/*
 * Groups detail cells under an id and title; isSquare defaults to false.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoDetailInfo(
    val id: String = "",
    val title: String = "",
    val cells: List<YLPhotoDetailCell> = emptyList(),
    val isSquare: Boolean = false,
)
