/*
 * Stops parent views from taking over a touch gesture that starts in the text field.
 */
package form2.view.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;

public final class TextInputTouchInterceptListener implements View.OnTouchListener {
    public final TextInputEditText $this_apply;

    public TextInputTouchInterceptListener(TextInputEditText textInputEditText) {
        this.$this_apply = textInputEditText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextInputEditText $this_apply = this.$this_apply;
        ViewParent parent = $this_apply.getParent();
        int action = motionEvent.getAction();
        // Keep the parent from stealing the gesture until it is released or cancelled
        parent.requestDisallowInterceptTouchEvent((action == 1 || action == 3) ? false : true);
        // Returning false lets the field's own touch handling still run.
        return false;
    }
}
