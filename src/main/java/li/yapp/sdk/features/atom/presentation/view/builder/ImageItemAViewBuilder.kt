/*
 * Builds the view for an ImageItemAViewBlueprint by inflating a layout with three parts: a root
 * frame, an elements container and an image view. The root frame takes the layout params hint,
 * margin, elevation, a background and border from BackgroundLoader, and a click listener when the
 * blueprint has an action. The container gets the inner padding and, when a border and corners are
 * set, a rounded clip. The image view gets its appearance and then its content from ImageLoader.
 * Each call builds a new view, and only the injected loaders are shared between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.view.ActionClickListener
import li.yapp.sdk.databinding.ViewAtomImageItemABinding
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class ImageItemAViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {

    /**
     * Throws InvalidParameterException for any blueprint that is not an ImageItemAViewBlueprint,
     * before anything is inflated.
     */
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // 型をチェック
        val imageViewBlueprint = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageViewBuilder only supports ImageViewBlueprint.")

        // The layout is inflated with no parent, so the root gets no layout params here; the hint
        // assigned below supplies them.
        val binding = ViewAtomImageItemABinding.inflate(LayoutInflater.from(context))
        val root = binding.root
        // root FrameLayout
        root.run {
            this.layoutParams = layoutParamsHint
            this.setMargin(imageViewBlueprint.margin)
            // Padding equal to the border width keeps the container inside the border that
            // BackgroundLoader draws on this frame.
            this.setPadding(imageViewBlueprint.border.width)
            this.elevation = imageViewBlueprint.elevation.toPixel(resources).toFloat()
            backgroundLoader.loadBackground(
                target = this,
                coroutineScope = coroutineScope,
                color = imageViewBlueprint.background.color,
                imageUri = imageViewBlueprint.background.imageUri,
                borderColor = imageViewBlueprint.border.color,
                borderWidth = imageViewBlueprint.border.width,
                cornerRadius = imageViewBlueprint.cornerRadius
            )
            // The root is enabled and clickable only when the blueprint has an action; otherwise
            // it is disabled and its listener is cleared, so taps do nothing.
            if (imageViewBlueprint.action.hasAction) {
                isEnabled = true
                setOnClickListener(
                    ActionClickListener(ActionClickListener.ACTION_TYPE_EXECUTE, atomInterface, imageViewBlueprint)
                )
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }
        // elements container
        binding.elementsContainer.run {
            // Only a MATCH_PARENT height hint is passed on to the container; any other hint keeps
            // the height the inflated layout already has.
            if (layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            setPadding(imageViewBlueprint.padding)

            // Set clip to rounded corner.
            if (imageViewBlueprint.border.width.isSet && imageViewBlueprint.cornerRadius > 0.getDp()) {
                // The clip radius is the corner radius minus border.width.min, so the content's
                // corners sit inside the border: for example, a 12dp radius with a 2dp minimum
                // width clips at 10dp.
                clipToRoundedCorner(
                    (imageViewBlueprint.cornerRadius - imageViewBlueprint.border.width.min).toPixel(
                        resources
                    )
                )
            }
        }
        binding.image.run {
            applyAppearance(imageViewBlueprint.imageAppearance)
        }
        // load images
        val uri = imageViewBlueprint.imageUri
        // image
        imageLoader.loadImage(
            target = binding.image,
            uri = uri,
            showNoImageDrawableWhenContentsIsEmpty = imageViewBlueprint.imageAppearance.showNoImagePlaceHolder,
            noImageDrawableColor = imageViewBlueprint.imageAppearance.noImageBackgroundColor,
            noImageAspectRatio = if (imageViewBlueprint.imageAppearance.aspectRatio == Ratio.AUTO) {
                // When the image's aspect ratio is AUTO, the no-image placeholder gets a square
                // 1:1 ratio.
                Ratio(1F, 1F)
            } else {
                // Any fixed aspect ratio passes Ratio.AUTO to the loader for the placeholder
                // instead.
                Ratio.AUTO
            },
        )
        // The caller receives the root frame, which carries the margin, background and click
        // handling, not the image view.
        return root
    }
}
