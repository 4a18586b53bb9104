package app.valvilia.search;

import ii.o_2;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import ui.l_2;
import vi.k_2;
import vi.m_2;

/**
 * Callback for edits to the maximum price field; the raw string goes to the view model unparsed.
 */
public final class MaxPriceChanged extends m_2 implements l_2 {

    public final YLValviLiaSearchFragment fragment;

    public MaxPriceChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String maxPrice = (String) obj;
        k_2.f(maxPrice, "maxPrice");
        // false marks this value as the maximum bound; MinPriceChanged passes true.
        this.fragment.getViewModel().setPriceParam(maxPrice, false);
        return o_2.a;
    }
}
