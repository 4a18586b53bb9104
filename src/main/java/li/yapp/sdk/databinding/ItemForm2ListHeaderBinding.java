/*
 * Holds the close ImageView of the list header and two bindable values, the list screen appearance
 * and the form view model. The title view is not kept here; ItemForm2ListHeaderBindingImpl keeps
 * it and applies both values to the views. Instances are made only through inflate or bind, which
 * hand the item_form2_list_header layout to the data binding library.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Binding for the head of the form list: the list title and the close button.
 */
public abstract class ItemForm2ListHeaderBinding extends ViewDataBinding {
  /**
   * The only view kept at this level; the header subclass shows or hides it and gives it the close
   * click.
   */
  @NonNull
  public final android.widget.ImageView btnExit;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance mAppearance;

  /**
   * May be null; clicks that arrive before a view model is set do nothing.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel mViewModel;


  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  public ItemForm2ListHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.ImageView btnExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance);

  @Nullable
  public li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel);

  @NonNull
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set as default in DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the header gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListHeaderBinding>inflateInternal(inflater, R.layout.item_form2_list_header, null, false, component);
  }

  public static ItemForm2ListHeaderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from
    // item_form2_list_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_list_header layout.
   */
  @Deprecated
  public static ItemForm2ListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ListHeaderBinding)bind(component, view, R.layout.item_form2_list_header);
  }
}
