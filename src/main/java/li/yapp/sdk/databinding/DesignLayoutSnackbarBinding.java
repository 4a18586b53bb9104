/*
 * Wraps the design_layout_snackbar layout, whose only view is its Snackbar.SnackbarLayout root.
 * Both inflate overloads inflate the layout, optionally attach it and hand it to bind, which
 * checks for null and casts.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.R;

public final class DesignLayoutSnackbarBinding {
    public final Snackbar.SnackbarLayout rootView;

    public DesignLayoutSnackbarBinding(Snackbar.SnackbarLayout snackbarLayout) {
        this.rootView = snackbarLayout;
    }

    public static DesignLayoutSnackbarBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view of another
        // class fails the cast instead.
        if (view != null) {
            return new DesignLayoutSnackbarBinding((Snackbar.SnackbarLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static DesignLayoutSnackbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public Snackbar.SnackbarLayout getRootLayout() {
        return this.rootView;
    }

    public static DesignLayoutSnackbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added afterwards, so z true with a null viewGroup fails in
        // addView.
        View inflate = layoutInflater.inflate(R.layout.design_layout_snackbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
