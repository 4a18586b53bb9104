/*
 * Appearance for a block holding a button: the block's own background, border, margin, padding,
 * corner radius and elevation, with nested Button styling, a width mode and a horizontal alignment
 * for the button.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * ボタンブロックの外見設定
 */
data class ButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,

    /** ボタンのオプション */
    val button: Button,

    /** ボタンの幅プロパティ */
    val buttonWidthSetting: ButtonWidthSetting,

    /** ボタンの描画位置 */
    val buttonAlignment: HorizontalAlignment
): Appearance {
    /**
     * A two-way choice with no fixed numeric width.
     */
    enum class ButtonWidthSetting {
        /** コンテンツに合わせて横幅を設定 */
        CONTENT,
        /** 横幅いっぱいに広げる */
        FULL
    }
}
