package app.valvilia.search;

import ii.o_2;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import ui.l_2;
import vi.k_2;
import vi.m_2;

/**
 * Callback for sort selection; the argument must be a QueryParamInfo.Sort or the cast throws.
 */
public final class SortChanged extends m_2 implements l_2 {

    public final YLValviLiaSearchFragment fragment;

    public SortChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        QueryParamInfo.Sort sort = (QueryParamInfo.Sort) obj;
        k_2.f(sort, "sort");
        YLValviLiaSearchFragment fragment = this.fragment;
        // Keyboard closes first so the sort change is applied with the input field dismissed.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSortParam(sort);
        return o_2.a;
    }
}
