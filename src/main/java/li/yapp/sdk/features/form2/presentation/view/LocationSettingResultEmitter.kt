/*
 * Reports a finished activity's outcome to the fragment's locationSettingResolutionResult: true
 * only when the result code is RESULT_OK, false for any other code.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LocationSettingResultEmitter(
    private val fragment: Form2InputPageFragment,
    private val activityResult: ActivityResult
) {
    suspend fun emit() {
        fragment.locationSettingResolutionResult.emit(activityResult.resultCode == Activity.RESULT_OK)
    }
}
