package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * @property imageUrls 다중 이미지 URL을 담은 리스트
 */
data class BackgroundAppearance(
    @ColorInt val color: Int = Color.TRANSPARENT,
    val imageUrls: List<String> = emptyList(),
    val movieUrl: String = "",
)
