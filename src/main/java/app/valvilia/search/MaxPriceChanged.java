/*
 * Forwards a changed maximum price string from the search screen to the view model.
 */
package app.valvilia.search;

import kotlin.Unit;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxPriceChanged extends Lambda implements Function1 {

    public final YLValviLiaSearchFragment fragment;

    public MaxPriceChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument, and the check below
        // rejects null.
        String maxPrice = (String) obj;
        Intrinsics.checkNotNullParameter(maxPrice, "maxPrice");
        // false marks this value as the maximum; MinPriceChanged sends true for the minimum
        // through the same setPriceParam.
        this.fragment.getViewModel().setPriceParam(maxPrice, false);
        return Unit.INSTANCE;
    }
}
