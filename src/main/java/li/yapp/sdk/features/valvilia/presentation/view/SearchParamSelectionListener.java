/*
 * Turns a category fragment's parameter change into a selection on the search view model, stored
 * under the section of the drill-down info given at construction.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import java.util.List;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

import java.util.Collections;

public final class SearchParamSelectionListener implements YLValviLiaCategoryFragment.SearchParamChangeListener {

    public final SearchDrillDownInfo drillDownInfo;
    public final YLValviLiaSearchFragment fragment;

    public SearchParamSelectionListener(YLValviLiaSearchFragment fragment, SearchDrillDownInfo drillDownInfo) {
        this.fragment = fragment;
        this.drillDownInfo = drillDownInfo;
    }

    @Override
    public void changeParam(QueryParamInfo.BaseParam p1) {

        // Assumes a single-selection parameter; any other BaseParam subtype throws
        // ClassCastException here.
        final QueryParamInfo.SingleSelectionParam param = (QueryParamInfo.SingleSelectionParam) p1;
        // Wraps the one id in an immutable one-element list, the form setSelectedParam takes.
        final List item = Collections.singletonList(param.getValue().getId());
        fragment.getViewModel().setSelectedParam(this.drillDownInfo.getSection(), item);
    }
}
