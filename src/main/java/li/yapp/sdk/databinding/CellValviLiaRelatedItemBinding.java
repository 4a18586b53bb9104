/*
 * Declares the views and the bindable item of the related-item cell layout,
 * cell_ec_connect_related_item, for data binding. The inflate and bind factories defer to the data
 * binding library, which creates the concrete binding for that layout and returns it as this type.
 * Callers set a ProductSummaryInfo through setItem, and the concrete binding copies its fields
 * into the text views.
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
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;

public abstract class CellValviLiaRelatedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tax;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Current item; written only by the subclass's setItem and read by executeBindings there, so it
   * may be null until set.
   */
  @Bindable
  protected ProductSummaryInfo mItem;

  public CellValviLiaRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, TextView itemName, TextView price, TextView tax, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.itemName = itemName;
    this.price = price;
    this.tax = tax;
    this.thumbnail = thumbnail;
  }

  /**
   * Implemented by the concrete binding, which stores the item, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable ProductSummaryInfo item);

  @Nullable
  public ProductSummaryInfo getItem() {
    // Returns the last item set, or null if none has been.
    return mItem;
  }

  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so these overloads behave like the deprecated
    // ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellValviLiaRelatedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_ec_connect_related_item; the library picks the binding class registered for
    // that layout, which must be this type.
    return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaRelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellValviLiaRelatedItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaRelatedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast requires the view to come from the related-item
    // layout.
    return (CellValviLiaRelatedItemBinding)bind(component, view, R.layout.cell_ec_connect_related_item);
  }
}
