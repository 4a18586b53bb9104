/*
 * Wraps the dialog_checkin_error layout, exposing its LinearLayout root, two containers, a content
 * text view and negative and positive buttons. The inflate overloads inflate the layout and hand
 * it to bind. bind looks up the five children in a fixed nested order and returns a binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogCheckinErrorBinding {
    public final LinearLayout buttonContainer;
    public final LinearLayout contentContainer;
    public final TextView contentText;
    public final Button negativeButton;
    public final Button positiveButton;
    public final LinearLayout rootView;

    /**
     * Argument order follows bind's lookup order after the root: button container, content
     * container, text, negative, then positive button.
     */
    public DialogCheckinErrorBinding(LinearLayout linearLayout, LinearLayout linearLayout2,
            LinearLayout linearLayout3, TextView textView, Button button, Button button2) {
        this.rootView = linearLayout;
        this.buttonContainer = linearLayout2;
        this.contentContainer = linearLayout3;
        this.contentText = textView;
        this.negativeButton = button;
        this.positiveButton = button2;
    }

    public static DialogCheckinErrorBinding bind(View view) {
        // Before each lookup, i is set to that lookup's ID, so on failure it names the first view
        // not found.
        int i = R.id.button_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.content_container;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.content_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.negative_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        i = R.id.positive_button;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                        if (button2 != null) {
                            // Reached only after all five children are found; the root must be a
                            // LinearLayout or the cast throws.
                            return new DialogCheckinErrorBinding((LinearLayout) view, linearLayout, linearLayout2,
                                    textView, button, button2);
                        }
                    }
                }
            }
        }
        // Example: when every view but positive_button is found, i ends as R.id.positive_button
        // and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogCheckinErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static DialogCheckinErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached and added to viewGroup only when z is true; viewGroup
        // otherwise only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.dialog_checkin_error, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
