/*
 * Wraps the content_tab_indicator layout with plain view binding, holding its LinearLayout root
 * and the required content_tab_button child. Both inflate overloads inflate the layout and hand
 * the result to bind. bind searches the root's children for the button and throws a
 * NullPointerException naming the ID when the button is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ContentTabIndicatorBinding {
    public final Button contentTabButton;
    public final LinearLayout rootView;

    public ContentTabIndicatorBinding(LinearLayout linearLayout, Button button) {
        this.rootView = linearLayout;
        this.contentTabButton = button;
    }

    public static ContentTabIndicatorBinding bind(View view) {
        int i = R.id.content_tab_button;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            // The cast assumes the root is a LinearLayout; any other root class throws
            // ClassCastException.
            return new ContentTabIndicatorBinding((LinearLayout) view, button);
        }
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContentTabIndicatorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static ContentTabIndicatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached and added afterwards, so z true with a null viewGroup
        // fails in addView.
        View inflate = layoutInflater.inflate(R.layout.content_tab_indicator, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
