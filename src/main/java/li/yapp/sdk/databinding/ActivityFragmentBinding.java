/*
 * Gives typed access to activity_fragment's views: the content and navigation bar containers, a
 * padding view, and the nested NavigationBarBinding of the included navigation bar layout. There
 * are no variables to set. Instances come only from the inflate and bind factories, which pass the
 * layout id to the data binding base class.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-bound holder for activity_fragment: the navigation bar above the fragment container of YLFragmentBaseActivity.
 */
public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout navigationBar;

  /**
   * A child binding, not a view: the navigation bar's own views and variables are reached through
   * it.
   */
  @NonNull
  public final NavigationBarBinding navigationBarLayout;

  @NonNull
  public final View navigationBarPadding;

  /**
   * Everything arrives ready from the subclass, and the fields are final, so they cannot be
   * swapped after construction.
   */
  protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      FrameLayout navigationBar,
      NavigationBarBinding navigationBarLayout,
      View navigationBarPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.navigationBar = navigationBar;
    this.navigationBarLayout = navigationBarLayout;
    this.navigationBarPadding = navigationBarPadding;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentBinding>inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
  }

  public static ActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from activity_fragment; the cast assumes the view came from that
    // layout.
    return (ActivityFragmentBinding)bind(component, view, R.layout.activity_fragment);
  }
}
