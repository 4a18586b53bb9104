/*
 * Renders a vertical item E atom through Compose by handing its blueprint and atomInterface to the
 * VerticalItemE composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemE
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * Passes the context and the lifecycle of the injected view lifecycle owner to the
 * ComposableViewBuilder base.
 */
class VerticalItemEComposeViewBuilder @Inject constructor(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context = context,
    lifecycle = viewLifeCycleOwner.lifecycle,
) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // The blueprint is cast at composition time, and any type other than
        // VerticalItemEViewBlueprint throws InvalidParameterException; modifier and atomInterface
        // pass through unchanged.
        VerticalItemE(
            modifier = modifier,
            blueprint = blueprint as? VerticalItemEViewBlueprint ?: throw InvalidParameterException("VerticalItemEViewBuilder only supports ${VerticalItemEViewBlueprint::class.simpleName}."),
            atomInterface = atomInterface,
        )
    }

}
