/*
 * Holds the views of a FrameLayout-rooted layout with three required children: a ConstraintLayout,
 * an ImageView and a TextView. The root comes either from inflate, which inflates the layout and
 * then calls bind, or from a caller passing it to bind directly. bind fetches each child by ID and
 * either returns a complete instance or throws, naming the first ID it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewAtomVerticalItemABinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout elementsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ViewAtomVerticalItemABinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout elementsContainer, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.elementsContainer = elementsContainer;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtomVerticalItemABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtomVerticalItemABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_atom_vertical_item_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtomVerticalItemABinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.elements_container;
      ConstraintLayout elementsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (elementsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      // If the view with this ID is not a TextView, the cast throws ClassCastException instead of
      // the missing-ID exception.
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast succeeds only for a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewAtomVerticalItemABinding((FrameLayout) rootView, elementsContainer, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
