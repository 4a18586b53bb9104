/*
 * Closes the activity on any click of the OK button; the view passed in may be null and is not
 * read.
 */
package callbacks

import android.app.Activity
import android.view.View

/**
 * OK button of the dialog shown when the photo frame's camera permission is refused (lambda id 3):
 * the screen cannot work without the camera, so its activity is closed.
 */
class PermissionSettingsListener(
    private val id: Int,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
