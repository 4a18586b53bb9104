/*
 * Holds the icon and name views of the category child row together with its cell variable, and
 * provides static inflate and bind helpers that return the binding through ViewDataBinding. The
 * view fields are final and set once in the constructor. mCell is null until an implementation of
 * setCell stores a value. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;

/**
 * Binding for layout cell_ec_connect_category_child: one child-category row with its icon and
 * name, bound to a YLValviLiaCategoryChildCell.
 */
public abstract class CellValviLiaCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView childIcon;

  @NonNull
  public final TextView childName;

  @Bindable
  protected YLValviLiaCategoryChildCell mCell;

  protected CellValviLiaCategoryChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView childIcon, TextView childName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childIcon = childIcon;
    this.childName = childName;
  }

  /**
   * Each implementation decides how the cell's values reach childIcon and childName.
   */
  public abstract void setCell(@Nullable YLValviLiaCategoryChildCell cell);

  @Nullable
  public YLValviLiaCategoryChildCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_ec_connect_category_child under root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the parent's layout params are not
    // applied.
    return ViewDataBinding.<CellValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_child, null, false, component);
  }

  public static CellValviLiaCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellValviLiaCategoryChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated cell_ec_connect_category_child layout; that layout
    // id is what bind uses to choose the binding class.
    return (CellValviLiaCategoryChildBinding)bind(component, view, R.layout.cell_ec_connect_category_child);
  }
}
