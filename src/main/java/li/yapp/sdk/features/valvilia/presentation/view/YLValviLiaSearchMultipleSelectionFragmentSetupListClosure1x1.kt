/*
 * Selection rules for the multiple-selection list: any number of items may be selected, but the
 * placeholder empty item is refused.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.recyclerview.selection.SelectionTracker
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment.MultipleSelectionDetailsLookup

class YLValviLiaSearchMultipleSelectionFragmentSetupListClosure1x1 :
    SelectionTracker.SelectionPredicate<SearchDrillDownInfo.ListItem>() {

    /**
     * The placeholder is rejected both by its adapter position and by its selection key, so
     * neither path can select it.
     */
    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
        return position != MultipleSelectionDetailsLookup.EmptyItem.position
    }

    override fun canSelectMultiple(): Boolean = true

    override fun canSetStateForKey(key: SearchDrillDownInfo.ListItem, nextState: Boolean): Boolean {
        return key != MultipleSelectionDetailsLookup.EmptyItem.selectionKey
    }
}
