/*
 * Invoking this zero-argument Lambda calls dismissAllowingStateLoss on the captured YLCartDialog
 * and returns Unit, doing nothing else, unlike OpenCartAndDismissLambda, which calls openCartWeb
 * first.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissDialogOnlyLambda extends Lambda implements Function0 {
    public final YLCartDialog dialog;

    public DismissDialogOnlyLambda(YLCartDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
