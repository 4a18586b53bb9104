/*
 * Declares the binding for fragment_ec_connect_lite_detail, a layout with a toolbar and a fragment
 * container and no bindable variables. Its static inflate and bind factories all resolve through
 * ViewDataBinding with that layout id, and a single constructor stores the two views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

/**
 * It has no variables, so it only gives typed access to the two named views.
 */
public abstract class FragmentValviLiaLiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the observable slot count passed on to ViewDataBinding.
   */
  public FragmentValviLiaLiteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component and honors the parent and attach flag.
   */
  @NonNull
  public static FragmentValviLiaLiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentValviLiaLiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaLiteDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_lite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaLiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @Deprecated
  @NonNull
  public static FragmentValviLiaLiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaLiteDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_lite_detail, null, false, component);
  }

  public static FragmentValviLiaLiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds for a view inflated from fragment_ec_connect_lite_detail.
   */
  @Deprecated
  public static FragmentValviLiaLiteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentValviLiaLiteDetailBinding)bind(component, view, R.layout.fragment_ec_connect_lite_detail);
  }
}
