/*
 * Three Robolectric shadows together let the app take a picture. HostCamera gives a capture
 * session the caller's looper when no handler is passed. HostCaptureSession answers each capture
 * by posting, on that handler, the started callback, a picture for each JPEG reader among the
 * targets, and the completed callback. HostImageReader queues a generated JPEG, fires
 * ImageReader's own native event path so the app's image-available listener runs, and serves the
 * picture from acquireNextImage. The session finds the reader behind each target surface through
 * HostImageReader.of.
 */
package li.yapp.start

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowNativeImageReader
import org.robolectric.shadows.TotalCaptureResultBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The camera service: a capture session asked for without a handler reports to the calling thread's looper, as on a
 * device (Robolectric's needs a handler). Named in `robolectric.properties` with [HostCaptureSession] and [HostImageReader].
 */
@Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
class HostCamera : ShadowCameraDeviceImpl() {
    /**
     * Looper.myLooper()!! throws when the calling thread has no looper; otherwise the session's
     * callbacks run on that thread's looper.
     */
    @Implementation
    override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) =
        super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
}

/**
 * A capture session takes each capture asked for, as the camera does (Robolectric's never answers): its callback hears
 * that it started and completed (a result that reports no auto-focus or exposure state), and each JPEG image reader
 * among the request's targets gets the picture.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class HostCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSession
    private var frames = 0

    @Implementation
    override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        // frames counts per session starting at 1. The number returned is the same frame number
        // passed to onCaptureStarted.
        val frame = ++frames
        (handler ?: Handler(Looper.myLooper()!!)).post {
            callback?.onCaptureStarted(session, request, SystemClock.elapsedRealtimeNanos(), frame.toLong())
            // Targets that are not JPEG readers give null from of and are skipped. The picture is
            // queued between the started and completed callbacks.
            request.targets.forEach { HostImageReader.of(it)?.take() }
            callback?.onCaptureCompleted(session, request, TotalCaptureResultBuilder.newBuilder().build())
        }
        return frame
    }

    /** Each capture is taken as soon as asked for: none is left to abort (Robolectric's session has no drainer for it). */
    @Implementation
    protected fun abortCaptures() {}
}

/**
 * An image reader takes the camera's JPEG pictures as on a device (Robolectric's native reader takes only what a canvas
 * draws): the next image acquired is the picture, its one plane the JPEG's bytes, and the reader's listener hears of it.
 */
@Implements(value = ImageReader::class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
class HostImageReader : ShadowNativeImageReader() {
    @RealObject
    private lateinit var reader: ImageReader
    /**
     * take fills the queue and acquireNextImage drains it in FIFO order; the two may run on
     * different threads, hence the concurrent queue.
     */
    private val pictures = ConcurrentLinkedQueue<ByteArray>()

    /** The camera writes what it sees (one colour) as a JPEG of the reader's size; the listener hears of it on its handler. */
    fun take() {
        // The bitmap has the reader's width and height. Every picture is one flat colour,
        // compressed at quality 90.
        val seen = Bitmap.createBitmap(reader.width, reader.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 130, 180)) }
        pictures += ByteArrayOutputStream().also { seen.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // postEventFromNative is ImageReader's static entry for the native "image available"
        // event. It takes a weak reference to the reader and notifies the reader's listener on the
        // listener's handler.
        ReflectionHelpers.callStaticMethod<Unit>(ImageReader::class.java, "postEventFromNative", ClassParameter.from(Any::class.java, WeakReference(reader)))
    }

    /**
     * Queued pictures come first, one per call. When none is queued, the call falls through to
     * ImageReader's real method, so images drawn through the native reader still work.
     */
    @Implementation
    protected fun acquireNextImage(): Image? = pictures.poll()?.let(::Jpeg) ?: reflector(Reader::class.java, reader).acquireNextImage()

    @ForType(ImageReader::class)
    private interface Reader {
        @Direct
        fun acquireNextImage(): Image?
    }

    /**
     * Jpeg is an inner class, so its size follows the reader. It has one plane with both strides
     * 0, and its buffer wraps the bytes. mIsImageValid must be true for Image's own checks to
     * accept it, and close sets it back to false.
     */
    private inner class Jpeg(bytes: ByteArray) : Image() {
        private val plane = object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        /**
         * The timestamp is fixed when the image is created, not when it is read.
         */
        private val time = SystemClock.elapsedRealtimeNanos()
        init { mIsImageValid = true }
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = reader.width
        override fun getHeight() = reader.height
        override fun getTimestamp() = time
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf<Plane>(plane)
        override fun close() { mIsImageValid = false }
    }

    /**
     * of reads the container reader of the Surface's shadow. A reader of any other format gives
     * null.
     */
    companion object {
        /** The JPEG reader whose surface [target] is (Robolectric's native surface knows its reader), if it is one. */
        fun of(target: Surface): HostImageReader? = ReflectionHelpers.callInstanceMethod<ImageReader?>(Shadow.extract(target), "getContainerImageReader")
            ?.takeIf { it.imageFormat == ImageFormat.JPEG }?.let { Shadow.extract(it) }
    }
}
