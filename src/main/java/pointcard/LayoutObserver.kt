/*
 * Observes the card layout, the view model's Layout. Each value removes the old card, inflates the
 * binding for its design into the container, and stores that binding in the fragment. The views
 * the three designs share are gathered into CardParts. From there one design-independent block
 * wires the background, the three groups, the barcode, the QR code and the pin code to the view
 * model's LiveData. The view lifecycle owns all of these observers.
 */
package pointcard

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.view.setBlur
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

/**
 * Builds the card for its design (portrait, landscape, or hybrid: landscape with the codes beside
 * the text) in the content container, then fills its three groups of cells, its barcode and QR code
 * and its background from the view model.
 */
class LayoutObserver(
    private val inflater: LayoutInflater,
    private val container: FrameLayout,
    private val fragment: YLPointCardContentFragment,
) : Observer<YLPointCardViewModel.Layout?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: YLPointCardViewModel.Layout?) {
        // The container and the fragment's binding are cleared before the null check, so a null
        // layout leaves no card and a null binding.
        container.removeAllViews()
        fragment.binding = null
        value ?: return
        val viewModel = fragment.viewModel
        // Each binding is inflated attached to the container. Its views with the same names go
        // into CardParts, so nothing after the when depends on the design.
        val parts = when (value) {
            is YLPointCardViewModel.Layout.Portrait ->
                FragmentPointCardPortraitBinding.inflate(inflater, container, true).let {
                    fragment.binding = it
                    CardParts(it.cardBackground, it.firstGroup, it.secondGroup, it.thirdGroup, it.barcode, it.qrCode, it.pinCode)
                }
            is YLPointCardViewModel.Layout.Landscape ->
                FragmentPointCardLandscapeBinding.inflate(inflater, container, true).let {
                    fragment.binding = it
                    CardParts(it.cardBackground, it.firstGroup, it.secondGroup, it.thirdGroup, it.barcode, it.qrCode, it.pinCode)
                }
            is YLPointCardViewModel.Layout.Hybrid ->
                FragmentPointCardLandscapeBarcodeBinding.inflate(inflater, container, true).let {
                    fragment.binding = it
                    CardParts(it.cardBackground, it.firstGroup, it.secondGroup, it.thirdGroup, it.barcode, it.qrCode, it.pinCode)
                }
        }
        // Gives the card's layout expressions a lifecycle so their LiveData updates.
        fragment.binding?.lifecycleOwner = fragment.viewLifecycleOwner

        val owner = fragment.viewLifecycleOwner
        viewModel.card.observe(owner) { entry ->
            val appearance = entry.appearance
            parts.background.setBackgroundColor(appearance.color)
            // An empty image URL is passed as null.
            parts.background.setBlur(appearance.blur, appearance.imageUrl.takeIf { it.isNotEmpty() })
            parts.background.setGlitter(appearance.glitter)
        }
        // The unchecked casts widen each typed LiveData to LiveData<Any?>, the type the setup
        // methods take.
        fragment.setupGroupView(parts.firstGroup, viewModel.firstGroup as LiveData<Any?>)
        fragment.setupGroupView(parts.secondGroup, viewModel.secondGroup as LiveData<Any?>)
        fragment.setupGroupView(parts.thirdGroup, viewModel.thirdGroup as LiveData<Any?>)
        fragment.setupBarcodeView(parts.barcode, viewModel.barcode as LiveData<Any?>)
        fragment.setupBarcodeView(parts.qrCode, viewModel.qrCode as LiveData<Any?>)
        // The barcode is observed here a second time for the pin code text under the codes.
        viewModel.barcode.observe(owner) { barcode ->
            parts.pinCode.text = barcode.pinCode
            // Shown only when the entry asks for it and a code exists. Example: pinCodeVisibility
            // true with an empty pinCode hides the text.
            parts.pinCode.visibility = if (barcode.pinCodeVisibility && barcode.pinCode.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The views that every design provides, with the same ids.
     */
    private class CardParts(
        val background: YLPointCardGlitterImageView,
        val firstGroup: android.widget.LinearLayout,
        val secondGroup: android.widget.LinearLayout,
        val thirdGroup: android.widget.LinearLayout,
        val barcode: android.widget.ImageView,
        val qrCode: android.widget.ImageView,
        val pinCode: android.widget.TextView,
    )
}
