/*
 * Builds the horizontal item A atom from its view-binding layout. The root carries layout params,
 * margin, border-width padding and elevation, plus the background, border and corners loaded
 * asynchronously. elementsContainer carries the inner padding and rounded clipping, and the image
 * and text each get their appearance, margin and content. Clickability follows whether the
 * blueprint has an action.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import app.listeners.AtomBookShopClickListener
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
import li.yapp.sdk.databinding.ViewAtomHorizontalItemABinding
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Inflates the horizontal item layout and fills it in: the background and border on root, padding
 * and clipping on elementsContainer, and the image beside the text.
 */
class HorizontalItemAViewBuilder(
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
        val viewBlueprint = (blueprint as? HorizontalItemAViewBlueprint)
            ?: throw InvalidParameterException("HorizontalItemAViewBuilder only supports HorizontalItemAViewBlueprint.")

        // Inflated without a parent, so the root's layout params come only from the hint assigned
        // next.
        return ViewAtomHorizontalItemABinding.inflate(LayoutInflater.from(context)).apply {
            root.layoutParams = layoutParamsHint
            root.setMargin(viewBlueprint.margin)
            // Root padding equals the border width, so the content sits inside the border.
            root.setPadding(viewBlueprint.border.width)
            root.elevation = viewBlueprint.elevation.toPixel(root.resources).toFloat()
            // The load runs in the coroutineScope argument, so it lives and is cancelled with the
            // caller's scope.
            backgroundLoader.loadBackground(
                target = root,
                coroutineScope = coroutineScope,
                color = viewBlueprint.background.color,
                imageUri = viewBlueprint.background.imageUri,
                borderColor = viewBlueprint.border.color,
                borderWidth = viewBlueprint.border.width,
                cornerRadius = viewBlueprint.cornerRadius
            )
            // With no action the root is disabled and any earlier listener cleared, so it takes no
            // taps.
            if (viewBlueprint.action.hasAction) {
                root.isEnabled = true
                root.setOnClickListener(AtomBookShopClickListener(0, atomInterface, viewBlueprint))
            } else {
                root.isEnabled = false
                root.setOnClickListener(null)
            }
            elementsContainer.apply {
                // Stretched only for a MATCH_PARENT height hint; otherwise it keeps the height
                // from the layout, whose params the !! assumes exist.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    layoutParams = layoutParams!!.apply {
                        this.height = MATCH_PARENT
                    }
                }
                // The blueprint padding goes on the container, inside the border padding already
                // set on the root.
                setPadding(viewBlueprint.padding)
                // The inner clip radius is the outer radius minus the border's minimum width.
                if (viewBlueprint.border.width.isSet && viewBlueprint.cornerRadius > 0.dp) {
                    // For example, a 12dp corner with a border whose thinnest side is 2dp clips at
                    // 10dp.
                    val cornerRadius = viewBlueprint.cornerRadius - viewBlueprint.border.width.min
                    clipToRoundedCorner(cornerRadius.toPixel(resources))
                }
            }
            image.apply {
                applyAppearance(viewBlueprint.imageAppearance)
                setMargin(viewBlueprint.imageViewMargin)
                // The placeholder is square (1:1) when the appearance's ratio is AUTO; for any
                // other ratio Ratio.AUTO is passed for the placeholder.
                imageLoader.loadImage(
                    target = this,
                    uri = viewBlueprint.imageUri,
                    showNoImageDrawableWhenContentsIsEmpty = viewBlueprint.imageAppearance.showNoImagePlaceHolder,
                    noImageDrawableColor = viewBlueprint.imageAppearance.noImageBackgroundColor,
                    noImageAspectRatio = if (viewBlueprint.imageAppearance.aspectRatio == Ratio.AUTO) Ratio(1F, 1F) else Ratio.AUTO
                )
            }
            text.apply {
                applyAppearance(viewBlueprint.textAppearance)
                setMargin(viewBlueprint.textViewMargin)
                // Inside text.apply the receiver is the TextView, so text here is its text
                // property, not the binding's text field.
                text = viewBlueprint.text
            }
        }.root
    }
}
