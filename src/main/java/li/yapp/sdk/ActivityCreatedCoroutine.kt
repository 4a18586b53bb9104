/*
 * While the activity is at least STARTED, this collects the design settings and applies each
 * emission's status bar colour and style to its window. Collection is cancelled below STARTED and
 * starts again on the next start.
 */
package li.yapp.sdk

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

internal suspend fun BaseApplication.ActivityCreatedCoroutine(activity: Activity) {
    (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
        applicationDesignSettingsUseCase.observe().collect {
            (activity as ComponentActivity).window.setStatusBarColor(
                it.statusBar.backgroundColor,
                it.statusBar.style,
            )
        }
    }
}
