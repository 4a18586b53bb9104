/*
 * Keeps the address label layout and its placeholder in step with focus. It listens to global
 * focus changes, so any focus move in the window triggers it, not just one view. Each call rereads
 * the item's addressInfo, so it reflects the latest prefecture selection.
 */
package form2.view.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class AddressPlaceholderFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final InputAddressComponentItem this$0;
    public final FloatingLabelLayout labelLayout;
    public final TextView $placeholder;

    public AddressPlaceholderFocusListener(InputAddressComponentItem inputAddressComponentItem, FloatingLabelLayout floatingLabelLayout, TextView textView) {
        this.this$0 = inputAddressComponentItem;
        this.labelLayout = floatingLabelLayout;
        this.$placeholder = textView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        InputAddressComponentItem this$0 = this.this$0;
        FloatingLabelLayout labelLayout = this.labelLayout;
        TextView $placeholder = this.$placeholder;
        // The placeholder is only shown while the field has focus and no prefecture is selected
        boolean z = !this$0.addressInfo.getPrefectureFieldInfo().getSelectionIds().isEmpty();
        labelLayout.setLockCollapsed(z);
        $placeholder.setVisibility(labelLayout.hasFocus() && !z ? View.VISIBLE : View.GONE);
        // Selected state mirrors whether focus is in the label layout or any of its children.
        labelLayout.setSelected(labelLayout.hasFocus());
    }
}
