/*
 * When invoked, calls openCartWeb on the dialog's callback and then dismisses the dialog; if the
 * callback is unset it throws, and the dialog stays open.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenCartAndDismissLambda extends Lambda implements Function0 {
    public final YLCartDialog dialog;

    public OpenCartAndDismissLambda(YLCartDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        YLCartDialog.Callback callback = this.dialog.callback;
        if (callback != null) {
            callback.openCartWeb();
            this.dialog.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
        // The callback has not been set yet.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        // Unreachable, since the previous call always throws; it only satisfies Java's need for
        // the method to end in a return or throw.
        throw null;
    }
}
