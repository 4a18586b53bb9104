package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Ratio

/**
 * 썸네일 화면 속성
 *
 * @param aspectRatio 이미지 비율
 * @param trimType 원본 이미지 잘림 정책
 * @param backgroundColor 썸네일 배경색
 */
data class ThumbnailImageAppearance(
    val aspectRatio : Ratio = Ratio(1f, 1f),
    val trimType: TrimType = TrimType.Inscribed,
    val backgroundColor: Int = Color.TRANSPARENT,
) {
    /**
     * Only the enum's two constants are defined here; how each one scales or crops the image is
     * decided wherever TrimType is read.
     */
    enum class TrimType {
        Inscribed, // 내접하는 크기
        Circumscribed // 외접하는 크기
    }
}
