/*
 * A no-argument callback that first asks the search view model to close the software keyboard. It
 * then opens the brand drill-down screen with the drill-down info and the item data captured at
 * construction. It returns Unit, matching a Kotlin () -> Unit.
 */
package app.valvilia.search;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class BrandDrillDownAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final YLValviLiaSearchViewModel.SearchItemData data;
    public final SearchDrillDownInfo info;
    public final YLValviLiaSearchFragment fragment;

    /**
     * Only stores references. The current param and the query params are read from data inside
     * invoke, so they reflect the item's state when the callback runs, not when it was built.
     */
    public BrandDrillDownAction(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        // The current brand id is passed as a one-item list (CollectionsKt.listOf) along with the
        // existing query params.
        this.fragment.transitToDrillDownFragment(this.info, kotlin.collections.CollectionsKt.listOf(this.data.getCurrentParam().getBrandId()), this.data.getQueryParams());
        return kotlin.Unit.INSTANCE;
    }
}
