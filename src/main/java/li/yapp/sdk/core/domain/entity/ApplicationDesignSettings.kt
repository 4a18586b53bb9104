/*
 * Immutable bundle of the app's visual theme, grouped by screen area: navigation bar, background,
 * list rows, tab bar and status bar. Colors are packed ARGB ints as ColorInt requires, images are
 * Uris, and the divider height uses the Dp type.
 */
package li.yapp.sdk.core.domain.entity

import android.net.Uri
import androidx.annotation.ColorInt
import li.yapp.sdk.core.domain.util.Dp

data class ApplicationDesignSettings(
    val navigationBar: NavigationBar,
    val background: Background,
    val list: List,
    val tabBar: TabBar,
    val statusBar: StatusBar
) {
    data class NavigationBar(
        val backgroundImageUri: Uri,
        val titleImageUri: Uri,
        @ColorInt val backgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val backButtonColor: Int
    )

    data class Background(
        val backgroundImageUri: Uri,
        @ColorInt val backgroundColor: Int
    )

    /**
     * This nested name shadows kotlin.collections.List inside this class, so code here that refers
     * to a list type must qualify it.
     */
    data class List(
        @ColorInt val titleColor: Int,
        @ColorInt val accessoryColor: Int,
        @ColorInt val bodyTextColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val dividerColor: Int,
        val dividerHeight: Dp
    )

    data class TabBar(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val selectedIconColor: Int,
        val animationType: TabBarAnimationType,
        val textHidden: Boolean,
        val textBold: Boolean
    )

    data class StatusBar(
        val style: StatusBarStyleType,
        @ColorInt val backgroundColor: Int
    )
}
