/*
 * Receives a launched activity's result together with the activity that launched it.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

interface AnywhereActivityResultCallback {
    fun onActivityResult(activity: Activity, result: ActivityResult)
}
