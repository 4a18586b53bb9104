package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

/**
 * Data-binding base for a screen made of a toolbar above a fragment container; it has no
 * variables.
 */
public abstract class ActivitySimpleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public ActivitySimpleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Binds a layout from the root view passed in.
   *
   * @param root view from which to get the root view
   * @return new instance of this binding for the layout
   */
  @NonNull
  public static ActivitySimpleToolbarBinding bind(@NonNull View root) {
    // Uses the default binding component, which also loads the binding mapper.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component resolves the concrete binding class by the layout id.
    return bind(root, mapper);
  }

  /**
   * Inflates a layout ready for data binding from a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @return new instance of this binding for the layout
   */
  @NonNull
  public static ActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  /**
   * Inflates and binds a layout ready for data binding from a parent ViewGroup and a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param root parent view group to which the bound view gets attached
   * @param attachToRoot true if inflated view needs to be attached to the parent passed
   * @return new instance of this binding for the inflated layout
   */
  @NonNull
  public static ActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes a null component so the default binding component applies.
    return inflate(inflater, root, attachToRoot, mapper);
  }

  /**
   * Inflates and binds a layout ready for data binding from a parent ViewGroup and a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param root parent view group to which the bound view gets attached
   * @param attachToRoot true if inflated view needs to be attached to the parent passed
   * @param component component to use for inflation
   * @return new instance of this binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding class by layout id; the cast fails if the
    // layout maps to another binding type.
    return (ActivitySimpleToolbarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_simple_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates a layout ready for data binding from a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param component component to use for inflation
   * @return new instance of this binding for the layout
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivitySimpleToolbarBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_simple_toolbar, null, false, component);
  }

  /**
   * Binds a layout from the root view passed in, using the given component.
   *
   * @param view view to which the resulting binding is bound
   * @param component component to use for binding
   * @return new instance of this binding for the layout
   */
  @NonNull
  @Deprecated
  public static ActivitySimpleToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout tag does not match activity_simple_toolbar.
    return (ActivitySimpleToolbarBinding)bind(component, view, R.layout.activity_simple_toolbar);
  }
}
