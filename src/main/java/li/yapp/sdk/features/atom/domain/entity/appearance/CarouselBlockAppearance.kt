/*
 * Holds a carousel block's whole look as immutable values. The outer class holds spacing, sizing
 * and looping. Nested classes group the page indicator, the left and right pagination images, and
 * the transition and auto-scroll timing. It has no behaviour, so consumers read the fields
 * directly.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Nothing here checks the ratio fields or Dp sizes, so any range rules must be enforced where
 * instances are built.
 */
data class CarouselBlockAppearance(
    val background: Background,
    val border: Border,
    val itemGapRatio: Float,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemWidthRatio: Float,
    val loopEnabled: Boolean,
    val indicator: Indicator,
    val paginationControl: PaginationControl,
    val animationSettings: AnimationSettings
) : Appearance {
    data class AnimationSettings(
        val transitionDuration: Float,
        val autoScrollEnabled: Boolean,
        val autoScrollDelay: Float,
        val scaleEnabled: Boolean
    )

    /**
     * Only one group of size fields matters per instance: the circle fields apply when shape is
     * CIRCLE, and the line fields when it is LINE.
     */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val activeColor: Int,
        val color: Int,

        // 円のサイズ（円形インジケータの場合）
        val circleSize: Dp,

        // 円の間隔（X方向）
        val circleGapX: Dp,

        // 直線の高さ（直線インジケータの場合）
        val lineHeight: Dp,

        // 直線の幅（直線インジケータの場合）
        val lineWidth: Dp,

        // 直線の角丸（直線インジケータの場合）
        val lineRounded: Boolean,

        // 直線の間隔（X方向）
        val lineGapX: Dp,
    ) {
        enum class Position {
            OVERLAP,
            BOTTOM
        }

        enum class Shape {
            CIRCLE,
            LINE
        }
    }

    data class PaginationControl(
        val hidden: Boolean,
        val offset: Dp,
        val size: Dp,
        val leftImageUri: Uri,
        val rightImageUri: Uri,
    )
}
