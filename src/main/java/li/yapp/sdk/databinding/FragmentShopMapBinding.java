/*
 * Describes the shop map page as a binding: it exposes the detail card and map FrameLayouts, the
 * empty-message TextView, the plain View named fakeView, the shop list ViewPager and a bindable
 * YLShopMapViewModel slot. Instances come from inflating R.layout.fragment_shop_map or from
 * binding an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which hand the layout id to
 * ViewDataBinding and return the concrete subclass, which supplies setViewModel.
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
 * Binding of the shop map page (fragment_shop_map).
 */
public abstract class FragmentShopMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout detailCard;

  @NonNull
  public final android.widget.TextView emptyMessage;

  @NonNull
  public final android.view.View fakeView;

  @NonNull
  public final android.widget.FrameLayout map;

  @NonNull
  public final androidx.viewpager.widget.ViewPager shopList;

  /**
   * Written through the subclass's setViewModel, which also schedules a rebind; it is null until
   * then.
   */
  @Bindable
  protected li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel mViewModel;

  /**
   * The subclass supplies the five views in this order; detailCard and map share a type, so
   * swapping them would compile but bind the wrong views.
   */
  protected FragmentShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout detailCard,
      android.widget.TextView emptyMessage,
      android.view.View fakeView,
      android.widget.FrameLayout map,
      androidx.viewpager.widget.ViewPager shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCard = detailCard;
    this.emptyMessage = emptyMessage;
    this.fakeView = fakeView;
    this.map = map;
    this.shopList = shopList;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so root layout params are not applied.
   */
  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, null, false, component);
  }

  public static FragmentShopMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_shop_map layout, since the result is cast to this
   * type.
   */
  @Deprecated
  public static FragmentShopMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopMapBinding)bind(component, view, R.layout.fragment_shop_map);
  }
}
