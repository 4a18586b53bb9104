/*
 * Renders a HorizontalItemCViewBlueprint with Jetpack Compose by handing it to the HorizontalItemC
 * composable, and gives ComposableViewBuilder the lifecycle of the fragment's view lifecycle
 * owner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.HorizontalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * Compose Based [HorizontalItemCViewBuilder]
 */
class HorizontalItemCComposeViewBuilder (
    context: Context,
    @FragmentViewLifecycleOwner val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    /**
     * Only HorizontalItemCViewBlueprint is accepted: any other blueprint type fails the safe cast,
     * so the elvis branch throws InvalidParameterException instead of drawing nothing.
     */
    @Composable
    override fun Content(blueprint: ViewBlueprint,
                                  modifier: Modifier,
                                  atomInterface: AtomInterface) {
        (blueprint as? HorizontalItemCViewBlueprint)?.let {
            // Modifier, blueprint and atomInterface are passed straight through, so sizing,
            // content and click routing are all decided inside HorizontalItemC.
            HorizontalItemC(
                modifier,
                it,
                atomInterface
            )
        } ?: throw InvalidParameterException("HorizontalItemCComposeViewBuilder only supports HorizontalItemCViewBlueprint.")
    }
}
