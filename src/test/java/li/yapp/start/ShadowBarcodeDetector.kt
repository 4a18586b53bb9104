/*
 * Lets a test put a code before the camera of a real BarcodeDetector. The builder shadow records
 * the mask from setBarcodeFormats and runs the real build. It then copies the mask into the new
 * detector's shadow and appends the detector to detectors. A test sets code on that shadow, and
 * detect hands it out once. Release drops the detector from the list, and the resetter empties the
 * list between tests.
 */
package li.yapp.start

import android.util.SparseArray
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Play services vision's barcode detector on this host (registered in `robolectric.properties`): the library's own
 * code runs, only its native reading of a frame is replaced. [detectors] are the live ones (built, not released), newest
 * last; a frame sees the [code] held before the camera, once, in a format the detector was built to read (the start's
 * `scan` step).
 */
@Implements(value = BarcodeDetector::class, isInAndroidSdk = false)
class ShadowBarcodeDetector {
    @RealObject private lateinit var real: BarcodeDetector
    /**
     * Format bit mask copied from the builder; it stays 0 when setBarcodeFormats was never called.
     */
    var formats = 0
    var code: String? = null

    @Implementation
    protected fun detect(frame: Frame): SparseArray<Barcode> {
        val read = SparseArray<Barcode>()
        val text = code ?: return read
        // Cleared first, so only one frame reads the code; later frames get an empty array until a
        // test sets code again.
        code = null
        read.put(0, Barcode().apply {
            // QR_CODE wins when the mask is 0 or contains it; otherwise the lowest set bit is
            // used, e.g. a mask of 6 that lacks the QR bit gives 2.
            format = if (formats == 0 || formats and Barcode.QR_CODE != 0) Barcode.QR_CODE else Integer.lowestOneBit(formats)
            rawValue = text
            displayValue = text
            valueFormat = Barcode.TEXT
        })
        return read
    }

    @Implementation
    protected fun release() {
        detectors.remove(real)
        // @Direct reaches the real release past this shadow, which would otherwise call itself
        // again.
        reflector(Calls::class.java, real).release()
    }

    @ForType(BarcodeDetector::class)
    interface Calls {
        @Direct fun release()
    }

    companion object {
        val detectors = ArrayList<BarcodeDetector>()

        @Resetter
        @JvmStatic
        fun reset() = detectors.clear()
    }
}

/** The builder of [ShadowBarcodeDetector]: remembers the formats the app asks for and each detector it builds. */
@Implements(value = BarcodeDetector.Builder::class, isInAndroidSdk = false)
class ShadowBarcodeDetectorBuilder {
    @RealObject private lateinit var real: BarcodeDetector.Builder
    private var formats = 0

    @Implementation
    protected fun setBarcodeFormats(formats: Int): BarcodeDetector.Builder {
        this.formats = formats
        return reflector(Calls::class.java, real).setBarcodeFormats(formats)
    }

    @Implementation
    protected fun build(): BarcodeDetector = reflector(Calls::class.java, real).build().also {
        Shadow.extract<ShadowBarcodeDetector>(it).formats = formats
        ShadowBarcodeDetector.detectors += it
    }

    @ForType(BarcodeDetector.Builder::class)
    interface Calls {
        @Direct fun setBarcodeFormats(formats: Int): BarcodeDetector.Builder
        @Direct fun build(): BarcodeDetector
    }
}
