/*
 * Handles focus on a text input. When showHint is set, the placeholder shows as the hint only
 * while the field is focused. Focus loss is reported to the view model, and the event is then
 * forwarded to the item's own optional focus listener.
 */
package form2.view.listeners;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final boolean showHint;
    public final TextInputEditText $this_apply;
    public final InputTextComponentItem this$0;

    public TextFieldFocusListener(boolean showHint, TextInputEditText textInputEditText, InputTextComponentItem inputTextComponentItem) {
        this.showHint = showHint;
        this.$this_apply = textInputEditText;
        this.this$0 = inputTextComponentItem;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        TextInputEditText $this_apply = this.$this_apply;
        InputTextComponentItem this$0 = this.this$0;
        InputTextComponentInfo inputTextComponentInfo = this$0.componentInfo;
        if (this.showHint) {
            // With the hint cleared to an empty string on blur, the placeholder never shows in an
            // unfocused field.
            $this_apply.setHint(z ? inputTextComponentInfo.getPlaceholder() : "");
        }
        if (!z) {
            this$0.viewModel.onComponentLostFocus(inputTextComponentInfo);
        }
        // Forwarded on both gain and loss, after this listener's own work, with the original view
        // and flag.
        View.OnFocusChangeListener onFocusChangeListener = this$0.onFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, z);
        }
    }
}
