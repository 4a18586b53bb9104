/*
 * Wraps the weldetor_page_control_circle layout, whose only view is an ImageView root with no
 * children to look up. inflate creates the view and defers to bind, which rejects null and casts
 * the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class WeldetorPageControlCircleBinding implements ViewBinding {
    @NonNull
    public final ImageView root;

    public WeldetorPageControlCircleBinding(@NonNull ImageView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; the view is added only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.weldetor_page_control_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding bind(@NonNull View rootView) {
        // A null view throws with the message rootView, not the missing-id message that the child
        // lookups in the other bindings use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root must be an ImageView; otherwise the cast throws ClassCastException.
        return new WeldetorPageControlCircleBinding((ImageView) rootView);
    }
}
