/*
 * Renders a button block. The blueprint is first checked to be a ButtonViewBlueprint, then wrapped
 * in an AtomContainer that applies the block's alignment, background, border, margin, padding,
 * corner radius and elevation. Inside it the button is sized either to its content or to the full
 * available width. A click handler is attached only when the blueprint's action reports hasAction,
 * so buttons without an action get no handler at all.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * A [ComposableBuilder] responsible for constructing [AtomButton]s.
 */
class ButtonViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(context = context, lifecycle = viewLifeCycleOwner.lifecycle) {

    /**
     * Any blueprint other than ButtonViewBlueprint throws InvalidParameterException, so callers
     * must dispatch to this builder by blueprint class.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // The failing cast throws rather than returning, so nothing is composed for a wrong
        // blueprint type.
        val buttonInfo = blueprint as? ButtonViewBlueprint ?: throw InvalidParameterException(
            "ButtonViewBuilder only supports ButtonViewBlueprint."
        )

        // Vertical alignment is fixed to Top. Only the horizontal placement comes from the
        // blueprint's buttonAlignment.
        AtomContainer(
            modifier,
            blueprint.appearance.buttonAlignment.composeAlignment,
            blueprint.appearance.background,
            VerticalAlignment.Top,
            blueprint.appearance.border,
            blueprint.appearance.margin,
            blueprint.appearance.padding,
            blueprint.appearance.cornerRadius,
            blueprint.appearance.elevation,
        ) {
            // The when has one branch for each of CONTENT and FULL, so a new width setting needs
            // its own branch here. CONTENT wraps the button to its text and icon, while FULL
            // stretches it to the container's width.
            val widthModifier = when (buttonInfo.appearance.buttonWidthSetting) {
                ButtonBlockAppearance.ButtonWidthSetting.CONTENT -> Modifier.wrapContentWidth()
                ButtonBlockAppearance.ButtonWidthSetting.FULL -> Modifier.fillMaxWidth()
            }
            AtomButton(
                modifier = widthModifier,
                buttonAppearance = buttonInfo.appearance.button,
                text = buttonInfo.text,
                icon = buttonInfo.icon,
                onClick = if (blueprint.action.hasAction) {
                    // A new handler wrapping atomInterface and blueprint is created on each
                    // composition. When there is no action, onClick is null instead.
                    ButtonActionLambda(atomInterface, blueprint)
                } else null,
            )
        }
    }
}
