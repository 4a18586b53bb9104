/*
 * Wraps the repository's scroll menu lookup as a callable use case, so callers invoke it with a
 * URL.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class GetScrollMenuDataUseCase(
    private val scrollMenuDataRepository: ScrollMenuDataRepository,
) {
    /**
     * Passes the repository's Result through unchanged, with no mapping or error handling here.
     */
    suspend operator fun invoke(url: String): Result<ScrollMenuData> {
        return scrollMenuDataRepository.getScrollMenuData(url)
    }
}
