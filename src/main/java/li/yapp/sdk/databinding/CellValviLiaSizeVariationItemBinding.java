/*
 * Declares the views and the bindable variation cell for the size-variation item layout,
 * cell_ec_connect_size_variation_item. The inflate and bind factories defer to the data binding
 * library, which builds the concrete binding for that layout. Callers set a
 * YLValviLiaVariationCell through setItem. The concrete binding then uses its selected state and
 * variation text to drive the two frames and the label, and sends root clicks to it.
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
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

public abstract class CellValviLiaSizeVariationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noStockActiveImage;

  @NonNull
  public final ImageView noStockDefaultImage;

  @NonNull
  public final ImageView selectFrame;

  @NonNull
  public final ImageView typeFrame;

  @NonNull
  public final TextView typeText;

  /**
   * Current variation cell; set by the subclass's setItem and read both when binding and when the
   * root is clicked, so clicks act on whatever item is current then.
   */
  @Bindable
  protected YLValviLiaVariationCell mItem;

  public CellValviLiaSizeVariationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noStockActiveImage, ImageView noStockDefaultImage,
      ImageView selectFrame, ImageView typeFrame, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noStockActiveImage = noStockActiveImage;
    this.noStockDefaultImage = noStockDefaultImage;
    this.selectFrame = selectFrame;
    this.typeFrame = typeFrame;
    this.typeText = typeText;
  }

  /**
   * Implemented by the concrete binding, which stores the cell, marks it dirty and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable YLValviLiaVariationCell item);

  @Nullable
  public YLValviLiaVariationCell getItem() {
    // Null until a cell is set.
    return mItem;
  }

  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; the three convenience factories differ from
    // the deprecated ones only in supplying it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is cell_ec_connect_size_variation_item, and the library's
    // registered binding for it must be this type for the cast to hold.
    return ViewDataBinding.<CellValviLiaSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaSizeVariationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CellValviLiaSizeVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellValviLiaSizeVariationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from the size-variation layout.
    return (CellValviLiaSizeVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_size_variation_item);
  }
}
