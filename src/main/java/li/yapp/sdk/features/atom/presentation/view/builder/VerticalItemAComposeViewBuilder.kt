/*
 * Supplies the Compose rendering of a VerticalItemA atom, with its base builder bound to the
 * fragment view's lifecycle. Content narrows the blueprint before passing it, the modifier and the
 * atom interface to VerticalItemA.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A blueprint of any other type throws InvalidParameterException and renders nothing.
        val verticalItemABlueprint = (blueprint as? VerticalItemAViewBlueprint)
            ?: throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.")
        VerticalItemA(modifier, verticalItemABlueprint, atomInterface)
    }
}
