/*
 * Lets Java code pass a Kotlin no-argument function as a click listener.
 */
package listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click listener of a snackbar's action button; kind 0 runs the given action.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;
    public final Function0<Unit> action;

    public SnackbarActionListener(int kind, Function0<Unit> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not passed on; each click invokes the function once.
        this.action.invoke();
    }
}
