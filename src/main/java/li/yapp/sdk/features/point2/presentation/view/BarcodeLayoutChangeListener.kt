/*
 * Waits for a barcode image view to finish layout, then observes the barcode LiveData with a
 * BarcodeImageCallback on that view, scoped to the fragment's view lifecycle.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import pointcard.BarcodeImageCallback

class BarcodeLayoutChangeListener(
    private val data: LiveData<Any?>,
    private val fragment: YLPointCardContentFragment,
    private val view: ImageView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this one-shot, so later layouts add no duplicate observers.
        v.removeOnLayoutChangeListener(this)
        data.observe(fragment.viewLifecycleOwner, BarcodeImageCallback(view))
    }
}
