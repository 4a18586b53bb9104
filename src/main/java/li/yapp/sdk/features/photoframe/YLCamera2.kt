/*
 * Drives one Camera2 device through a fixed order of calls. createCallBack builds the callbacks,
 * openCamera opens the device, and its onOpened starts a preview session on the screen's texture.
 * lockFocus then starts a still picture: each capture result passes through a small state machine
 * that waits for the focus lock and, if needed, the exposure precapture. After that,
 * captureStillPicture shoots into the image reader surface and unlockFocus resumes the preview. A
 * one-permit semaphore keeps opening and closing from overlapping.
 */
package li.yapp.sdk.features.photoframe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.MediaActionSound
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.Surface
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Camera2 access of the photo frame screen: opens a camera, keeps a preview session on the
 * screen's texture and takes still pictures into the screen's image reader, with auto focus and
 * exposure when the camera has them. The screen supplies surfaces, sizes and the background
 * handler through [CallBack] and is told about failures there.
 */
class YLCamera2(private val callBack: CallBack) {

    /**
     * getSurface is the still picture target. When it returns null, the session holds only the
     * preview surface and captureStillPicture does nothing. getBackgroundHandler is passed to
     * every open and capture call, so the camera callbacks run on it.
     */
    interface CallBack {
        fun catchExceptionInitCamera(exception: Exception)
        fun catchExceptionTakePicture(exception: Exception)
        fun createdCameraPreviewSession()
        fun getBackgroundHandler(): Handler?
        fun getPreviewSize(): Size
        fun getSurface(): Surface?
        fun getTexture(): SurfaceTexture
    }

    /**
     * Orders sizes by their pixel count.
     */
    class CompareSizesByArea : Comparator<Size> {
        /**
         * Widths and heights are multiplied as Long so large sizes cannot overflow Int, and signum
         * turns the difference into -1, 0 or 1. For example, 1920x1080 (2,073,600 pixels) against
         * 1280x720 (921,600 pixels) gives 1.
         */
        override fun compare(lhs: Size, rhs: Size): Int =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }

    companion object {
        private const val TAG = "YLCamera2"

        // Capture states of the still picture sequence.
        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_WAITING_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4

        /**
         * Picks the smallest size at least as large as the view that has the aspect ratio of
         * [aspectRatio] and fits into the maximum; failing that, the largest such size that is
         * smaller than the view; failing that, the first choice.
         */
        fun chooseOptimalSize(
            choices: Array<Size>,
            textureViewWidth: Int,
            textureViewHeight: Int,
            maxWidth: Int,
            maxHeight: Int,
            aspectRatio: Size
        ): Size {
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height
            for (option in choices) {
                // The ratio test uses integer division. For a 16:9 aspectRatio, 1920x1080 passes
                // because 1920*9/16 is 1080, while 1440x1080 gives 810 and is skipped.
                if (option.width <= maxWidth && option.height <= maxHeight &&
                    option.height == option.width * h / w
                ) {
                    if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                        bigEnough.add(option)
                    } else {
                        notBigEnough.add(option)
                    }
                }
            }
            return when {
                // Example: with a 1280x720 view, a 1920x1080 maximum and 16:9 choices of
                // 1920x1080, 1280x720 and 640x360, bigEnough holds the first two and the smaller
                // one, 1280x720, is chosen.
                bigEnough.isNotEmpty() -> Collections.min(bigEnough, CompareSizesByArea())
                notBigEnough.isNotEmpty() -> Collections.max(notBigEnough, CompareSizesByArea())
                else -> {
                    Log.e(TAG, "Couldn't find any suitable preview size")
                    // With no matching size, the first entry is returned whatever its ratio, so
                    // choices must not be empty.
                    choices[0]
                }
            }
        }
    }

    /**
     * Set from the camera's characteristics; pictures use auto flash only when it is true.
     */
    var flashSupport = false

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * The state goes from PREVIEW to WAITING_LOCK in lockFocus, optionally through
     * WAITING_PRECAPTURE and WAITING_NON_PRECAPTURE via runPrecaptureSequence, then to
     * PICTURE_TAKEN before captureStillPicture, and back to PREVIEW in unlockFocus.
     */
    private var state = STATE_PREVIEW
    /**
     * Holds one permit. openCamera takes it before asking for the device, and the device state
     * callback gives it back once the open succeeds or fails. closeCamera also takes it, so it
     * waits for an open in flight instead of closing a half-opened camera.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * This stays null until createCallBack runs, and openCamera opens nothing while it is null.
     */
    private var stateCallback: CameraDevice.StateCallback? = null
    private var captureCallback: CameraCaptureSession.CaptureCallback? = null
    /**
     * This is null until loadShutterSound runs, and the shutter click is skipped while it is null.
     */
    private var shutterSound: MediaActionSound? = null

    /**
     * Builds the device and capture callbacks; must run before [openCamera].
     */
    fun createCallBack() {
        stateCallback = object : CameraDevice.StateCallback() {
            // The permit openCamera took is released here. The device must be stored before
            // createCameraPreviewSession runs, because that method reads cameraDevice.
            override fun onOpened(camera: CameraDevice) {
                cameraOpenCloseLock.release()
                cameraDevice = camera
                createCameraPreviewSession()
            }

            // A disconnect only closes the device; nothing is reported to the screen.
            override fun onDisconnected(camera: CameraDevice) {
                cameraOpenCloseLock.release()
                camera.close()
                cameraDevice = null
            }

            // The integer error code is wrapped in a CameraAccessException whose message carries
            // the code, so the screen gets the same kind of report as for other open failures.
            override fun onError(camera: CameraDevice, error: Int) {
                cameraOpenCloseLock.release()
                camera.close()
                cameraDevice = null
                callBack.catchExceptionInitCamera(
                    CameraAccessException(CameraAccessException.CAMERA_ERROR, "camera error $error")
                )
            }
        }
        captureCallback = object : CameraCaptureSession.CaptureCallback() {
            // This runs for partial and total results alike, so a step can advance on whichever
            // result arrives first. States that are not waiting fall into the empty branch.
            private fun process(result: CaptureResult) {
                when (state) {
                    STATE_WAITING_LOCK -> {
                        val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                        // With no AF state in the result there is nothing to wait for, so the
                        // picture is taken at once.
                        if (afState == null) {
                            // The state is set before shooting so that later results of the same
                            // request land in the empty branch and do not start a second capture.
                            state = STATE_PICTURE_TAKEN
                            captureStillPicture()
                        } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                            afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                        ) {
                            // Focus is locked, sharp or not. If exposure has converged or is not
                            // reported, the picture is taken; otherwise precapture metering runs
                            // first. Any other AF state waits for the next result.
                            val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                            if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                state = STATE_PICTURE_TAKEN
                                captureStillPicture()
                            } else {
                                runPrecaptureSequence()
                            }
                        }
                    }
                    STATE_WAITING_PRECAPTURE -> {
                        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                        if (aeState == null ||
                            aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                        ) {
                            // The precapture has started, or AE is not reported, so the next step
                            // waits for it to finish.
                            state = STATE_WAITING_NON_PRECAPTURE
                        }
                    }
                    STATE_WAITING_NON_PRECAPTURE -> {
                        val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                        // Any AE state other than PRECAPTURE means metering is over.
                        if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                            state = STATE_PICTURE_TAKEN
                            captureStillPicture()
                        }
                    }
                    else -> {}
                }
            }

            override fun onCaptureProgressed(
                session: CameraCaptureSession,
                request: CaptureRequest,
                partialResult: CaptureResult
            ) {
                process(partialResult)
            }

            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                process(result)
            }
        }
    }

    /**
     * Opens the camera with the given id; the preview session starts once it is open.
     */
    @SuppressLint("MissingPermission")
    fun openCamera(context: Context, cameraId: String) {
        val callback = stateCallback ?: return
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // A camera still open (for example before switching) is closed first.
            closeCamera()
            // This waits at most 2.5 s. A timeout is thrown as a RuntimeException and reported by
            // the last catch. On success the permit stays taken until the device state callback
            // releases it.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            // Failures are reported through catchExceptionInitCamera and never thrown to the
            // caller.
            manager.openCamera(cameraId, callback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            cameraOpenCloseLock.release()
            callBack.catchExceptionInitCamera(e)
        } catch (e: InterruptedException) {
            callBack.catchExceptionInitCamera(e)
        } catch (e: RuntimeException) {
            cameraOpenCloseLock.release()
            callBack.catchExceptionInitCamera(e)
        }
    }

    fun closeCamera() {
        try {
            // This blocks while an open is in flight, and the session is closed before the device
            // it belongs to.
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            callBack.catchExceptionInitCamera(e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun createCameraPreviewSession() {
        val device = cameraDevice ?: return
        try {
            val texture = callBack.getTexture()
            val previewSize = callBack.getPreviewSize()
            // The texture's buffers are sized to the preview size chosen by the screen, so the
            // preview frames match it.
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(texture)
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            builder.addTarget(surface)
            previewRequestBuilder = builder
            // The image reader surface goes into the session now, because Camera2 requests may
            // only target surfaces the session was created with, and captureStillPicture depends
            // on it.
            val outputs = listOfNotNull(surface, callBack.getSurface())
            @Suppress("DEPRECATION")
            device.createCaptureSession(
                outputs,
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // The camera may have been closed meanwhile.
                        if (cameraDevice == null) return
                        captureSession = session
                        try {
                            // Continuous picture autofocus is used for the preview.
                            // captureCallback receives these repeating results but ignores them
                            // while the state is STATE_PREVIEW.
                            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                            setAutoFlash(builder)
                            session.setRepeatingRequest(builder.build(), captureCallback, callBack.getBackgroundHandler())
                            callBack.createdCameraPreviewSession()
                        } catch (e: CameraAccessException) {
                            callBack.catchExceptionInitCamera(e)
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        callBack.catchExceptionInitCamera(
                            CameraAccessException(CameraAccessException.CAMERA_ERROR, "configure failed")
                        )
                    }
                },
                null
            )
        } catch (e: CameraAccessException) {
            callBack.catchExceptionInitCamera(e)
        } catch (e: IllegalStateException) {
            callBack.catchExceptionInitCamera(e)
        }
    }

    private fun setAutoFlash(builder: CaptureRequest.Builder) {
        if (flashSupport) {
            // Without flash support, the AE mode stays as the request template set it.
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
        }
    }

    /**
     * Starts a still picture by locking the focus first.
     */
    fun lockFocus() {
        // A running preview session is needed; before onConfigured both values are null and the
        // call does nothing.
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            // The trigger is written into the shared preview builder and stays there until
            // unlockFocus sets it to CANCEL and then to IDLE.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            // The state changes before the request is sent, so its result is already handled as
            // WAITING_LOCK.
            state = STATE_WAITING_LOCK
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    private fun runPrecaptureSequence() {
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            // As in lockFocus, the state is set before the request goes out.
            state = STATE_WAITING_PRECAPTURE
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    /**
     * Takes the picture into the screen's image reader, then goes back to the preview.
     */
    fun captureStillPicture() {
        val device = cameraDevice ?: return
        val session = captureSession ?: return
        val target = callBack.getSurface() ?: return
        try {
            // This is a fresh still-capture request aimed only at the image reader surface, with
            // the same focus and flash settings as the preview.
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            builder.addTarget(target)
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            setAutoFlash(builder)
            // The preview's repeating and queued requests are stopped so the still capture runs
            // next. unlockFocus restarts the preview once the capture completes.
            session.stopRepeating()
            session.abortCaptures()
            session.capture(builder.build(), object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureStarted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    timestamp: Long,
                    frameNumber: Long
                ) {
                    // The sound plays as the capture starts; nothing plays unless loadShutterSound
                    // ran.
                    shutterSound?.play(MediaActionSound.SHUTTER_CLICK)
                }

                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    unlockFocus()
                }
            }, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        } catch (e: IllegalStateException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    private fun unlockFocus() {
        val builder = previewRequestBuilder ?: return
        val session = captureSession ?: return
        try {
            // A single capture with the CANCEL trigger and an IDLE precapture trigger releases the
            // lock. The builder's trigger is then reset to IDLE, so the repeating preview built
            // afterwards does not cancel focus on every frame.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
            setAutoFlash(builder)
            session.capture(builder.build(), captureCallback, callBack.getBackgroundHandler())
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            state = STATE_PREVIEW
            session.setRepeatingRequest(builder.build(), captureCallback, callBack.getBackgroundHandler())
        } catch (e: CameraAccessException) {
            callBack.catchExceptionTakePicture(e)
        }
    }

    fun loadShutterSound() {
        // The sound is loaded only once, and a second call keeps the existing player.
        // releaseShutterSound clears it so it can be loaded again.
        if (shutterSound == null) {
            shutterSound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
        }
    }

    fun releaseShutterSound() {
        shutterSound?.release()
        shutterSound = null
    }
}
