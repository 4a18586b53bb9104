/*
 * Window helpers for the status bar. They hide or show it through an insets listener on the decor
 * view, and set its colour and icon style. They also switch the screen between edge-to-edge under
 * a transparent bar and fitting below a bar drawn in the app's design colours.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType

/**
 * Hides the status bar (and lays the content under its place), or shows it again.
 */
fun Window.hideStatusBar(isHidden: Boolean = true) {
    val insetsController = WindowInsetsControllerCompat(this, decorView)
    decorView.setOnApplyWindowInsetsListener(
        if (isHidden) {
            HideStatusBarInsetsListener(this, insetsController)
        } else {
            ShowStatusBarInsetsListener(this, insetsController)
        }
    )
    // Asks for insets to be dispatched again, so the listener just set runs at once rather than at
    // the next insets change.
    decorView.requestApplyInsets()
}

/**
 * The status bar colour and the style of its icons.
 */
fun Window.setStatusBarColor(@ColorInt color: Int, style: StatusBarStyleType) {
    statusBarColor = color
    setStatusBarStyle(style)
}

/**
 * LIGHT is a light bar with dark icons, DARK a dark bar with light icons.
 */
fun Window.setStatusBarStyle(style: StatusBarStyleType) {
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars =
        style == StatusBarStyleType.LIGHT
}

/**
 * Lays the screen under a transparent status bar.
 */
fun setUpEdgeToEdge(window: Window, styleType: StatusBarStyleType) {
    // With false, the content draws under the status bar, and the transparent colour lets it show
    // through.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.setStatusBarColor(Color.TRANSPARENT, styleType)
}

/**
 * Undoes [setUpEdgeToEdge]: the screen starts below the status bar in the app's colours again.
 */
fun removeEdgeToEdge(window: Window, designSettings: ApplicationDesignSettings) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    window.setStatusBarColor(designSettings.statusBar.backgroundColor, designSettings.statusBar.style)
}
