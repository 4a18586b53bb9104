/*
 * Wraps the views of the favourites screen layout. inflate loads the layout and hands its root to
 * bind. bind looks up the empty-message text, the toolbar row and the list by id, then stores them
 * with the root in final fields. getRoot returns that same root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class FragmentFavoriteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView emptyMessage;
    @NonNull
    public final LinearLayout favoriteToolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyMessage,
                                   @NonNull LinearLayout favoriteToolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyMessage = emptyMessage;
        this.favoriteToolbar = favoriteToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout's root is inflated without a parent, so LayoutInflater
        // does not apply the layout parameters declared on that root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflation never attaches directly; addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out on the first null leaves id
        // naming the missing view. For example, if favorite_toolbar is absent, the message names
        // that id and recyclerView is never looked up.
        missingId: {
            id = R.id.empty_message;
            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.favorite_toolbar;
            LinearLayout favoriteToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (favoriteToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself is cast, so a root that is not a RelativeLayout fails here with
            // ClassCastException instead of the missing-view error.
            return new FragmentFavoriteBinding((RelativeLayout) rootView, emptyMessage, favoriteToolbar,
                    recyclerView);
        }
        // Reached only after a break; turns the numeric id into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
