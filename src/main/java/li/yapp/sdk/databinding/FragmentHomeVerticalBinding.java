/*
 * Holds typed references to the fragment_home_vertical layout's root RelativeLayout and its
 * ViewAnimator. inflate builds the layout and passes its root to bind. bind finds the animator by
 * id and throws if it is absent, and it can also be used on a view inflated elsewhere.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewAnimator viewAnimator;

  public FragmentHomeVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but returns the layout's
    // own root; the view is then added by hand.
    View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_animator;
      // A view with this id that is not a ViewAnimator fails the cast with ClassCastException.
      ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
    }
    // Turns the missing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
