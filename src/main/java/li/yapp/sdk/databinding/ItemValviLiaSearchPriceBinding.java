/*
 * Holds typed references to the views of the price-search item layout and the two variables bound
 * to it. The views are two price EditTexts, each with a background view and a label, plus a range
 * text, a title and the container. SearchPriceInfo supplies the styling, and SearchPriceItem
 * supplies the values and callbacks. Every static inflate and bind method resolves to the same
 * layout resource through ViewDataBinding, so a caller never names the concrete subclass. The
 * setters are abstract: the subclass stores the variable, marks it dirty and schedules a rebind,
 * while the getters here only return the stored field.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;

public abstract class ItemValviLiaSearchPriceBinding extends ViewDataBinding {
  public final EditText maxPrice;

  public final View maxPriceBackground;

  public final TextView maxPriceLabel;

  public final EditText minPrice;

  public final View minPriceBackground;

  public final TextView minPriceLabel;

  public final ConstraintLayout priceContainer;

  public final TextView range;

  public final TextView title;

  /**
   * Styling source the subclass reads on each rebind: section name, sizes, colors, typefaces and
   * the price background; null leaves the default values in place.
   */
  protected SearchPriceInfo mPriceInfo;

  /**
   * Owns the min and max price LiveData strings and the focus and editor-action handlers that the
   * subclass forwards user events to.
   */
  protected SearchPriceItem mPriceItem;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells the base how
   * many observable slots to track.
   */
  public ItemValviLiaSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText maxPrice, View maxPriceBackground, TextView maxPriceLabel, EditText minPrice,
      View minPriceBackground, TextView minPriceLabel, ConstraintLayout priceContainer,
      TextView range, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPrice = maxPrice;
    this.maxPriceBackground = maxPriceBackground;
    this.maxPriceLabel = maxPriceLabel;
    this.minPrice = minPrice;
    this.minPriceBackground = minPriceBackground;
    this.minPriceLabel = minPriceLabel;
    this.priceContainer = priceContainer;
    this.range = range;
    this.title = title;
  }

  public abstract void setPriceInfo(SearchPriceInfo priceInfo);

  public SearchPriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  public abstract void setPriceItem(SearchPriceItem priceItem);

  public SearchPriceItem getPriceItem() {
    return mPriceItem;
  }

  /**
   * Passing a null component uses the default binding component.
   */
  public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, component);
  }

  public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemValviLiaSearchPriceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemValviLiaSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, null, false, component);
  }

  public static ItemValviLiaSearchPriceBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemValviLiaSearchPriceBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // item_ec_connect_search_price; the cast assumes that layout.
    return (ItemValviLiaSearchPriceBinding)bind(component, view, R.layout.item_ec_connect_search_price);
  }
}
