/*
 * Wraps the dialog_checkin layout with plain view binding, exposing its LinearLayout root and six
 * required children: two containers, a completion image, two text views and a button. The inflate
 * overloads inflate the layout and pass it to bind. bind looks the children up one at a time in a
 * fixed order and nests each further lookup inside the previous success. The binding is built only
 * when all six exist; otherwise a NullPointerException names the first missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogCheckinBinding {
    public final LinearLayout buttonContainer;
    public final ImageView checkinCompletion;
    public final LinearLayout contentContainer;
    public final TextView contentText;
    public final Button getStampButton;
    /**
     * The inflated root itself, cast to LinearLayout in bind.
     */
    public final LinearLayout rootView;
    public final TextView subContentText;

    /**
     * The parameter order must match the order bind passes views: root first, then the children in
     * lookup order.
     */
    public DialogCheckinBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView,
            LinearLayout linearLayout3, TextView textView, Button button, TextView textView2) {
        this.rootView = linearLayout;
        this.buttonContainer = linearLayout2;
        this.checkinCompletion = imageView;
        this.contentContainer = linearLayout3;
        this.contentText = textView;
        this.getStampButton = button;
        this.subContentText = textView2;
    }

    public static DialogCheckinBinding bind(View view) {
        // i is reassigned before each lookup, so on failure it holds the ID of the first child
        // that was not found.
        int i = R.id.button_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.checkin_completion;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.content_container;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R.id.content_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.get_stamp_button;
                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                        if (button != null) {
                            i = R.id.sub_content_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // Reached only when all six lookups succeed; the root cast throws
                                // ClassCastException if the root is not a LinearLayout.
                                return new DialogCheckinBinding((LinearLayout) view, linearLayout, imageView,
                                        linearLayout2, textView, button, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: when button_container, checkin_completion and content_container are found but
        // content_text is missing, i equals R.id.content_text. Lookup stops there, so
        // get_stamp_button and sub_content_text are never searched and the message names
        // content_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogCheckinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static DialogCheckinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; z true with a null viewGroup would fail in addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_checkin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
