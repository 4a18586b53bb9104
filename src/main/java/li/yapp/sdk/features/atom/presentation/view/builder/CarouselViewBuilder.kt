/*
 * Renders a carousel block by handing each child blueprint to the builder registered for that
 * child's class. The builder map holds Providers, so a builder instance is obtained per child each
 * time the item content composes. The same atomInterface is passed unchanged to every child, so
 * nested blocks share one interaction handler.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Provider

class CarouselViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
) : ComposableViewBuilder(context = context, lifecycle = viewLifeCycleOwner.lifecycle) {


    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException before Carousel is reached.
        blueprint as? CarouselViewBlueprint ?: throw InvalidParameterException(
            "CarouselViewBuilder only supports CarouselViewBlueprint."
        )
        Carousel(modifier = modifier, viewBlueprint = blueprint) { childBlueprint, childModifier ->
            val builder = builders[childBlueprint::class.java]?.get()
            builder?.Content(
                blueprint = childBlueprint,
                modifier = childModifier,
                atomInterface = atomInterface,
            )
        }
    }
}
