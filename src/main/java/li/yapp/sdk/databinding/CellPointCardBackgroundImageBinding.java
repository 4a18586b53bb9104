/*
 * Exposes the background ImageView of the point card background layout. The layout declares no
 * variables, so there is no setter or getter and nothing to bind beyond the view reference. Each
 * inflate and bind overload goes through the data binding library with the
 * cell_point_card_background_image layout, supplying the default component when none is passed,
 * and casts the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPointCardBackgroundImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * The local field count comes from the concrete subclass, which passes 0 because nothing is
   * observed.
   */
  public CellPointCardBackgroundImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created without a parent and with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPointCardBackgroundImageBinding>inflateInternal(inflater, R.layout.cell_point_card_background_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPointCardBackgroundImageBinding>inflateInternal(inflater, R.layout.cell_point_card_background_image, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the two-argument form exists only to supply
   * another one.
   */
  public static CellPointCardBackgroundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPointCardBackgroundImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellPointCardBackgroundImageBinding)bind(component, view, R.layout.cell_point_card_background_image);
  }
}
