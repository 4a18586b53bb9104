/*
 * Runs with the photo frame fragment's shared camera state. cameraId is the chosen device, and
 * backCameraId and frontCameraId are filled while outputs are set up for each id. Outputs for the
 * chosen id are then set up, front-camera switching is enabled, the preview transform is applied,
 * and the fragment's camera is opened. Access errors go to the fragment's handler.
 */
package photoframe

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * Opens the photo frame's camera for a preview of the given size: on the first run every camera
 * is looked at, so the front and back cameras are known and the back one is preferred; then the
 * outputs and the preview transform are set up and the device is opened. Without any camera the
 * fragment reports a camera setup error.
 */
class OpenCameraRunnable(
    private val fragment: YLPhotoFrameFragment,
    private val width: Int,
    private val height: Int
) : Runnable {
    override fun run() {
        // A fragment with no activity has no camera service to use, so nothing is done.
        val activity = fragment.activity ?: return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // An empty cameraId means no camera has been chosen yet. Once one has, the scan of all
            // ids is skipped.
            if (fragment.cameraId.isEmpty()) {
                manager.cameraIdList.forEach { id ->
                    fragment.setUpCameraOutputs(width, height, id)
                }
                // Back is taken first; the front id is used only when no back id was found.
                fragment.cameraId = fragment.backCameraId.ifEmpty { fragment.frontCameraId }
            }
            if (fragment.cameraId.isEmpty()) {
                // Thrown here so a device with no usable camera takes the same error path as a
                // failed access.
                throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "no camera")
            }
            // Run again for the chosen id, because the scan left the outputs of the last id in the
            // list.
            fragment.setUpCameraOutputs(width, height, fragment.cameraId)
            // Switching is offered only when both a front and a back camera exist.
            fragment.viewModel.updateFrontCameraSupported(
                fragment.frontCameraId.isNotEmpty() && fragment.backCameraId.isNotEmpty()
            )
            // The transform is set before the device opens, so the first frames already match the
            // view.
            fragment.updatePreviewTransform(width, height)
            fragment.camera.openCamera(activity, fragment.cameraId)
        } catch (e: CameraAccessException) {
            fragment.catchExceptionInitCamera(e)
        } catch (e: SecurityException) {
            // The camera permission was refused; its own dialog tells the user.
        }
    }
}
