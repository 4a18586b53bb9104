/*
 * Builds a FrameLayout for a FrameLayoutBlueprint and fills it by handing each child blueprint to
 * the builder registered for that child's class. Frames can therefore nest any registered atom,
 * frames included. Children are added in blueprint order, so later children draw over earlier
 * ones.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A view builder that stacks the children of a FrameLayoutBlueprint in a FrameLayout, each built
 * by the builder registered for its blueprint class.
 */
class FrameLayoutBuilder(
    private val context: Context,
    private val builders: Map<Class<out @JvmSuppressWildcards ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        val frameBlueprint = blueprint as? FrameLayoutBlueprint
            ?: throw InvalidParameterException("FrameLayoutBuilder only supports FrameLayoutBlueprint.")

        // The frame takes the hint's layout params directly; each child gets new FrameLayout
        // params with the same width and height, so a MATCH_PARENT hint stays MATCH_PARENT for
        // every child.
        val frameLayout = FrameLayout(context).apply {
            layoutParams = layoutParamsHint
            // Clipping is off so children's elevation shadows and anything drawn past the frame's
            // bounds stay visible.
            clipChildren = false
            clipToPadding = false
        }
        // Each child takes the frame's size; a child without a registered builder is left out.
        frameBlueprint.children.forEachIndexed { childIndex, child ->
            builders[child::class.java]?.get()?.build(
                child,
                frameLayout,
                childIndex,
                FrameLayout.LayoutParams(layoutParamsHint.width, layoutParamsHint.height),
                coroutineScope,
                atomInterface
            )?.let { frameLayout.addView(it) }
        }
        return frameLayout
    }
}
