/*
 * Applies each emitted load result to the photo fragment: success fills and refreshes its adapter
 * with the cells and scrolls to the start index, while failure shows the reload error snackbar.
 */
package li.yapp.sdk.features.photo.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo

internal class DetailInfoCollector(private val fragment: YLPhotoAssetFragment) :
    FlowCollector<Result<YLPhotoDetailInfo>?> {
    override suspend fun emit(value: Result<YLPhotoDetailInfo>?) {
        // Null means nothing has been loaded yet.
        value ?: return
        if (value.isSuccess) {
            // Cannot throw here, because the branch already checked isSuccess.
            val photoDetailInfo = value.getOrThrow()
            fragment.adapter?.setListItems(photoDetailInfo.cells)
            fragment.adapter?.notifyDataSetChanged()
            fragment.scrollToCurrent(fragment.startIndex, photoDetailInfo.cells)
        } else {
            fragment.showReloadDataErrorSnackbar()
        }
    }
}
