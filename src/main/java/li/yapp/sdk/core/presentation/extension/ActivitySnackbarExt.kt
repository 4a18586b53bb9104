package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Shortcut helper for [makeSnackbar] taking a string resource as the message
 */
fun Activity.makeSnackbar(
    view: View,
    @StringRes messageId: Int = R.string.no_data_found,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    return makeSnackbar(view, getString(messageId),  duration)
}

fun Activity.makeSnackbar(
    view: View,
    message: String,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    // This prefers the nearest CoordinatorLayout and stops at the content FrameLayout. Otherwise
    // it keeps the outermost FrameLayout passed on the way up.
    val targetParent = run {
        // Crawl up the view hierarchy for the content view or the nearest CoordinatorLayout.
        var view: View? = view
        var parent: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = view
                break
            } else if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = view
                    break
                } else {
                    // It's not the content view but we'll use it as our fallback
                    parent = view
                }
            }

            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            view = view?.parent as? View
        } while (view != null)

        // Fails when neither a CoordinatorLayout nor a FrameLayout was found
        requireNotNull(parent) { "No suitable parent found from the given view. Please provide a valid view." }
    }

    // Snackbar picks the Material layout itself when the theme sets both snackbar style
    // attributes.
    val snackbar = Snackbar.make(targetParent, message, duration)
    // The snackbar manager holds a snackbar that waits for the one before it only weakly, so the
    // parent keeps the newest one until it is shown.
    targetParent.setTag(R.id.snackbar_text, snackbar)
    snackbar.setDuration(duration)
    // Get SnackbarLayout
    val snackbarLayout = snackbar.view
    // Only lift the snackbar above the tab bar when the tab bar is shown
    if ((this as? YLMainActivity)?.isTabBarShown != true) {
        return snackbar
    }
    val activityLayout = this.findViewById<View>(android.R.id.content)
    // The snackbar's parent counts as full screen when its bottom edge lines up with the content
    // view's bottom edge. Only then could the snackbar sit under the tab bar.
    val isFullScreen = targetParent.bottom == activityLayout.bottom
    if (isFullScreen) {
        val tabBarHeight = this.resources.getDimension(R.dimen.tabbar_height).toInt()
        // Root window insets are read only on API 29 and above. Below that no inset is subtracted.
        val windowInset = if (Build.VERSION.SDK_INT >= 29) {
            activityLayout.rootWindowInsets?.let { WindowInsetsCompat.toWindowInsetsCompat(it, null).systemWindowInsetBottom } ?: 0
        } else {
            0
        }
        // This is deferred to pre-draw because layout params and padding exist only once the view
        // is attached to its parent.
        snackbarLayout.doOnPreDraw {
            if (it.layoutParams is ViewGroup.MarginLayoutParams) {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                // This adds to the existing margin. Example: tab bar 56px, inset 24px and margin 0
                // give a margin of 32px.
                layoutParams.bottomMargin = tabBarHeight - windowInset + layoutParams.bottomMargin
                it.layoutParams = layoutParams
            } else {
                // This is the fallback when the params have no margins: the same offset is added
                // to the bottom padding.
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom - windowInset + tabBarHeight)
            }
        }
    }
    return snackbar
}

/**
 * Shortcut helper for [Snackbar.LENGTH_INDEFINITE] with action
 */
fun Activity.makeActionSnackbar(
    view: View,
    @StringRes messageId: Int,
    @StringRes actionTextId: Int,
    listener: View.OnClickListener
): Snackbar {
    return makeSnackbar(view, messageId, Snackbar.LENGTH_INDEFINITE).apply {
        setAction(actionTextId, listener)
    }
}

fun Activity.makeNetworkWarningSnackbar(
    application: BaseApplication,
    view: View,
    target: SnackbarWarningTarget,
    listener: View.OnClickListener
): Snackbar? {
    fun createWarningSnackbar(): Snackbar {
        return makeSnackbar(view, R.string.network_warning_message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.common_text_reload) {
                application.warningTarget = SnackbarWarningTarget.NONE
                listener.onClick(it)
            }
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // Dismissing the snackbar in any way clears the flag so that a later warning
                    // can show.
                    application.warningTarget = SnackbarWarningTarget.NONE
                    super.onDismissed(transientBottomBar, event)
                }
            })
        }
    }
    // A warning already shown for the tab bar blocks every other warning until it is dismissed or
    // reloaded.
    if (application.warningTarget == SnackbarWarningTarget.TAB_BAR) {
        return null
    }
    when (target) {
        SnackbarWarningTarget.PARENT_FRAGMENT -> {
            // A parent fragment shows the warning only once, until the flag is cleared.
            if (application.warningTarget != target) {
                application.warningTarget = target
                return createWarningSnackbar()
            }
        }
        SnackbarWarningTarget.CHILD_FRAGMENT -> {
            // A child fragment is blocked only by a parent's warning, so it may show the warning
            // again.
            if (application.warningTarget != SnackbarWarningTarget.PARENT_FRAGMENT) {
                application.warningTarget = target
                return createWarningSnackbar()
            }
        }
        SnackbarWarningTarget.TAB_BAR -> {
            // The tab bar always takes over the warning, whatever target was recorded before.
            application.warningTarget = target
            return createWarningSnackbar()
        }
        else -> { /* Do nothing */
        }
    }
    return null
}

fun Activity.makeRequestErrorSnackbar(view: View, listener: View.OnClickListener): Snackbar {
    // This stays on screen until the user acts on it, with a reload action.
    return makeActionSnackbar(
        view,
        R.string.no_data_found,
        R.string.common_text_reload, listener
    )
}
