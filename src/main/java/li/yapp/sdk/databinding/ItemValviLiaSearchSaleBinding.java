/*
 * Holds the FlexboxLayout root of the sale-search item layout and provides static inflate and bind
 * entry points. All of them resolve to item_ec_connect_search_sale through ViewDataBinding. The
 * layout declares no variables, so saleContainer is the only member a caller uses.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import li.yapp.sdk.R;

public abstract class ItemValviLiaSearchSaleBinding extends ViewDataBinding {
  public final FlexboxLayout saleContainer;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  public ItemValviLiaSearchSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout saleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleContainer = saleContainer;
  }

  /**
   * Delegates with a null component, which uses the default binding component.
   */
  public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, root, attachToRoot, component);
  }

  public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSaleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemValviLiaSearchSaleBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sale, null, false, component);
  }

  public static ItemValviLiaSearchSaleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSaleBinding bind(View view,
      Object component) {
    // Finds or creates the binding for a view already inflated from item_ec_connect_search_sale;
    // the cast assumes that layout.
    return (ItemValviLiaSearchSaleBinding)bind(component, view, R.layout.item_ec_connect_search_sale);
  }
}
