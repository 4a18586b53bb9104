package li.yapp.sdk.features.favorite.presentation.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each emitted color to the empty message text.
 */
class EmptyMessageColorCollector(
    private val fragment: YLFavoriteFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The color is applied as given and is not checked.
        fragment.binding.emptyMessage.setTextColor(value)
    }
}
