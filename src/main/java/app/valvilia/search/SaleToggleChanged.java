package app.valvilia.search;

import java.util.List;

import ii.o_2;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import ui.l_2;
import vi.k_2;
import vi.m_2;

/**
 * Callback for the sale toggles; takes the full toggle list rather than a single change.
 */
public final class SaleToggleChanged extends m_2 implements l_2 {

    public final YLValviLiaSearchFragment fragment;

    public SaleToggleChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List toggles = (List) obj;
        k_2.f(toggles, "toggles");
        YLValviLiaSearchFragment fragment = this.fragment;
        // Keyboard is closed before the sale parameter is applied, matching the other filter
        // callbacks.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSaleParam(toggles);
        return o_2.a;
    }
}
