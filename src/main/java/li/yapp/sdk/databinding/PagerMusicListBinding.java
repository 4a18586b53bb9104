package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code pager_music_list.xml} layout file.
 */
public final class PagerMusicListBinding implements ViewBinding {
  @NonNull
  public final ListView rootList;

  @NonNull
  public final ListView list;

  /**
   * rootList and list are the same ListView when built through bind.
   */
  public PagerMusicListBinding(@NonNull ListView rootList, @NonNull ListView list) {
    this.rootList = rootList;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootList;
  }

  /**
   * Inflates {@link PagerMusicListBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerMusicListBinding} layout, adds it to a {@code parent} and binds its
   * resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_music_list, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_music_list} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicListBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root has to be a ListView; it also serves as the list field.
    ListView listView = (ListView) view;

    // A root of any other type throws ClassCastException.
    return new PagerMusicListBinding((ListView) view, listView);
  }
}
