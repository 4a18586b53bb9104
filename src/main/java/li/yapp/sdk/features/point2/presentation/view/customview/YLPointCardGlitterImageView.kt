/*
 * An image view that can lay a bright band over its image, with the band sliding up and down as
 * the device tilts. setGlitter turns the effect on and calls registerSensors, which listens to the
 * rotation vector sensor or, failing that, to both the accelerometer and the magnetometer. Each
 * sensor event turns the readings into a pitch angle, rebuilds the gradient paint from it and
 * invalidates the view. onDraw then draws the image into an offscreen bitmap, multiplies the
 * gradient over it and copies the result to the screen. An observer on the context's lifecycle
 * stops the sensors on pause and starts them again on resume, and detaching from the window also
 * stops them.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.getSystemService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class YLPointCardGlitterImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Degrees with 90 added, so the pitch range of -90..90 becomes 0..180.
     */
    private var pitch = 0F
    private var glitterEnabled = false

    private val highlightColor = Color.argb(76, 255, 255, 255)

    private var paint = createPaint()

    /**
     * Created at the first glitter draw, using the view's width and height at that moment, and
     * kept for the rest of the view's life.
     */
    private val compositeBitmapLazy = lazy { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }
    private val compositeBitmap: Bitmap
        get() = compositeBitmapLazy.value

    private val compositeCanvasLazy = lazy { Canvas(compositeBitmap) }
    private val compositeBitmapCanvas: Canvas
        get() = compositeCanvasLazy.value

    private val sensorManagerLazy = lazy { context.getSystemService<SensorManager>() }
    private val sensorManager: android.hardware.SensorManager?
        get() = sensorManagerLazy.value

    /**
     * Latest smoothed readings of each sensor. getRotationMatrix needs both arrays, and until the
     * other sensor has reported, that array is still all zeros.
     */
    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            sensorManager?.unregisterListener(sensorEventListener)
        }

        override fun onResume(owner: LifecycleOwner) {
            registerSensors()
        }
    }

    /**
     * Moves each output value 45% of the way toward the new input and updates the array in place;
     * e.g. old 0 and new 10 gives 4.5.
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray): FloatArray {
        val ALPHA = 0.45f
        output.forEachIndexed { i, e ->
            output[i] = e + ALPHA * (input[i] - e)
        }
        return output
    }

    private val sensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val rotationMatrix = FloatArray(9)

            when (event.sensor.type) {
                android.hardware.Sensor.TYPE_ROTATION_VECTOR ->
                    android.hardware.SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                android.hardware.Sensor.TYPE_ACCELEROMETER -> {
                    gravity = lowPassFilter(event.values, gravity)
                    android.hardware.SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                }
                android.hardware.Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagnetic = lowPassFilter(event.values, geomagnetic)
                    android.hardware.SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                }
                else -> return
            }

            val orientation = FloatArray(3)
            android.hardware.SensorManager.getOrientation(rotationMatrix, orientation)

            // For example, orientation[1] of -π/2 gives -90 + 90 = 0 degrees.
            pitch = Math.toDegrees(orientation[1].toDouble()).toFloat() + 90F

            // The paint is rebuilt because its gradient stops depend on pitch.
            paint = createPaint()
            invalidate()
        }

        override fun onAccuracyChanged(sensor: android.hardware.Sensor?, accuracy: Int) = Unit
    }

    /**
     * The pause and resume handling works only when the context is a LifecycleOwner. With any
     * other context, sensors start only through setGlitter.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
        sensorManager?.unregisterListener(sensorEventListener)
    }

    fun createPaint(): Paint = Paint().apply {
        // Maps pitch 0..180 to -0.12..1.12, so the band can move fully past both edges; pitch 90
        // gives 0.62 - 0.12 = 0.5, the middle of the view.
        val position = (pitch * 1.24f / 180) - 0.12f

        // A vertical gradient: white at position, fading to highlightColor within 0.12 of the
        // view's height on each side.
        shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            intArrayOf(highlightColor, highlightColor, Color.WHITE, highlightColor, highlightColor),
            floatArrayOf(0f, position - 0.12f, position, position + 0.12f, 1f),
            Shader.TileMode.CLAMP
        )
        // Multiply keeps pixels under the white peak unchanged and scales colour and alpha
        // elsewhere by about 76/255.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
    }

    fun registerSensors() {
        if (!glitterEnabled) return
        sensorManager?.also { sensorManager ->
            val rotationVectorSensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_ROTATION_VECTOR)
            val magneticFieldSensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_MAGNETIC_FIELD)
            val accelerometerSensor = sensorManager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)

            // The rotation vector sensor is preferred. If it is missing and only one of the other
            // two sensors exists, no listener is registered and pitch stays 0.
            when {
                rotationVectorSensor != null ->
                    sensorManager.registerListener(
                        sensorEventListener, rotationVectorSensor, android.hardware.SensorManager.SENSOR_DELAY_UI)
                magneticFieldSensor != null && accelerometerSensor != null -> {
                    sensorManager.registerListener(
                        sensorEventListener, magneticFieldSensor, android.hardware.SensorManager.SENSOR_DELAY_UI)
                    sensorManager.registerListener(
                        sensorEventListener, accelerometerSensor, android.hardware.SensorManager.SENSOR_DELAY_UI)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (!glitterEnabled) {
            super.onDraw(canvas)
            return
        }

        // Drawing the image into its own bitmap means the multiply blends only with the image, not
        // with whatever lies behind the view.
        super.onDraw(compositeBitmapCanvas)
        compositeBitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.drawBitmap(compositeBitmap, 0f, 0f, null)
    }

    fun setGlitter(enabled: Boolean) {
        glitterEnabled = enabled
        // Sensors start right away when enabled. onResume registers them again later.
        registerSensors()
    }

    companion object
}
