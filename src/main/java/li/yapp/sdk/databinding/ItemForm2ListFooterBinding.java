/*
 * Declares the binding for the form list footer, which holds a register button, the footer
 * container and two bindable variables, an appearance and a form view model. Every static inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with the item_form2_list_footer
 * layout, using DataBindingUtil's default component when none is given. The concrete subclass that
 * these methods return supplies the setters.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Binding for the item_form2_list_footer layout.
 */
public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRegister;
  @NonNull
  public final android.widget.LinearLayout footer;
  /**
   * Current appearance; it is stored by the subclass's setter and returned unchanged by
   * getAppearance.
   */
  @Bindable
  protected ListScreenAppearance mAppearance;
  @Bindable
  protected Form2ViewModel mViewModel;

  public ItemForm2ListFooterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnRegister, @NonNull LinearLayout footer) {
    // Called by the concrete subclass with views it found in the layout; the local field count
    // tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.footer = footer;
  }
  /**
   * Implemented by the subclass, which decides how a new appearance is applied to the views.
   */
  public abstract void setAppearance(@Nullable ListScreenAppearance Appearance);
  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel ViewModel);
  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemForm2ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListFooterBinding>inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForm2ListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ListFooterBinding)bind(component, view, R.layout.item_form2_list_footer);
  }
}
