package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the empty message color of the view model into the fragment.
 */
class EmptyMessageColorJob(
    private val fragment: YLFavoriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the scope is cancelled.
        fragment.viewModel.emptyMessageColor.collect(EmptyMessageColorCollector(fragment))
    }
}
