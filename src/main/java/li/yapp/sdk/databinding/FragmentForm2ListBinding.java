/*
 * Declares the binding for the fragment_form2_list layout. It holds the back button container and
 * the RecyclerView, plus two bindable variables, an appearance and a view model. A subclass must
 * implement the setters for both variables. The static inflate and bind overloads all go through
 * ViewDataBinding: they either inflate the layout fresh or attach to a view already inflated from
 * it. When no component is given, they use DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected Form2ViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views must already have been
   * found in the inflated layout and are given in button, list order.
   */
  public FragmentForm2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrev, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrev = btnPrev;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value in mAppearance and schedule a rebind; getAppearance below only
   * returns the stored field.
   */
  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot decides whether the new view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fixed list layout, whatever the caller's context, and returns its
    // binding.
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentForm2ListBinding>inflateInternal(inflater, R.layout.fragment_form2_list, null, false, component);
  }

  public static FragmentForm2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view from fragment_form2_list instead of inflating a new one.
    return (FragmentForm2ListBinding)bind(component, view, R.layout.fragment_form2_list);
  }
}
