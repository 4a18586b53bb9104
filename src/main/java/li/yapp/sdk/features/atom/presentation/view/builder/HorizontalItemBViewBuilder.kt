/*
 * Turns a HorizontalItemB blueprint into an inflated binding. It sets up the root's layout, border
 * padding, elevation, background and tap state, then the inner container's padding and clipping,
 * then the image and the two text views in turn. The injected view lifecycle scope, not the
 * coroutineScope given to build, drives the background load. The image loader is given no scope at
 * all.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import app.listeners.AtomAdapterVideoClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.LifecycleCoroutineScope
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleScope
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomHorizontalItemBBinding
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import kotlinx.coroutines.CoroutineScope
import java.security.InvalidParameterException

/**
 * Builds the View-based HorizontalItemB atom: a root with border, background and click handling,
 * and inside it an elements container holding one image and two text views.
 */
class HorizontalItemBViewBuilder(
    val context: Context,
    @FragmentViewLifecycleScope val viewLifecycleScope : LifecycleCoroutineScope,
    val backgroundLoader: BackgroundLoader,
    val imageLoader: ImageLoader,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Any other blueprint type is rejected with InvalidParameterException.
        val viewBlueprint = blueprint as? HorizontalItemBViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemBViewBuilder only supports HorizontalItemBViewBlueprint.")

        // Inflated with no parent, so the root's layout params are exactly the hint assigned
        // below.
        return ViewAtomHorizontalItemBBinding.inflate(LayoutInflater.from(context)).apply {
            root.apply {
                layoutParams = layoutParamsHint
                setMargin(viewBlueprint.margin)
                // Padding the root by the border width keeps the children inside the border drawn
                // by loadBackground.
                setPadding(viewBlueprint.border.width)
                // Elevation is converted to pixels through the root's resources, so one blueprint
                // value gives the same visual height at any screen density.
                elevation = viewBlueprint.elevation.toPixel(resources).toFloat()

                // Background loading runs in the fragment view's lifecycle scope, not the
                // coroutineScope argument, so it stops when the view lifecycle ends.
                backgroundLoader.loadBackground(
                    target = this,
                    coroutineScope = viewLifecycleScope,
                    color = viewBlueprint.background.color,
                    imageUri = viewBlueprint.background.imageUri,
                    borderColor = viewBlueprint.border.color,
                    borderWidth = viewBlueprint.border.width,
                    cornerRadius = viewBlueprint.cornerRadius
                )

                // Both branches set enabled state and listener explicitly, so the root's click
                // state always matches the current blueprint's action.
                if (viewBlueprint.action.hasAction) {
                    // isEnabled is set alongside the listener because setOnClickListener makes a
                    // view clickable but doesn't re-enable a disabled one.
                    isEnabled = true
                    setOnClickListener(AtomAdapterVideoClickListener(0, atomInterface, viewBlueprint))
                } else {
                    // setOnClickListener(null) removes the listener but leaves the view clickable,
                    // so disabling is what keeps it from reacting to taps.
                    isEnabled = false
                    setOnClickListener(null)
                }
            }

            elementsContainer.apply {
                // The container is stretched only when the parent asks for MATCH_PARENT height.
                // Otherwise it keeps its inflated layout height.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    // The inflated params are reused with only their height changed; other fields
                    // such as width stay as the layout defined them.
                    layoutParams = layoutParams.apply {
                        height = MATCH_PARENT
                    }
                }
                // The blueprint padding sits inside the container, on top of the border padding
                // already applied to the root.
                setPadding(viewBlueprint.padding)
                // Clipping happens only when both a border and a positive corner radius are set.
                // The inner radius is the outer radius minus the thinnest border side, so the
                // content curve follows the inside edge of the border. For example, an 8dp corner
                // with a 2dp minimum border clips at 6dp.
                if (viewBlueprint.border.width.isSet && viewBlueprint.cornerRadius > 0.dp) {
                    // The subtraction happens on the blueprint values before the single conversion
                    // to pixels with the container's resources.
                    clipToRoundedCorner((viewBlueprint.cornerRadius - viewBlueprint.border.width.min).toPixel(resources))
                }
            }

            // The placeholder passed to loadImage is square (1:1) when the image appearance's
            // ratio is AUTO, and Ratio.AUTO for any other ratio.
            image.apply {
                applyAppearance(viewBlueprint.imageAppearance)
                setMargin(viewBlueprint.imageViewMargin)

                // Placeholder visibility and colour come from the image appearance, so an empty or
                // failed URL is rendered as that appearance specifies.
                imageLoader.loadImage(
                    target = this,
                    uri = viewBlueprint.imageUri,
                    showNoImageDrawableWhenContentsIsEmpty = viewBlueprint.imageAppearance.showNoImagePlaceHolder,
                    noImageDrawableColor = viewBlueprint.imageAppearance.noImageBackgroundColor,
                    noImageAspectRatio = if (viewBlueprint.imageAppearance.aspectRatio == Ratio.AUTO) Ratio(1.0f, 1.0f) else Ratio.AUTO
                )
            }

            // Each text view gets its appearance first, then its margin, then its text, mirroring
            // the image setup above.
            text1.apply {
                applyAppearance(viewBlueprint.text1Appearance)
                setMargin(viewBlueprint.textView1Margin)
                // Here text is the receiving TextView's text property, so text1 shows the
                // blueprint's first string and text2 below shows the second.
                text = viewBlueprint.text1
            }
            text2.apply {
                applyAppearance(viewBlueprint.text2Appearance)
                setMargin(viewBlueprint.textView2Margin)
                text = viewBlueprint.text2
            }
        }.root
    }

}
