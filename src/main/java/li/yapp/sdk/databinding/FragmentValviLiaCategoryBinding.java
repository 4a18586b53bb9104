/*
 * Declares the data-binding type for the fragment_ec_connect_category layout, whose only exposed
 * view is the category pager. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a view that was already inflated. Both paths return the concrete
 * subclass that the data-binding mapper creates, typed as this abstract class.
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
import li.yapp.sdk.view.custom.YLLockableViewPager;

/**
 * Binding for layout fragment_ec_connect_category: the pager holding one page per level of the
 * category tree.
 */
public abstract class FragmentValviLiaCategoryBinding extends ViewDataBinding {
  @NonNull
  public final YLLockableViewPager categoryPager;


  protected FragmentValviLiaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, YLLockableViewPager categoryPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once and never reassigned, so the pager reference stays tied to the view tree this
    // binding was built from.
    this.categoryPager = categoryPager;
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaCategoryBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentValviLiaCategoryBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category, null, false, component);
  }

  public static FragmentValviLiaCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_ec_connect_category layout, whose
    // mapper entry builds this type.
    return (FragmentValviLiaCategoryBinding)bind(component, view, R.layout.fragment_ec_connect_category);
  }
}
