/*
 * Computes screen and content sizes in pixels from the default display, the activity window and
 * system resources. The display size supplies the application width and height.
 * getContentsAreaHeight combines that height with the status bar, app bar and tab bar heights to
 * give the space left for content.
 */
package li.yapp.sdk.core.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity

object YLWindowUtil {

    // DPI を考慮しないアプリケーション表示幅を取得する
    @JvmStatic
    fun getApplicationDisplayWidth(context: Context): Int {
        // The size comes from getWindowDisplay, so x is the display width available to the app, in
        // pixels.
        val size = getWindowDisplay(context)
        return size.x
    }

    // DPI を考慮しないアプリケーション表示高さを取得する
    @JvmStatic
    fun getApplicationDisplayHeight(context: Context): Int {
        val size = getWindowDisplay(context)
        return size.y
    }

    // ステータスバーの高さを計算する
    fun statusBarHeight(resources: Resources): Int {
        // The height is read from the platform's own dimen; if getIdentifier finds nothing it
        // returns 0, and getDimensionPixelSize then throws Resources.NotFoundException.
        val resid = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resid)
    }

    fun getContentSize(context: Context): Point {
        val r = Rect()
        val activity = context.getActivity() as Activity
        val window = activity.window
        val view = window.decorView
        // This fills r with the window's visible frame, which leaves out system decorations such
        // as the status bar.
        view.getWindowVisibleDisplayFrame(r)
        return Point(r.width(), r.height())
    }

    fun getWindowDisplay(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    /**
     * @param activity the Activity for which a contents area height will be obtained.
     * @return contents area height (in pixels).
     */
    @JvmStatic
    fun getContentsAreaHeight(activity: Activity): Int {
        // Any activity that is not a YLMainActivity uses the navigation_bar_content_height dimen
        // for the app bar and counts no tab bar. Example: display 2000, status bar 60, app bar 150
        // and tab bar 0 gives 1790.
        val appBarHeight = (activity as? YLMainActivity)?.appBarHeight
            ?: activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)

        val bottomNavigationBarHeight = (activity as? YLMainActivity)?.tabBarHeight ?: 0

        return getApplicationDisplayHeight(activity) -
            statusBarHeight(activity.resources) -
            appBarHeight -
            bottomNavigationBarHeight
    }
}
