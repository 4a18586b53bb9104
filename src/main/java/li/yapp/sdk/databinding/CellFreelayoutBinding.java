/*
 * Wraps the cell_freelayout layout, which exposes only its LinearLayout root and no child views.
 * inflate builds the tree, and bind wraps the root without any lookups.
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

public final class CellFreelayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CellFreelayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFreelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.cell_freelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFreelayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check fails early with an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellFreelayoutBinding((LinearLayout) rootView);
  }
}
