/*
 * Declares the binding for the item_ec_connect_search_drill_down row: an arrow image plus title
 * and value text views, driven by one SearchDrillDownItem variable. Subclasses implement setItem
 * to store the item and schedule a rebind that fills the views from its drill-down info. getItem
 * returns the last stored item. Every inflate and bind overload resolves to this layout id and
 * defaults to DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem;

public abstract class ItemValviLiaSearchDrillDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * This holds the last item given to setItem and stays null until then. Both the view update and
   * the click handler read it.
   */
  protected SearchDrillDownItem mItem;

  /**
   * The fields are filled from the views passed in, so a subclass must supply them in the order
   * nextArrow, title, value.
   */
  public ItemValviLiaSearchDrillDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextArrow, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextArrow = nextArrow;
    this.title = title;
    this.value = value;
  }

  public abstract void setItem(@Nullable SearchDrillDownItem item);

  @Nullable
  public SearchDrillDownItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to inflateInternal. The non-deprecated overloads supply
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchDrillDownBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_drill_down, null, false, component);
  }

  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchDrillDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_ec_connect_search_drill_down.
    return (ItemValviLiaSearchDrillDownBinding)bind(component, view, R.layout.item_ec_connect_search_drill_down);
  }
}
