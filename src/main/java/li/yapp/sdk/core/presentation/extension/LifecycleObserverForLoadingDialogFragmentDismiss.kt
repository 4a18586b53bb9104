/*
 * When a FragmentActivity owner is destroyed, hides its progress dialog; any other owner is
 * ignored. One shared object serves every owner it is added to.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal object LifecycleObserverForLoadingDialogFragmentDismiss : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        (owner as? FragmentActivity)?.hideProgressDialog()
    }
}
