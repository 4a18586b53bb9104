/*
 * Applies a new list of sale toggles to the search view model after asking it to close the
 * software keyboard.
 */
package app.valvilia.search;

import java.util.List;

import kotlin.Unit;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaleToggleChanged extends Lambda implements Function1 {

    public final YLValviLiaSearchFragment fragment;

    public SaleToggleChanged(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list is rejected by the check below, and a non-List argument fails on this cast.
        List toggles = (List) obj;
        Intrinsics.checkNotNullParameter(toggles, "toggles");
        YLValviLiaSearchFragment fragment = this.fragment;
        // The keyboard close request comes before the parameter change, in the same order the sort
        // and drill-down actions use.
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSaleParam(toggles);
        return Unit.INSTANCE;
    }
}
