/*
 * Declares the views of the dialog_image_pager layout (a close button, an indicator TextView and a
 * photo ViewPager) plus the YLPhotoPagerDialogViewModel variable bound to them. A binding is
 * obtained by inflating or by binding an existing view. Each overload without a component
 * substitutes DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass implements setViewModel, storing the model in mViewModel and scheduling a rebind of the
 * indicator and close button.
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
 * Binding of the shop photo pager dialog (dialog_image_pager).
 */
public abstract class DialogImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton close;

  @NonNull
  public final android.widget.TextView indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager photoPager;

  /**
   * Holds the model given to setViewModel; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes; it passes 4.
   */
  protected DialogImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton close,
      android.widget.TextView indicator,
      androidx.viewpager.widget.ViewPager photoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.indicator = indicator;
    this.photoPager = photoPager;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagePagerBinding>inflateInternal(inflater, R.layout.dialog_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<DialogImagePagerBinding>inflateInternal(inflater, R.layout.dialog_image_pager, null, false, component);
  }

  public static DialogImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (DialogImagePagerBinding)bind(component, view, R.layout.dialog_image_pager);
  }
}
