/*
 * Reacts to the address input losing focus after an edit. It launches a coroutine with the address
 * item as its scope, running a PrefectureChangeLambda on the current addressInfo, with an
 * AddressInfoUpdateLambda that writes the results back into the fields.
 */
package form2.view.listeners;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class AddressFocusLostListener implements View.OnFocusChangeListener {
    public final InputAddressComponentItem this$0;

    public AddressFocusLostListener(InputAddressComponentItem inputAddressComponentItem) {
        this.this$0 = inputAddressComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        InputAddressComponentItem this$0 = this.this$0;
        // Work starts only on focus loss (z false) with pending edits; gaining focus, or leaving
        // without changes, does nothing.
        if (!z && this.this$0.valueChanged) {
            AddressInfoUpdateLambda updateLambda = new AddressInfoUpdateLambda(this$0);
            BuildersKt.launch(this$0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefectureChangeLambda(this$0, this$0.addressInfo, updateLambda));
            // The flag is cleared right after launching, not when the coroutine finishes, so a
            // second focus loss without new edits starts no second job.
            this$0.valueChanged = false;
        }
    }
}
