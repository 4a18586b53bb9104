/*
 * Shows and hides a single loading dialog fragment found by its class-name tag, registering a
 * lifecycle observer while it is shown and removing that observer on hide.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

fun FragmentActivity.hideProgressDialog() {
    val dialog = supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName)
    (dialog as? YLLoadingDialogFragment)?.dismissAllowingStateLoss()
    this.lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
}

fun FragmentActivity.showProgressDialog() {
    if (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.simpleName) == null) {
        YLLoadingDialogFragment.newInstance().apply {
            show(supportFragmentManager, YLLoadingDialogFragment::class.simpleName)
        }
        try {
            supportFragmentManager.apply {
                // Running the commit now lets the next tag lookup find the dialog, so a quick
                // second call does not show another.
                executePendingTransactions()
            }
        } catch (e: IllegalStateException) {
            // Pending transactions could not be executed now; ignored
        }

        lifecycle.apply {
            // Removing first avoids a duplicate registration after repeated shows.
            removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
            addObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
        }
    }
}
