/*
 * Button styling value made of a background, border, margin, padding, corner radius, elevation and
 * gap, plus label text, flags that hide the text or icon, the icon's side of the text and the
 * horizontal alignment.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * ボタン要素
 */
data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,

    /** ボタン内テキスト要素 */
    val text: Text,

    /** ボタン内のテキストを表示しない */
    val textHidden : Boolean,

    /** ボタン内のアイコンを表示しない */
    val iconHidden : Boolean,

    /** ボタン内のアイコン位置 */
    val iconPosition : IconPosition,

    /** ボタンの横方向の位置 */
    val align: HorizontalAlignment
) {
    /**
     * Only two placements exist, so the icon is always on one side of the text.
     */
    enum class IconPosition {
        /** テキストの前 */
        START,
        /** テキストの後 */
        END
    }
}
