/*
 * One click listener class serves the positive buttons of several dialogs. The kind number picks
 * the branch, and the target is cast to the dialog type of that branch; a kind with no branch does
 * nothing.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog

/**
 * The positive button handler of the app's dialogs, chosen by [kind]; [target] must be the dialog
 * that kind expects.
 */
class PositiveClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The check-in error dialog: its listener, when set, runs first; the dialog always
            // closes.
            4 -> {
                val dialog = target as YLCheckinErrorDialog
                dialog.positiveClickListener?.onClick(v)
                dialog.dismiss()
            }
        }
    }
}
