/*
 * Inflates the VerticalItemA layout and fills it from a VerticalItemAViewBlueprint. The root
 * carries margin, a border-sized padding, elevation, the background and the click action. The
 * inner elementsContainer takes the content padding and the rounded clipping. The image and text
 * children take their own appearance, margins and content. Image and background loading go through
 * the injected loaders, and the background is tied to the caller's coroutine scope.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import kotlinx.coroutines.CoroutineScope

import java.security.InvalidParameterException

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomVerticalItemABinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemAViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        val verticalItemABlueprint = (blueprint as? VerticalItemAViewBlueprint)
            ?: throw InvalidParameterException("VerticalItemAViewBuilder only supports VerticalItemAViewBlueprint.")

        // The binding is inflated without a parent, so the root's layout params are set explicitly
        // from the caller's hint.
        return ViewAtomVerticalItemABinding.inflate(LayoutInflater.from(context)).apply {
            root.layoutParams = layoutParamsHint
            root.setMargin(verticalItemABlueprint.margin)
            // The root pads only by the border width, which keeps the contents off the border,
            // while the blueprint's padding goes to elementsContainer below.
            root.setPadding(verticalItemABlueprint.border.width)
            root.elevation = verticalItemABlueprint.elevation.toPixel(root.resources).toFloat()
            backgroundLoader.loadBackground(
                target = root,
                coroutineScope = coroutineScope,
                color = verticalItemABlueprint.background.color,
                imageUri = verticalItemABlueprint.background.imageUri,
                borderColor = verticalItemABlueprint.border.color,
                borderWidth = verticalItemABlueprint.border.width,
                cornerRadius = verticalItemABlueprint.cornerRadius
            )
            // Clickability tracks the action. Without an action the root is disabled and any
            // earlier listener is cleared, so clicks send no LinkAction event.
            if (verticalItemABlueprint.action.hasAction) {
                root.isEnabled = true
                root.setOnClickListener { atomInterface.event(AtomInterface.Event.LinkAction(verticalItemABlueprint.action, verticalItemABlueprint.actionEventTracking)) }
            } else {
                root.isEnabled = false
                root.setOnClickListener(null)
            }
            elementsContainer.apply {
                // A MATCH_PARENT height on the root is passed down to elementsContainer so that
                // the contents fill it too. The !! relies on the inflated layout having given the
                // container layout params.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    layoutParams = layoutParams!!.apply {
                        this.height = MATCH_PARENT
                    }
                }
                setPadding(verticalItemABlueprint.padding)
                // Inner clipping applies only when a border is set and corners are rounded. The
                // radius shrinks by the thinnest border side, so a 12dp corner with a 2dp minimum
                // border clips the contents at 10dp, inside the border's curve.
                if (verticalItemABlueprint.border.width.isSet && verticalItemABlueprint.cornerRadius > 0.dp) {
                    val cornerRadius = verticalItemABlueprint.cornerRadius - verticalItemABlueprint.border.width.min
                    clipToRoundedCorner(cornerRadius.toPixel(resources))
                }
            }
            image.apply {
                applyAppearance(verticalItemABlueprint.imageAppearance)
                setMargin(verticalItemABlueprint.imageViewMargin)
                imageLoader.loadImage(
                    target = this,
                    uri = verticalItemABlueprint.imageUri,
                    showNoImageDrawableWhenContentsIsEmpty = verticalItemABlueprint.imageAppearance.showNoImagePlaceHolder,
                    noImageDrawableColor = verticalItemABlueprint.imageAppearance.noImageBackgroundColor,
                    noImageAspectRatio = if (verticalItemABlueprint.imageAppearance.aspectRatio == Ratio.AUTO) Ratio(1F, 1F) else Ratio.AUTO
                )
            }
            // Inside this apply, text refers to the binding's text view, and the inner assignment
            // sets its displayed text.
            text.apply {
                applyAppearance(verticalItemABlueprint.textAppearance)
                setMargin(verticalItemABlueprint.textViewMargin)
                text = verticalItemABlueprint.text
            }
        }.root
    }
}
