/*
 * Holds the immutable appearance settings of a point card block as two sets, one per login state.
 * Both share background, border, margin, padding, corner radius and elevation; only the logged-in
 * set adds link, content alignment and background-image placement, while the logged-out set adds
 * an image, text and two buttons, each with its own hidden flag.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * ポイントカードブロックの外観
 */
data class PointCardBlockAppearance(
    val login: Login,
    val noLogin: NoLogin
) : Appearance {

    /**
     * ログイン時
     */
    data class Login(
        val background: Background,
        val backgroundImagePosition: BackgroundImagePosition,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val enableLink: Boolean,
        val contentsVerticalAlignment: VerticalAlignment
    ) {
        /**
         * Pairs the two settings that place the logged-in card's background image.
         */
        data class BackgroundImagePosition(
            // 背景画像がコード表示領域を除外するかどうか
            val excludeCodeArea: Boolean,
            // 背景画像の縦方向の配置位置
            val alignment: VerticalAlignment
        )
    }

    /**
     * ログインしていない時
     */
    data class NoLogin(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val image: Image,
        val text: Text,
        val textMargin: RectDp,
        val textHidden: Boolean,
        val button1: Button,
        val button1Hidden: Boolean,
        val button2: Button,
        val button2Hidden: Boolean,
    ) {
        /**
         * Image settings for the logged-out card. noImageBackgroundColor is a plain Int, unlike
         * the Dp-typed sizes beside it.
         */
        data class Image(
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val hidden: Boolean,
            val noImageBackgroundColor: Int,
        )
    }
}
