/*
 * Wraps the inflated image_button_home_thumbnail_centercrop layout as a ViewBinding that exposes
 * its LinearLayout root and the ImageView with id R.id.image. Both inflate overloads inflate
 * without attaching, add the view to the parent only when asked, and then pass it to bind. bind
 * looks up the image child and throws if it is absent. The root view also serves as
 * imageContainer, so both fields point at the same LinearLayout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class ImageButtonHomeThumbnailCentercropBinding implements ViewBinding {
  public final ImageView image;

  public final LinearLayout imageContainer;

  public final LinearLayout root;

  public ImageButtonHomeThumbnailCentercropBinding(LinearLayout root, ImageView image,
      LinearLayout imageContainer) {
    this.root = root;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ImageButtonHomeThumbnailCentercropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageButtonHomeThumbnailCentercropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so the returned root is
    // the inflated layout itself and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.image_button_home_thumbnail_centercrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageButtonHomeThumbnailCentercropBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one error path. That path reports the
    // resource name of the missing id instead of returning a binding with a null field.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // imageContainer is the root itself cast to LinearLayout, so a root of any other type throws
      // ClassCastException.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailCentercropBinding((LinearLayout) rootView, image,
          imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
