/*
 * Builds the classic Android View for a VerticalItemC atom from its blueprint. Each call inflates
 * a new binding, styles the root card (layout params, margin, border padding, elevation,
 * background, click handling), then configures the elements container, the image and three text
 * views in turn. The injected BackgroundLoader paints the root using the caller's coroutine scope,
 * and the injected ImageLoader fills the image view, including a placeholder when the image is
 * empty.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import app.listeners.AtomWeldetorPrizeClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomVerticalItemCBinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemCViewBuilder(
    val context: Context,
    val backgroundLoader: BackgroundLoader,
    val imageLoader: ImageLoader,
) : ViewBuilder {
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Blueprints of other types are rejected with InvalidParameterException instead of
        // surfacing a ClassCastException.
        val vi = try {
            blueprint as VerticalItemCViewBlueprint
        } catch (e: ClassCastException) {
            throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
        }

        // The binding is inflated without a parent, so the root carries no layout params until the
        // hint is assigned just below and before the margin is applied.
        val binding = ViewAtomVerticalItemCBinding.inflate(LayoutInflater.from(context))
        val root = binding.root

        // Height from the hint is always set for VerticalItemC.
        root.layoutParams = layoutParamsHint
        root.setMargin(vi.margin)
        // Padding by the border width keeps the content inside the border, matching the border
        // width subtracted from the clip radius below.
        root.setPadding(vi.border.width)
        // The dp elevation is converted to pixels through the view's resources because
        // View.elevation is in pixels.
        root.elevation = vi.elevation.toPixel(root.resources).toFloat()
        backgroundLoader.loadBackground(
            target = root,
            coroutineScope = coroutineScope,
            color = vi.background.color,
            imageUri = vi.background.imageUri,
            borderColor = vi.border.color,
            borderWidth = vi.border.width,
            cornerRadius = vi.cornerRadius,
        )

        // Only a blueprint with an action makes the root enabled and clickable through a listener
        // built from index 0, the atom interface and this blueprint; otherwise the root is
        // disabled and any listener removed.
        if (vi.action.hasAction) {
            root.isEnabled = true
            root.setOnClickListener(AtomWeldetorPrizeClickListener(0, atomInterface, vi))
        } else {
            root.isEnabled = false
            root.setOnClickListener(null)
        }

        // Inside this block `container` means the elements container, not the build parameter of
        // the same name; its height becomes MATCH_PARENT only when the hint's height is
        // MATCH_PARENT, and otherwise stays as inflated.
        binding.elementsContainer.let { container ->
            if (layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                val params = container.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = params
            }
            container.setPadding(vi.padding)

            // Clip the container so its corners follow the rounded background.
            if (vi.border.width.isSet && vi.cornerRadius > 0.dp) {
                // `cornerRadius` is defined for the boundary of the border, the reduction
                // from `cornerRadius` by the border width gives the curve of the inner side.
                val innerRadius = (vi.cornerRadius - vi.border.width.min)
                // Worked case: a 16dp corner radius with a 3dp minimum border width gives a 13dp
                // clip, then converted to pixels; no clip is applied without a border or with a
                // zero radius.
                container.clipToRoundedCorner(innerRadius.toPixel(container.resources))
            }
        }

        binding.image.let { view ->
            view.applyAppearance(vi.imageAppearance)
            view.setMargin(vi.imageViewMargin)
            // An AUTO image ratio makes the empty-image placeholder square (1:1), while any fixed
            // ratio sends AUTO for the placeholder.
            imageLoader.loadImage(
                target = view,
                uri = vi.imageUri,
                showNoImageDrawableWhenContentsIsEmpty = vi.imageAppearance.showNoImagePlaceHolder,
                noImageDrawableColor = vi.imageAppearance.noImageBackgroundColor,
                noImageAspectRatio = if (vi.imageAppearance.aspectRatio == Ratio.AUTO) Ratio(width = 1f, height = 1f) else Ratio.AUTO,
            )
        }

        // Each text view gets its appearance and margin before its text, and the same order is
        // repeated for text2 and text3.
        binding.text1.let { view ->
            view.applyAppearance(vi.text1Appearance)
            view.setMargin(vi.textView1Margin)
            view.text = vi.text1
        }

        binding.text2.let { view ->
            view.applyAppearance(vi.text2Appearance)
            view.setMargin(vi.textView2Margin)
            view.text = vi.text2
        }

        binding.text3.let { view ->
            view.applyAppearance(vi.text3Appearance)
            view.setMargin(vi.textView3Margin)
            view.text = vi.text3
        }

        return binding.root
    }
}
