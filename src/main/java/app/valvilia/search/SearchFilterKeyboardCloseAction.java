package app.valvilia.search;

import ii.o_2;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import ui.a_2;
import vi.m_2;

/**
 * No-argument callback used from the filter section; it only requests the soft keyboard to close.
 */
public final class SearchFilterKeyboardCloseAction extends m_2 implements a_2 {

    public final YLValviLiaSearchFragment fragment;

    public SearchFilterKeyboardCloseAction(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return o_2.a;
    }
}
