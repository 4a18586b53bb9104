/*
 * Wraps the cell_home_flip_thumbnail layout, which exposes only its LinearLayout root. inflate
 * builds the tree, and bind wraps the root with no child lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellHomeFlipThumbnailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CellHomeFlipThumbnailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_home_flip_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeFlipThumbnailBinding bind(@NonNull View rootView) {
    // Stops a null root from being stored, since the cast alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellHomeFlipThumbnailBinding((LinearLayout) rootView);
  }
}
