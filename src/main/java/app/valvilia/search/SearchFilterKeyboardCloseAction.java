/*
 * Asks the search view model to close the software keyboard each time it is invoked, and returns
 * Unit.
 */
package app.valvilia.search;

import kotlin.Unit;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFilterKeyboardCloseAction extends Lambda implements Function0 {

    public final YLValviLiaSearchFragment fragment;

    public SearchFilterKeyboardCloseAction(YLValviLiaSearchFragment fragment) {
        // Arity 0 matches Function0; invoke takes no arguments and changes nothing else.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}
