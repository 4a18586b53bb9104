package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * The class responsible to take care of {@code pager_music.xml} layout file.
 */
public final class PagerMusicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView albumImageView;

  @NonNull
  public final ImageView imageView;

  /**
   * Both images are required; bind checks album_image_view first, then image_view.
   */
  public PagerMusicBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView albumImageView,
      @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.albumImageView = albumImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates {@link PagerMusicBinding} layout and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link PagerMusicBinding} layout, adds it to a {@code parent} and binds its resources.
   *
   * @param inflater The layout inflater, cannot be null
   * @param parent The parent, maybe be null
   * @param attachToParent Whether the layout should be attached to a {@code parent}
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.pager_music, parent, false);
    if (attachToParent) {
        // parent must be non-null when attachToParent is true.
        parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated {@code pager_music} layout.
   *
   * @param view The root view of the layout, cannot be null
   * @return The bound layout
   */
  @NonNull
  public static PagerMusicBinding bind(@NonNull View view) {
    @Nullable
    ImageView albumImageView = ViewBindings.findChildViewById(view, R.id.album_image_view);
    if (albumImageView == null) {
      String missingId = view.getResources().getResourceName(R.id.album_image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @Nullable
    ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
    if (imageView == null) {
      String missingId = view.getResources().getResourceName(R.id.image_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new PagerMusicBinding((RelativeLayout) view, albumImageView, imageView);
  }
}
