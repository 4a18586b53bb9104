/*
 * Applies a newly chosen sort option from the search screen to the view model, closing the
 * software keyboard first.
 */
package app.valvilia.search;

import kotlin.Unit;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortChanged extends Lambda implements Function1 {

    public final YLValviLiaSearchFragment fragment;

    public SortChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Sort argument fails on this cast, and a null sort is rejected by the check below.
        QueryParamInfo.Sort sort = (QueryParamInfo.Sort) obj;
        Intrinsics.checkNotNullParameter(sort, "sort");
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        // The sort is set only after the keyboard close request, in the same order the sale and
        // drill-down actions use.
        fragment.getViewModel().setSortParam(sort);
        return Unit.INSTANCE;
    }
}
