/*
 * Kotlin zero-argument callback that, each time it is invoked, asks the multiple-selection
 * fragment's view model to refresh its child search items, then returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChildSearchItemsUpdater extends Lambda<Unit> implements Function0<Unit> {

    public final YLValviLiaSearchMultipleSelectionFragment fragment;

    public ChildSearchItemsUpdater(YLValviLiaSearchMultipleSelectionFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getViewModel().requestUpdateChildSearchItems();
        return Unit.INSTANCE;
    }
}
