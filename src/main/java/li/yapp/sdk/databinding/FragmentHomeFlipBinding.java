/*
 * Holds typed references to the fragment_home_flip layout's root RelativeLayout and its
 * FrameLayout named base. inflate builds the layout and passes its root to bind. bind looks up the
 * child by id and throws if it is absent.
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

public final class FragmentHomeFlipBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout base;

  public FragmentHomeFlipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout base) {
    this.rootView = rootView;
    this.base = base;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but returns the layout's
    // own root; the view is then added by hand.
    View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.base;
      FrameLayout base = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
    }
    // Turns the missing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
