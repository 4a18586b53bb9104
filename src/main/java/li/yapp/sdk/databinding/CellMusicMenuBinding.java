/*
 * View-binding wrapper for cell_music_menu, whose root view is itself the menu title TextView.
 * bind does no child lookup; it casts the root and stores it in both fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public final class CellMusicMenuBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView menuTitle;

  public CellMusicMenuBinding(@NonNull TextView rootView, @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMusicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMusicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_music_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMusicMenuBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no ID lookup that would otherwise fail with a
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView menuTitle = (TextView) rootView;

    // rootView and menuTitle refer to the same object; a root that is not a TextView throws
    // ClassCastException on the cast above.
    return new CellMusicMenuBinding(menuTitle, menuTitle);
  }
}
