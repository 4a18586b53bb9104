/*
 * Shows a message for an empty item by passing an EmptyItemViewBlueprint's message to EmptyItem.
 * The row setup comes from ComposableViewBuilder, driven by the fragment view's lifecycle.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Item builder for empty item.
 */
class EmptyItemViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException, so callers must send only
        // EmptyItemViewBlueprint here.
        val emptyItemView = blueprint as? EmptyItemViewBlueprint ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")
        EmptyItem(modifier = modifier, message = emptyItemView.message)
    }
}
