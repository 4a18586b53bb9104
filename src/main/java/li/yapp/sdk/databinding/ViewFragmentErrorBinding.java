/*
 * Binds a ConstraintLayout-rooted layout whose required children are a Button and two TextViews.
 * inflate builds the layout and passes its root to bind. bind resolves btnAction, message and
 * title in that order and throws a NullPointerException naming the first ID not found; otherwise
 * it constructs the binding, so all three fields are set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ViewFragmentErrorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ViewFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated ConstraintLayout itself. Attaching
    // via addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btnAction;
      // The cast throws ClassCastException if the view carrying this ID is not a Button.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
