/*
 * Provides the Compose content for a TextItemA atom. The base ComposableViewBuilder is bound to
 * the fragment view's lifecycle, and Content narrows the generic blueprint before it renders
 * TextItemA with the caller's modifier and atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.TextItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The lifecycle handed to the base class comes from the fragment view lifecycle owner that is
 * injected under the FragmentViewLifecycleOwner qualifier.
 */
class TextItemAComposeViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // Any blueprint other than TextItemAViewBlueprint fails fast with
        // InvalidParameterException, and nothing is rendered.
        val textItemAViewBlueprint = (blueprint as? TextItemAViewBlueprint)
            ?: throw InvalidParameterException("TextItemAComposeViewBuilder only supports TextItemAViewBlueprint.")
        TextItemA(modifier, textItemAViewBlueprint, atomInterface)
    }
}
