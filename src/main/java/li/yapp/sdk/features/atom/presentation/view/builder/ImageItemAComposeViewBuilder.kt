/*
 * Renders an ImageItemAViewBlueprint with Compose by passing it to the ImageItemA composable, and
 * gives ComposableViewBuilder the fragment's view lifecycle.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * Compose Based builder for [ImageItemAViewBlueprint]
 */
class ImageItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    /**
     * The safe cast plus elvis makes any other blueprint type throw InvalidParameterException
     * rather than render nothing.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        (blueprint as? ImageItemAViewBlueprint)?.let {
            // Modifier, blueprint and atomInterface go through unchanged, so layout, image content
            // and tap handling are all decided by ImageItemA.
            ImageItemA(
                modifier,
                it,
                atomInterface
            )
        } ?: throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")
    }
}
