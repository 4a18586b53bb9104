package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code pager_home.xml} layout file.
 */
public final class PagerHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The root LinearLayout and its image child are both required.
   */
  public PagerHomeBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates {@link PagerHomeBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerHomeBinding} layout, adds it to a {@code parent} and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_home, parent, false);
    if (attachToParent) {
        // parent must not be null if attachToParent is true.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_home} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeBinding bind(@NonNull View view) {
    @Nullable
    ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
    if (imageView == null) {
      String missingId = view.getResources().getResourceName(R.id.image_view);
      // A missing image_view is reported by its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new PagerHomeBinding((LinearLayout) view, imageView);
  }
}
