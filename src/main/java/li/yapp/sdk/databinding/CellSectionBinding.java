/*
 * Holds the margin view and title text of the cell_section layout, looked up by id in bind and
 * kept in final fields beside the LinearLayout root. Both inflate overloads inflate unattached,
 * optionally add the root to the parent, and then call bind. bind throws a NullPointerException
 * naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class CellSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final TextView title;

  public CellSectionBinding(@NonNull LinearLayout rootView, @NonNull View cellMarginView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the cell root, not the parent, is returned; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Either lookup can break out with id set to the missing view; the return is reached only when
    // both exist.
    missingId: {
      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
