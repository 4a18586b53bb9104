/*
 * Gives typed access to the sort-search item layout: a MultiLineRadioGroup of sort options and a
 * title TextView, plus the bound SearchSortInfo kept in mInfo. Every static inflate and bind
 * method resolves to item_ec_connect_search_sort through ViewDataBinding. setInfo is left to the
 * subclass, which stores the info, marks it dirty and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;
import li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup;

public abstract class ItemValviLiaSearchSortBinding extends ViewDataBinding {
  /**
   * Reached by its view id only; the subclass binds nothing to this group and updates only the
   * title.
   */
  public final MultiLineRadioGroup sortGroup;

  public final TextView title;

  /**
   * Source of the title text, its size, weight and color; null leaves the defaults.
   */
  protected SearchSortInfo mInfo;

  public ItemValviLiaSearchSortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiLineRadioGroup sortGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortGroup = sortGroup;
    this.title = title;
  }

  public abstract void setInfo(SearchSortInfo info);

  public SearchSortInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates with a null component, which uses the default binding component.
   */
  public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, root, attachToRoot, component);
  }

  public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSortBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemValviLiaSearchSortBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_sort, null, false, component);
  }

  public static ItemValviLiaSearchSortBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemValviLiaSearchSortBinding bind(View view,
      Object component) {
    // Finds or creates the binding for a view already inflated from item_ec_connect_search_sort;
    // the cast assumes that layout.
    return (ItemValviLiaSearchSortBinding)bind(component, view, R.layout.item_ec_connect_search_sort);
  }
}
