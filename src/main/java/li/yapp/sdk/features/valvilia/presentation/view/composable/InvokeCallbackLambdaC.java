/*
 * Forwarding wrapper: invoke calls the held callback with no arguments and returns Unit.INSTANCE,
 * ignoring whatever value the callback itself returned.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackLambdaC extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public InvokeCallbackLambdaC(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
