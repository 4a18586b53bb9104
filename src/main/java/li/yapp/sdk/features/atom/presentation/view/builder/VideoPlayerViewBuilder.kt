/*
 * Renders a video player atom through Compose by passing the blueprint, the injected
 * ExoPlayerInstancePool and atomInterface to the VideoPlayer composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.video.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * Gives ComposableViewBuilder the context and the lifecycle of the injected view lifecycle owner,
 * and keeps the pool for use in Content.
 */
class VideoPlayerViewBuilder @Inject constructor(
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
        // The cast happens at composition time, so a blueprint other than VideoPlayerViewBlueprint
        // throws InvalidParameterException there; modifier passes through unchanged.
        VideoPlayer(
            modifier = modifier,
            blueprint = blueprint as? VideoPlayerViewBlueprint ?: throw InvalidParameterException("VideoPlayerViewBuilder only supports ${VideoPlayerViewBlueprint::class.simpleName}."),
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface,
        )
    }

}
