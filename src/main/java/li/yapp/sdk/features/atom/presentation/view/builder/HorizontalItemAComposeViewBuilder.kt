/*
 * Compose variant of the HorizontalItemA builder: the base ComposableViewBuilder is handed the
 * fragment view's lifecycle, and Content casts the blueprint and renders the HorizontalItemA
 * composable with the given modifier and atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * Composes a HorizontalItemA atom for its blueprint; any other blueprint type is rejected.
 */
class HorizontalItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Content is composable, so a wrong blueprint type throws during composition.
        val itemBlueprint = blueprint as? HorizontalItemAViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint.")
        HorizontalItemA(modifier, itemBlueprint, atomInterface)
    }
}
