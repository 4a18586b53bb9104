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
 * The class responsible to take care of {@code pager_book.xml} layout file.
 */
public final class PagerBookBinding implements ViewBinding {
  @NonNull
  public final ImageButton rootButton;

  @NonNull
  public final ImageButton imageView;

  /**
   * Both fields hold the same ImageButton, because the layout's root is that button.
   */
  public PagerBookBinding(@NonNull ImageButton rootButton, @NonNull ImageButton imageView) {
    this.rootButton = rootButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootButton;
  }

  /**
   * Inflates {@link PagerBookBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent and false, so the caller must attach the view if it needs to be shown.
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerBookBinding} layout, adds it to a {@code parent} and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_book, parent, false);
    if (attachToParent) {
        // parent must not be null when attachToParent is true, or this throws
        // NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_book} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The root view must be an ImageButton, or this cast throws ClassCastException.
    ImageButton imageButton = (ImageButton) view;

    // rootButton and imageView are the same object.
    return new PagerBookBinding((ImageButton) view, imageButton);
  }
}
