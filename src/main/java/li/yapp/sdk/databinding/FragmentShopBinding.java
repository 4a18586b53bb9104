/*
 * Describes the shop tab's layout as a binding: it exposes the FrameLayout with id map_content and
 * a bindable YLShopViewModel slot, and creates instances by inflating R.layout.fragment_shop or by
 * binding to a view already inflated from it. Every overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which hands the
 * layout id to ViewDataBinding. The object returned is the concrete subclass, which supplies
 * setViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding of the shop tab (fragment_shop): the container of the map page.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout mapContent;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel mViewModel;

  /**
   * The subclass passes the map_content view it found in the inflated tree; _localFieldCount is
   * the number of observable fields that subclass watches.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout mapContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContent = mapContent;
  }

  /**
   * Implemented by the subclass, which alone decides whether setting a view model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the root still gets layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from the root element of the
   * layout are not applied.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_shop layout, since the result is cast to this type.
   */
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
