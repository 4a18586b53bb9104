/*
 * Used by a TabLayoutMediator: for each tab it links, the tab gets the group label at the same
 * position.
 */
package tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Names each tab of the selection bottom sheet after its group.
 */
class BottomSheetTabConfigurator(
    private val data: Form2ViewModel.BottomSheet,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position beyond the labels gives an empty title, not an exception. Example: with 2
        // labels, position 2 gets "".
        tab.text = data.groupLabels.getOrNull(position) ?: ""
    }
}
