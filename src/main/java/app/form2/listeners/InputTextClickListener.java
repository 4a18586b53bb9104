/*
 * Dialog click listener that pushes a text value, fixed when the listener is built, into an input
 * text item.
 */
package app.form2.listeners;

import android.content.DialogInterface;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

import kotlin.jvm.internal.Intrinsics;

public final class InputTextClickListener implements DialogInterface.OnClickListener {
    public final InputTextComponentItem item;
    public final String text;
    public InputTextClickListener(InputTextComponentItem item, String text) {
        this.item = item;
        this.text = text;
    }
    @Override public void onClick(DialogInterface dialog, int which) {
        InputTextComponentItem it = this.item;
        Intrinsics.checkNotNullParameter(it, "$it");
        // The which argument is not checked, so any button this listener is set on applies the
        // same text.
        it.updateText(text);
    }
}
