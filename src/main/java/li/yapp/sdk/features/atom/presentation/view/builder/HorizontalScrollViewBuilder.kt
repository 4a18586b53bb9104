/*
 * Renders a HorizontalScrollViewBlueprint with Compose. HorizontalScroll lays out the children,
 * and each child is drawn by the ComposableBuilder that the injected map registers for that
 * child's blueprint class.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScroll
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import javax.inject.Provider
import java.security.InvalidParameterException

/**
 * Compose Based [HorizontalScrollViewBuilder]
 */
class HorizontalScrollViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner val viewLifeCycleOwner: LifecycleOwner,
    val builders: Map<@JvmSuppressWildcards Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(blueprint: ViewBlueprint,
                         modifier: Modifier,
                         atomInterface: AtomInterface
    ) {
        // Any blueprint other than HorizontalScrollViewBlueprint throws InvalidParameterException.
        val horizontalScrollViewBlueprint = (blueprint as? HorizontalScrollViewBlueprint)
            ?: throw InvalidParameterException("HorizontalScrollViewBuilder only supports HorizontalScrollViewBlueprint.")

        // The lambda is called for each child and looks up the child's exact runtime class, so a
        // class with no entry in builders yields null and that child renders nothing. A matching
        // builder is fetched from its Provider on each call and gets the same atomInterface.
        HorizontalScroll(
            modifier,
            horizontalScrollViewBlueprint,
            { childBlueprint, childModifier ->
                builders[childBlueprint::class.java]?.get()?.Content(childBlueprint, childModifier, atomInterface)
            }
        )
    }
}
