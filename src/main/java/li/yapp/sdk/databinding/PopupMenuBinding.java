/*
 * Gives typed access to the popup_menu layout: a RelativeLayout root holding one LinearLayout
 * found by the popup_container id. inflate creates the tree and hands it to bind, which is also
 * the entry point for a tree inflated elsewhere. bind throws if the container is absent, while the
 * constructor only stores what it is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class PopupMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout popupContainer;

    public PopupMenuBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout popupContainer) {
        this.root = rootView;
        this.popupContainer = popupContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from the XML, and the tree is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the view is added only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMenuBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is named in the exception below.
        int id;
        missingId: {
            id = R.id.popup_container;
            LinearLayout popupContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; another type throws
            // ClassCastException.
            return new PopupMenuBinding((RelativeLayout) rootView, popupContainer);
        }
        // Only reached through the break, so id names the container that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
