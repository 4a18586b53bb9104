/*
 * Keeps the selected-items view at least as tall as the text field on every layout pass of the
 * view tree.
 */
package form2.view.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;

public final class SelectedItemsHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemForm2SelectorComponentBinding $binding;
    public final View $this_apply;

    public SelectedItemsHeightSyncListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding, EditText editText) {
        this.$binding = itemForm2SelectorComponentBinding;
        this.$this_apply = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ItemForm2SelectorComponentBinding $binding = this.$binding;
        View it = this.$this_apply;
        // Compares first because setMinimumHeight requests a new layout, which fires this listener
        // again. For example, a 120 px field sets the minimum once, and the next pass finds them
        // equal and stops.
        if ($binding.selectedItems.getMinimumHeight() != it.getHeight()) {
            $binding.selectedItems.setMinimumHeight(it.getHeight());
        }
    }
}
