/*
 * Declares the typed handle for the coupon list layout. It exposes the empty-message TextView and
 * the RecyclerView as fixed fields, holds the coupon view model, and offers static inflate and
 * bind entry points. Every entry point ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_coupon layout id. The concrete subclass that data binding creates for that layout
 * supplies setViewModel and the binding logic.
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
 * Binding of the coupon list screen (fragment_coupon).
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Written only by the subclass's setViewModel, and the getter below just returns it, so it reads
   * null until a view model is set.
   */
  @Bindable
  protected li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may watch. The
   * two views arrive already located in the inflated tree.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyMessage,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so custom binding adapters set there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the returned root gets no layout params from
    // a container.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
