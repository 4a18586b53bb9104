/*
 * Gives typed access to the toolbar_shop_detail layout, whose LinearLayout root also serves as the
 * toolbar field, plus mail, tel and uri ImageButtons. inflate creates the tree and passes it to
 * bind, which is also the way in for a tree inflated elsewhere. bind looks up the three buttons by
 * id and throws, naming the first one absent. The constructor just stores references without
 * checks.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ToolbarShopDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Holds the same object as root, since bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final ImageButton toolbarMailButton;

    @NonNull
    public final ImageButton toolbarTelButton;

    @NonNull
    public final ImageButton toolbarUriButton;

    public ToolbarShopDetailBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout toolbar, @NonNull ImageButton toolbarMailButton,
        @NonNull ImageButton toolbarTelButton, @NonNull ImageButton toolbarUriButton) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.toolbarMailButton = toolbarMailButton;
        this.toolbarTelButton = toolbarTelButton;
        this.toolbarUriButton = toolbarUriButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from the XML, and the tree is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; the view is added only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order mail, tel, uri decides which id the exception names when several buttons
     * are missing.
     */
    @NonNull
    public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id, which is named in the exception below.
        int id;
        missingId: {
            // The root is the toolbar itself, so it needs no lookup and cannot be missing; a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.toolbar_mail_button;
            ImageButton toolbarMailButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarMailButton == null) {
                break missingId;
            }

            id = R.id.toolbar_tel_button;
            ImageButton toolbarTelButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTelButton == null) {
                break missingId;
            }

            id = R.id.toolbar_uri_button;
            ImageButton toolbarUriButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarUriButton == null) {
                break missingId;
            }

            // rootView and toolbar are the same LinearLayout, passed twice.
            return new ToolbarShopDetailBinding((LinearLayout) rootView, toolbar, toolbarMailButton,
                toolbarTelButton, toolbarUriButton);
        }
        // Only reached through a break, with id holding the button that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
