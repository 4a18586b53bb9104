/*
 * Holds direct references to the photo collection row's root LinearLayout and its three
 * ImageViews, so callers avoid repeated view lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves each child by id and throws if any is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellPhotoCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo0;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  public CellPhotoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo0,
      @NonNull ImageView photo1, @NonNull ImageView photo2) {
    this.rootView = rootView;
    this.photo0 = photo0;
    this.photo1 = photo1;
    this.photo2 = photo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root rather than
    // the parent; attaching is done by hand afterwards. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.cell_photo_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks photo_0, photo_1 and photo_2 in that order. id always holds the one being looked up,
    // so the exception names the first missing view.
    missingId: {
      id = R.id.photo_0;
      ImageView photo0 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_0);
      if (photo0 == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ImageView photo1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_1);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo_2;
      ImageView photo2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.photo_2);
      if (photo2 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new CellPhotoCollectionBinding((LinearLayout) rootView, photo0, photo1, photo2);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
