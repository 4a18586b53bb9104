package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch;

/**
 * The class responsible to take care of {@code pager_book_reader.xml} layout file.
 */
public final class PagerBookReaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final YLImageViewTouch imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root and both children must be non-null; bind checks the children before calling this.
   */
  public PagerBookReaderBinding(@NonNull FrameLayout rootLayout, @NonNull YLImageViewTouch imageView,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates {@link PagerBookReaderBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerBookReaderBinding} layout, adds it to a {@code parent} and binds its
   * resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_book_reader, parent, false);
    if (attachToParent) {
        // When attachToParent is true, a null parent throws NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_book_reader} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerBookReaderBinding bind(@NonNull View view) {
    @Nullable
    YLImageViewTouch imageView = ViewBindings.findChildViewById(view, R.id.image_view);
    if (imageView == null) {
      String missingId = view.getResources().getResourceName(R.id.image_view);
      // Puts the resource name in the message so it is clear which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Nullable
    ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
    if (progressBar == null) {
      // The progress bar is just as required as the image view; either one missing stops the bind.
      String missingId = view.getResources().getResourceName(R.id.progress_bar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new PagerBookReaderBinding((FrameLayout) view, imageView, progressBar);
  }
}
