/*
 * Bridges a dialog button to a callback: on click it passes the address info given at construction
 * to the stored function, whichever dialog or button fired.
 */
package form2.view.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;

public final class InfoConfirmClickListener implements DialogInterface.OnClickListener {
    public final InputAddressComponentInfo $info;
    public final Function1 $onInfoConfirmed;

    public InfoConfirmClickListener(Function1 function1, InputAddressComponentInfo inputAddressComponentInfo) {
        this.$onInfoConfirmed = function1;
        this.$info = inputAddressComponentInfo;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The callback's return value is discarded.
        this.$onInfoConfirmed.invoke(this.$info);
    }
}
