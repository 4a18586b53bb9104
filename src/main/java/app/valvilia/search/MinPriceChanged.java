package app.valvilia.search;

import ii.o_2;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import ui.l_2;
import vi.k_2;
import vi.m_2;

/**
 * Callback for edits to the minimum price field; the raw string goes to the view model unparsed.
 */
public final class MinPriceChanged extends m_2 implements l_2 {

    public final YLValviLiaSearchFragment fragment;

    public MinPriceChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String minPrice = (String) obj;
        k_2.f(minPrice, "minPrice");
        // true marks this value as the minimum bound; MaxPriceChanged passes false.
        this.fragment.getViewModel().setPriceParam(minPrice, true);
        return o_2.a;
    }
}
