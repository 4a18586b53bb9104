/*
 * Drops the activity's snackbar reference once a snackbar is dismissed, after the base callback
 * has run.
 */
package li.yapp.sdk.core.presentation.view

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(private val activity: YLMainActivity) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        super.onDismissed(snackbar, event)
        activity.snackbar = null
    }
}
