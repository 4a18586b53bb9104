/*
 * Forwards a changed minimum price string from the search screen to the view model.
 */
package app.valvilia.search;

import kotlin.Unit;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinPriceChanged extends Lambda implements Function1 {

    public final YLValviLiaSearchFragment fragment;

    public MinPriceChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument, and the check below
        // rejects null.
        String minPrice = (String) obj;
        Intrinsics.checkNotNullParameter(minPrice, "minPrice");
        // true marks this value as the minimum; MaxPriceChanged sends false for the maximum
        // through the same setPriceParam.
        this.fragment.getViewModel().setPriceParam(minPrice, true);
        return Unit.INSTANCE;
    }
}
