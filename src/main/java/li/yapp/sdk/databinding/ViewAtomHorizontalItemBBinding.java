/*
 * Binds a FrameLayout-rooted layout with four required children: a ConstraintLayout, an ImageView
 * and two TextViews. Both inflate overloads end in bind, which is also the entry point for a root
 * inflated elsewhere. bind looks the children up one after another and stops at the first absent
 * ID, turning it into a NullPointerException. Only when all four are found does it call the
 * constructor, so every field of a built instance is non-null.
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

public final class ViewAtomHorizontalItemBBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout elementsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public ViewAtomHorizontalItemBBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout elementsContainer, @NonNull ImageView image,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.elementsContainer = elementsContainer;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAtomHorizontalItemBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and attaches nothing; the
    // caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAtomHorizontalItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_atom_horizontal_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAtomHorizontalItemBBinding bind(@NonNull View rootView) {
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

      id = R.id.text1;
      // The cast throws ClassCastException if the view with this ID is not a TextView.
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ViewAtomHorizontalItemBBinding((FrameLayout) rootView, elementsContainer, image,
          text1, text2);
    }
    // Lookups run in field order, so if both text1 and text2 are missing the message names text1,
    // as a resource name of the form package:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
