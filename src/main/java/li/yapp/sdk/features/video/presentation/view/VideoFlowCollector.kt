/*
 * Collects the view model's video results and redraws the video fragment for each one, skipping
 * the initial null. On success it sends screen tracking, hides both header variants, sets the
 * count label, then shows the tab segment, shows the counts header, or applies list styling, and
 * finally replaces the adapter's items. On failure it only shows the reload error snackbar.
 */
package li.yapp.sdk.features.video.presentation.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.features.video.domain.entry.YLVideoData

class VideoFlowCollector(
    private val fragment: YLVideoFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.videoFlow.collect { result ->
            // The flow starts out empty until the first load has finished
            result?.onSuccess { data ->
                fragment.sendScreenTrackingForVideoWindow(data.title, data.id)
                // Both header views are hidden first, so only the variant chosen below stays
                // visible when a later result changes the header type.
                fragment.tabLayout.videoTabCounts.visibility = View.GONE
                fragment.tabLayout.videoTabSegment.visibility = View.GONE

                // The format string receives the number of entries, so three contents give it 3.
                fragment.tabLayout.label.text =
                    fragment.resources.getString(R.string.video_counts_label).format(data.contents.size)

                if (data.headerVisibility) {
                    if (data.tabType == YLVideoData.HeaderType.TAB) {
                        fragment.tabLayout.videoTabSegment.visibility = View.VISIBLE
                        fragment.updateContentTabs(data.style)
                    } else {
                        fragment.tabLayout.videoTabCounts.visibility = View.VISIBLE
                        fragment.updateButtonStyle(data.style)
                    }
                } else {
                    fragment.setListStyle(data.style)
                }

                fragment.adapter.items = data.contents
                // The whole list is swapped, so every row is rebound.
                fragment.adapter.notifyDataSetChanged()
            }?.onFailure {
                fragment.showReloadDataErrorSnackbar()
            }
        }
    }
}
