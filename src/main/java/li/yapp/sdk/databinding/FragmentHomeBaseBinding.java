/*
 * Holds typed references to the fragment_home_base layout's root RelativeLayout and its
 * FrameLayout child. inflate builds the layout and hands the root to bind. bind looks up the child
 * by id and throws if it is absent, and it can also be called on a view inflated elsewhere.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeBaseLayout;

  public FragmentHomeBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentHomeBaseLayout) {
    this.rootView = rootView;
    this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but returns the layout's
    // own root; the view is then added by hand.
    View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_home_base_layout;
      FrameLayout fragmentHomeBaseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBaseLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHomeBaseBinding((RelativeLayout) rootView, fragmentHomeBaseLayout);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
