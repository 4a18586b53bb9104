/*
 * Holds the error and info message views and the selected-items container of a select field. It
 * also holds two bindable values: the select component's appearance and a read-only flag.
 * Instances are made only through inflate or bind, which hand the item_form2_selector_component
 * layout to the data binding library. The getters read the protected fields, and applying new
 * values is left to the abstract setters.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

/**
 * Binding for a select field: the picked items in a focusable box, with info and error messages.
 */
public abstract class ItemForm2SelectorComponentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final android.widget.TextView infoMessage;

  /**
   * Container the picked items are shown in.
   */
  @NonNull
  public final android.widget.LinearLayout selectedItems;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance mAppearance;

  /**
   * A boxed Boolean, so null is a third state besides true and false and must be handled before
   * unboxing.
   */
  @Bindable
  protected Boolean mReadonly;


  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  public ItemForm2SelectorComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.TextView errorMessage,
      @NonNull android.widget.TextView infoMessage,
      @NonNull android.widget.LinearLayout selectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.infoMessage = infoMessage;
    this.selectedItems = selectedItems;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance appearance);

  @Nullable
  public Boolean getReadonly() {
    return mReadonly;
  }

  public abstract void setReadonly(@Nullable Boolean readonly);

  @NonNull
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, R.layout.item_form2_selector_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the field gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose root has no parent layout
    // params.
    return ViewDataBinding.<ItemForm2SelectorComponentBinding>inflateInternal(inflater, R.layout.item_form2_selector_component, null, false, component);
  }

  public static ItemForm2SelectorComponentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must already come from
    // item_form2_selector_component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_selector_component layout.
   */
  @Deprecated
  public static ItemForm2SelectorComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2SelectorComponentBinding)bind(component, view, R.layout.item_form2_selector_component);
  }
}
