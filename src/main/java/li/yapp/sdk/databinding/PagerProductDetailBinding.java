package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code pager_product_detail.xml} layout file.
 */
public final class PagerProductDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageButton imageButton;

  /**
   * The root FrameLayout and its image_button child are both required.
   */
  public PagerProductDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageButton imageButton) {
    this.rootLayout = rootLayout;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates {@link PagerProductDetailBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerProductDetailBinding} layout, adds it to a {@code parent} and binds its
   * resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_product_detail, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_product_detail} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerProductDetailBinding bind(@NonNull View view) {
    @Nullable
    ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.image_button);
    if (imageButton == null) {
      String missingId = view.getResources().getResourceName(R.id.image_button);
      // A missing button is named by its resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new PagerProductDetailBinding((FrameLayout) view, imageButton);
  }
}
