/*
 * Abstract data binding for fragment_root that holds contentFragment, the FrameLayout in which
 * another fragment's content is placed. The static factories inflate or bind the layout through
 * ViewDataBinding, and the fragment_root layout id selects the concrete subclass. Overloads
 * without a component use DataBindingUtil's default one.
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
 * Data-bound holder for fragment_root: the container a root fragment shows its content screen in.
 */
public abstract class FragmentRootBinding extends ViewDataBinding {
  /**
   * Set only by the constructor and never replaced. This binding puts nothing in it.
   */
  @NonNull
  public final FrameLayout contentFragment;

  /**
   * Protected, so only the subclass builds it, passing the FrameLayout from its mapped array.
   */
  protected FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, null, false, component);
  }

  public static FragmentRootBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_root.
    return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
  }
}
