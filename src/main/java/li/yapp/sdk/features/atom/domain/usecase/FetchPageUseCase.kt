/*
 * Fetches a page through the repository. For a basic page that contains point card blocks, it
 * rebuilds each of those blocks with a new data flow builder made from its enclosing group. The
 * cache flag from the repository is kept, and a failed fetch is returned unchanged.
 */
package li.yapp.sdk.features.atom.domain.usecase

import lambdas.OptionalParametersLambda
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.util.Cacheable

class FetchPageUseCase(
    private val repository: AtomPageRepository
) {
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> = repository
        .fetch(id)
        .map {
            // Cacheable.map keeps the cached flag, so a cached page stays cached after the
            // rewrite.
            it.map { page ->
                if (hasPointCardBlock(page)) disablePointCardDataIfCache(page) else page
            }
        }

    /**
     * Only the WrapGroups in a BasicPage's main space count, and any other page type gives false.
     */
    private fun hasPointCardBlock(page: Page): Boolean =
        (page as? BasicPage)?.mainSpace?.groups
            ?.map { (it as? WrapGroup)?.block }
            ?.filterIsInstance<PointCardBlock>()
            ?.isNotEmpty() ?: false

    private fun disablePointCardDataIfCache(page: Page): Page {
        if (page !is BasicPage) return page
        val groups = page.mainSpace.groups

        return page.copy(
            mainSpace = page.mainSpace.copy(
                groups = groups.map {
                    // Other groups, and WrapGroups that hold other blocks, are kept as they are.
                    if (it is WrapGroup && it.block is PointCardBlock) {
                        val block = it.block
                        val group = it
                        it.copy(
                            block = block.copy(
                                dataFlowBuilder = OptionalParametersLambda(group)
                            )
                        )
                    } else {
                        it
                    }
                }
            )
        )
    }
}
