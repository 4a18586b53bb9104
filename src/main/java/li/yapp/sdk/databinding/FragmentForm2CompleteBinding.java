/*
 * Declares the typed handle for the form complete layout. It has the RecyclerView as a fixed
 * field, two bindable inputs (a complete screen appearance and a title string), and static inflate
 * and bind entry points keyed to fragment_form2_complete. The concrete subclass implements the two
 * setters and turns them into view updates. The getters here only return what was last set.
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
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;

/**
 * Binding for the form complete screen: a title over the list of the complete page components.
 */
public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setAppearance runs; the subclass reads it during its binding pass.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance mAppearance;

  /**
   * A plain String, not an observable, so a new title reaches the view only through setTitle.
   */
  @Bindable
  protected String mTitle;


  /**
   * _localFieldCount is the number of observables the subclass watches, and it goes straight to
   * ViewDataBinding. The RecyclerView must already be located in the inflated tree.
   */
  public FragmentForm2CompleteBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind as well as store the
   * value.
   */
  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance appearance);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so custom adapters set there take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2CompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentForm2CompleteBinding>inflateInternal(inflater, R.layout.fragment_form2_complete, null, false, component);
  }

  public static FragmentForm2CompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the fragment_form2_complete layout.
   */
  @Deprecated
  public static FragmentForm2CompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForm2CompleteBinding)bind(component, view, R.layout.fragment_form2_complete);
  }
}
