/*
 * Opens the size drill-down screen for a search item when invoked. The view model is first asked
 * to close the software keyboard. Navigation follows only if the drill-down info is active, and it
 * passes the item's current size ids and its query params to the fragment's
 * transitToDrillDownFragment.
 */
package app.valvilia.search;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchSizeDrillDown extends Lambda implements Function0 {

    public final YLValviLiaSearchFragment fragment;

    public final SearchDrillDownInfo drillDownInfo;

    public final YLValviLiaSearchViewModel.SearchItemData searchItemData;

    public SearchSizeDrillDown(YLValviLiaSearchFragment fragment, SearchDrillDownInfo drillDownInfo, YLValviLiaSearchViewModel.SearchItemData searchItemData) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.drillDownInfo = drillDownInfo;
        this.searchItemData = searchItemData;
    }

    @Override
    public final Object invoke() {
        List ids;
        YLValviLiaSearchFragment fragment = this.fragment;
        // This runs even when the drill-down is inactive, so an inactive row still closes the
        // keyboard.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        SearchDrillDownInfo drillDownInfo = this.drillDownInfo;
        // An inactive drill-down stops here with no navigation.
        if (drillDownInfo.isActive()) {
            YLValviLiaSearchViewModel.SearchItemData searchItemData = this.searchItemData;
            // The ids are read from the item's current param at invoke time, not when this object
            // is created.
            List<String> sizeIds = searchItemData.getCurrentParam().getSizeIds();
            // A null size list is replaced by CollectionsKt.emptyList() so the drill-down fragment always receives a
            // non-null list.
            if (sizeIds != null) {
                ids = sizeIds;
            } else {
                ids = CollectionsKt.emptyList();
            }
            // The fragment receives the same drill-down info, the resolved size ids and the query
            // params taken from searchItemData.
            fragment.transitToDrillDownFragment(drillDownInfo, ids, searchItemData.getQueryParams());
        }
        return Unit.INSTANCE;
    }
}
