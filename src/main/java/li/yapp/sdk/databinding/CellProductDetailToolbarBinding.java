/*
 * Declares the data-binding holder for the product detail toolbar cell. It keeps the icon button
 * and label views of that layout in final fields and the bound toolbar cell in a bindable field.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.cell_product_detail_toolbar, using the library default component when none is passed.
 * setCell and the actual view updates are left to a concrete subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;

@SuppressWarnings("unchecked")
public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarIcon;

  @NonNull
  public final TextView toolbarLabel;

  /**
   * Written only through setCell; stays null until a cell is set, and getCell returns the stored
   * reference.
   */
  @Bindable
  protected YLProductDetailToolbarCell mCell;

  public CellProductDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton toolbarIcon, TextView toolbarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarLabel = toolbarLabel;
  }

  public abstract void setCell(@Nullable YLProductDetailToolbarCell cell);

  @Nullable
  public YLProductDetailToolbarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached here.
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellProductDetailToolbarBinding>inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for a view inflated from this layout; the result is
    // cast to this type.
    return (CellProductDetailToolbarBinding)bind(component, view, R.layout.cell_product_detail_toolbar);
  }
}
