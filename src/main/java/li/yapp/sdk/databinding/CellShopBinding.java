/*
 * Declares the data-binding holder for the shop list cell layout. It keeps ten view references,
 * among them the name, info and distance texts, a favorite image and several container layouts,
 * plus the bound YLShopListCell in a bindable field. Views are handed in through the constructor
 * and stored once. The static inflate and bind overloads all resolve to R.layout.cell_shop through
 * ViewDataBinding, using the default component when none is passed, and setCell is left to a
 * concrete subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

@SuppressWarnings("unchecked")
public abstract class CellShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout distanceContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rightInfoContainer;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Set only through setCell; getCell returns it as stored, null before the first set.
   */
  @Bindable
  protected YLShopListCell mCell;

  public CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, FrameLayout distanceContainer, FrameLayout divider, ImageView favorite,
      FrameLayout favoriteContainer, TextView info, LinearLayout infoContainer, TextView name,
      LinearLayout rightInfoContainer, LinearLayout tagContainer) {
    // Arguments are positional and several share a type (three FrameLayouts, three LinearLayouts,
    // three TextViews), so a swapped order compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.divider = divider;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.name = name;
    this.rightInfoContainer = rightInfoContainer;
    this.tagContainer = tagContainer;
  }

  public abstract void setCell(@Nullable YLShopListCell cell);

  @Nullable
  public YLShopListCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the library default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<CellShopBinding>inflateInternal(inflater, R.layout.cell_shop, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShopBinding>inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, component);
  }

  @NonNull
  public static CellShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding found or created for the view, cast to this type.
    return (CellShopBinding)bind(component, view, R.layout.cell_shop);
  }
}
