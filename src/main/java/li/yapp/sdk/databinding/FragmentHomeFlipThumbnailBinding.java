/*
 * Holds typed references to the fragment_home_flip_thumbnail layout: the root RelativeLayout, an
 * info ImageView and a ListView. inflate builds the layout and passes its root to bind. bind looks
 * up both children by id in order and throws naming the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ListView list;

  public FragmentHomeFlipThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoImageView, @NonNull ListView list) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.list = list;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent but returns the layout's
    // own root; the view is then added by hand.
    View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.infoImageView;
      // infoImageView is checked before list, so when both are missing the error names
      // infoImageView.
      ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView, list);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
