package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

/**
 * 背景 value object
 */
data class Background(
    val color: Int,
    val imageUri: Uri,
)
