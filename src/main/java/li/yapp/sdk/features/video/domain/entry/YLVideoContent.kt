/*
 * One mapped video entry, holding its link, title and image data.
 */
package li.yapp.sdk.features.video.domain.entry

import android.net.Uri

data class YLVideoContent(
    val id: String,
    val title: String,
    val linkUri: Uri,
    val linkType: String?,
    val imageUrlString: String,
    val imageType: String
)
