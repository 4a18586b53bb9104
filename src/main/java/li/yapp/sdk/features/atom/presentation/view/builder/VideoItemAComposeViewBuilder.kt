/*
 * Renders a video item A atom through Compose by passing the blueprint, the injected
 * ExoPlayerInstancePool and atomInterface to the VideoItemA composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * Besides the context and view lifecycle for ComposableViewBuilder, this keeps the injected
 * ExoPlayerInstancePool, so every composition from this builder hands the same pool instance to
 * VideoItemA.
 */
class VideoItemAComposeViewBuilder @Inject constructor(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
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
        // Throws InvalidParameterException during composition if the blueprint is not a
        // VideoItemAViewBlueprint; modifier passes through unchanged.
        VideoItemA(
            modifier = modifier,
            blueprint = blueprint as? VideoItemAViewBlueprint ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports ${VideoItemAViewBlueprint::class.simpleName}."),
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface,
        )
    }

}
