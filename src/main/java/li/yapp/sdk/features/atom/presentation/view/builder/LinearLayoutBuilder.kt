package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.enableRippleEffect
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A view builder that builds a LinearLayout with given blueprint.
 */
class LinearLayoutBuilder(
    val activity: Activity,
    private val builders: Map<Class<out @JvmSuppressWildcards ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
    private val backgroundLoader: BackgroundLoader
) : ViewBuilder {

    /**
     * Builds a LinearLayout with given blueprint.
     */
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Cast blueprint as LinearLayoutBlueprint.
        val frameBlueprint = blueprint as? LinearLayoutBlueprint
            ?: throw InvalidParameterException("FrameLayoutBuilder only supports FrameLayoutBlueprint.")

        // Create a layout.
        val linearLayout = LinearLayout(activity)

        // If the layout has a border, wrap the linear layout in a frame layout.
        val rootLayout = if (frameBlueprint.borderWidth.isSet) {
            // With a border, the linear layout is wrapped in a frame so the border padding and
            // background sit on the frame while the inner layout is clipped to rounded corners.
            FrameLayout(activity).also {
                // Clipping is turned off so elevation shadows and ripples of the inner layout are
                // not cut at the frame edge.
                it.clipChildren = false
                it.clipToPadding = false
                // The inner radius is the outer radius minus the thinnest border side. For
                // example, 8dp corners with a 3dp border clip at 5dp.
                linearLayout.clipToRoundedCorner((frameBlueprint.cornerRadius - frameBlueprint.borderWidth.min).toPixel(it.resources))
                it.addView(linearLayout)
            }
        } else {
            linearLayout
        }

        // set layout param of a layout.
        rootLayout.layoutParams = layoutParamsHint
        // If a layout has border, apply margin to the outer frame layout,
        // otherwise apply margin to the root linear layout.
        rootLayout.setMargin(frameBlueprint.margin)
        // The padding equals the border width, so children are laid out inside the border.
        rootLayout.setPadding(frameBlueprint.borderWidth)
        rootLayout.elevation = frameBlueprint.elevation.toPixel(rootLayout.resources).toFloat()
        // Apply background.
        backgroundLoader.loadBackground(
            target = rootLayout,
            coroutineScope = coroutineScope,
            color = frameBlueprint.backgroundColor,
            imageUri = frameBlueprint.backgroundImageUri,
            borderColor = frameBlueprint.borderColor,
            borderWidth = frameBlueprint.borderWidth,
            cornerRadius = frameBlueprint.cornerRadius
        )

        // set action of a layout.
        val doAction = frameBlueprint.doAction
        // The ripple is only enabled when there is an action, so layouts without one show no touch
        // feedback.
        if (doAction != null) {
            rootLayout.setOnClickListener { doAction(activity) }
            // Add enable ripple effect if layout has an action.
            rootLayout.enableRippleEffect()
        }

        // Build a single child view in the child list.
        fun buildSingleChild(view: ViewBlueprint, index: Int): View? {
            // Builders are looked up by the child's exact runtime class. A child with no
            // registered builder yields null.
            val key = view::class.java
            return builders[key]?.get()?.build(
                view,
                linearLayout,
                index,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    if (index == frameBlueprint.indexOfViewUsingExtraSpace) {
                        // Only the child at indexOfViewUsingExtraSpace gets weight 1 and takes the
                        // leftover space along the orientation; all others get weight 0 and wrap
                        // their content.
                        1f
                    } else {
                        0f
                    }
                ),
                coroutineScope,
                atomInterface
            )
        }

        // Inflate children to linear layout.
        linearLayout.clipChildren = false
        // Children are not clipped, so their shadows and margins can extend past the padding.
        linearLayout.clipToPadding = false
        linearLayout.gravity = Gravity.CENTER
        linearLayout.orientation = when(frameBlueprint.orientation){
            LinearLayoutBlueprint.Orientation.Vertical -> LinearLayout.VERTICAL
            LinearLayoutBlueprint.Orientation.Horizontal -> LinearLayout.HORIZONTAL

        }
        linearLayout.setPadding(frameBlueprint.padding)
        if(frameBlueprint.borderWidth.isSet && frameBlueprint.cornerRadius > 0.getDp()) {
            // This repeats the clip from the border branch with a positive corner radius required.
            linearLayout.clipToRoundedCorner((frameBlueprint.cornerRadius - frameBlueprint.borderWidth.min).toPixel(linearLayout.resources))
        }
        // Children keep their blueprint order, and the position in the list is the index matched
        // against indexOfViewUsingExtraSpace.
        frameBlueprint.children.mapIndexed { index, view ->
            buildSingleChild(view, index)
        }.filterNotNull().forEach {
            // A null from a missing builder is skipped and never reaches addView.
            linearLayout.addView(it)
        }
        return rootLayout
    }
}
