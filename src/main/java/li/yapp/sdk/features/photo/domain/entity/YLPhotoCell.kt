/*
 * Value for one photo cell; with no arguments, all three fields start as empty defaults.
 */
package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

data class YLPhotoCell(
    val content: YLContent = YLContent(),
    val title: String = "",
    val link: YLLink = YLLink(),
)
