/*
 * Renders a VerticalItemC atom through Jetpack Compose: Content casts the incoming blueprint to
 * VerticalItemCViewBlueprint and passes it, together with the modifier and atom interface, to the
 * VerticalItemC composable; the base builder is bound to the fragment view's lifecycle.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemCComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other type raises InvalidParameterException, so callers must send
        // only VerticalItemC blueprints here.
        val vi = try {
            blueprint as VerticalItemCViewBlueprint
        } catch (e: ClassCastException) {
            throw InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.")
        }

        VerticalItemC(
            modifier,
            vi,
            atomInterface,
        )
    }
}
