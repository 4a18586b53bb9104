/*
 * Moves focus to the selected-items view as soon as a touch begins on the selector.
 */
package form2.view.listeners;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;

public final class SelectorTouchListener implements View.OnTouchListener {
    public final ItemForm2SelectorComponentBinding $viewBinding;

    public SelectorTouchListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding) {
        this.$viewBinding = itemForm2SelectorComponentBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch to the normal handlers.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN does this, so focus moves once per gesture; move and up events pass
            // through unchanged.
            this.$viewBinding.selectedItems.requestFocus();
            return false;
        }
        return false;
    }
}
