package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code pager_book_reader_scroller.xml} layout file.
 */
public final class PagerBookReaderScrollerBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootButton;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Both arguments are the same ImageButton when built through bind.
   */
  public PagerBookReaderScrollerBinding(@NonNull ImageButton rootButton,
      @NonNull ImageButton imageButton) {
    this.rootButton = rootButton;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootButton;
  }

  /**
   * Inflates {@link PagerBookReaderScrollerBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerBookReaderScrollerBinding} layout, adds it to a {@code parent} and binds
   * its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_book_reader_scroller, parent, false);
    if (attachToParent) {
        // A null parent together with attachToParent true throws NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_book_reader_scroller} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderScrollerBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has only a root ImageButton, so the binding's field reuses that root.
    ImageButton imageButton = (ImageButton) view;

    // A root of any other type throws ClassCastException.
    return new PagerBookReaderScrollerBinding((ImageButton) view, imageButton);
  }
}
