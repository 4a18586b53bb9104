/*
 * Applies each loading-state emission of the drill-down item list to the owning fragment's views.
 * Loading empties the adapter and hides any error view. Loaded replaces the adapter items and
 * reselects those whose ids are in the fragment's info.param. Error shows an error view with a
 * reload action and pins it below the toolbar border.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewAction
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo

class ListDataCollector(
    private val fragment: YLValviLiaSearchMultipleSelectionFragment
) : FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
    override suspend fun emit(value: DataLoadingState<List<SearchDrillDownInfo.ListItem>>) {
        val state = value

        // The progress view is visible only while loading; when binding is null, the visibility
        // update is skipped.
        fragment.binding?.loading?.isVisible = state is DataLoadingState.Loading

        when (state) {
            DataLoadingState.Initial -> {
                // No-op
            }
            is DataLoadingState.Loading -> {
                // The count is read before clearing so that the removal notice covers exactly the
                // rows that were shown; for example, 5 rows gives notifyItemRangeRemoved(0, 5).
                val itemCount = fragment.adapter.itemCount
                fragment.adapter.items.clear()
                fragment.adapter.notifyItemRangeRemoved(0, itemCount)
                fragment.hideErrorView()
            }
            is DataLoadingState.Loaded -> {
                // 選択済み項目を一覧から抽出
                val filteredSelectedList = state.data.filter {
                    // Keeps only the items whose itemId is in the fragment's param, so that values
                    // chosen earlier are selected again once the new list is bound.
                    fragment.info.param.contains(it.itemId)
                }

                val oldItemCount = fragment.adapter.itemCount
                fragment.adapter.items.clear()
                fragment.adapter.notifyItemRangeRemoved(0, oldItemCount)
                // New items are added only after the removal notice, and the insert notice then
                // uses the new count, so the adapter sees a full removal followed by a full
                // insert.
                fragment.adapter.items.addAll(state.data)
                fragment.adapter.notifyItemRangeInserted(0, fragment.adapter.itemCount)
                // Reselection runs only after the items are in the adapter; if there is no
                // tracker, nothing is reselected.
                fragment.selectionTracker?.let {
                    filteredSelectedList.forEach(it::select)
                }
            }
            is DataLoadingState.Error -> {
                // An IOException always counts as a network error. Any other failure counts as a
                // server error only when the device is online, and as a network error otherwise.
                val errorViewErrorType = if (state.throwable is IOException) {
                    FragmentErrorViewErrorType.NetworkError
                } else if (YLNetworkUtil.isOnline(fragment.requireContext())) {
                    FragmentErrorViewErrorType.ServerError
                } else {
                    FragmentErrorViewErrorType.NetworkError
                }
                val errorView = fragment.showErrorView(
                    fragment.applicationDesignSettingsUseCase,
                    errorViewErrorType,
                    FragmentErrorViewAction.Reload(ChildSearchItemsUpdater(fragment)),
                    true
                )
                // Clones the root's current constraints, links the error view's top to the bottom
                // of toolbar_border, and applies the result back. The root view must be a
                // ConstraintLayout, or the cast throws.
                ConstraintSet().run {
                    clone(fragment.view as ConstraintLayout)
                    connect(errorView.id, ConstraintSet.TOP, R.id.toolbar_border, ConstraintSet.BOTTOM)
                    applyTo(fragment.view as ConstraintLayout)
                }
            }
        }
    }
}
