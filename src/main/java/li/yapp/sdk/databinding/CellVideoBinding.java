/*
 * Turns the cell_video layout into typed references: a LinearLayout root holding an icon ImageView
 * and a text TextView, exposed as final fields that are never null once built. Both inflate
 * overloads inflate the layout, optionally add it to a parent, and finish in bind. bind is also
 * the entry point for a view inflated elsewhere. It resolves each child by id in order and, on the
 * first one not found, throws a NullPointerException that names that id's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code cell_video.xml}: a video in the timeline style.
 */
public final class CellVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private CellVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellContainer, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters and the view is added to it by hand below. Passing attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.cell_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was searched for;
    // reaching the return means every view was found.
    missingId: {
      // cellContainer is the root view itself rather than a child, so rootView and cellContainer
      // always refer to the same LinearLayout; a root of another type fails this cast with
      // ClassCastException.
      LinearLayout cellContainer = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CellVideoBinding((LinearLayout) rootView, cellContainer, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
