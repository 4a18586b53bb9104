/*
 * Wraps the design_layout_snackbar_include layout: a SnackbarContentLayout root with a required
 * action button and text view. The inflate overloads inflate the layout and pass it to bind. bind
 * looks each child up in turn and returns the binding only when both are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.snackbar.SnackbarContentLayout;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarIncludeBinding {
    public final SnackbarContentLayout rootView;
    public final Button snackbarAction;
    public final TextView snackbarText;

    public DesignLayoutSnackbarIncludeBinding(SnackbarContentLayout snackbarContentLayout, Button button,
            TextView textView) {
        this.rootView = snackbarContentLayout;
        this.snackbarAction = button;
        this.snackbarText = textView;
    }

    public static DesignLayoutSnackbarIncludeBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception names exactly the view
        // that was not found.
        int i = R.id.snackbar_action;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.snackbar_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast assumes a SnackbarContentLayout; any other class throws
                // ClassCastException.
                return new DesignLayoutSnackbarIncludeBinding((SnackbarContentLayout) view, button, textView);
            }
        }
        // Example: when snackbar_action is found but snackbar_text is not, i equals
        // R.id.snackbar_text and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DesignLayoutSnackbarIncludeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public SnackbarContentLayout getRootLayout() {
        return this.rootView;
    }

    public static DesignLayoutSnackbarIncludeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // The view is inflated unattached and then added by hand when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.design_layout_snackbar_include, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
