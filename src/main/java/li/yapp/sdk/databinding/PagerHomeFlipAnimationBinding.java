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
 * The class responsible to take care of {@code pager_home_flip_animation.xml} layout file.
 */
public final class PagerHomeFlipAnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Same shape as the home pager binding, but for the flip-animation layout.
   */
  public PagerHomeFlipAnimationBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates {@link PagerHomeFlipAnimationBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerHomeFlipAnimationBinding} layout, adds it to a {@code parent} and binds
   * its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_home_flip_animation, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_home_flip_animation} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerHomeFlipAnimationBinding bind(@NonNull View view) {
    @Nullable
    ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
    if (imageView == null) {
      String missingId = view.getResources().getResourceName(R.id.image_view);
      // The resource name in the message shows which ID is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast fails.
    return new PagerHomeFlipAnimationBinding((LinearLayout) view, imageView);
  }
}
