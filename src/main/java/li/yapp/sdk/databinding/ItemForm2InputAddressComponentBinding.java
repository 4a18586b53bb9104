/*
 * Declares the binding for the item_form2_input_address_component layout: a standardField
 * container exposed to callers and a bindable InputAddressComponentInfo.Appearance. The subclass's
 * setAppearance stores the appearance, marks it dirty and requests a rebind, after which the root
 * receives the margins. The inflate and bind overloads go through inflateInternal or the cast bind
 * with that layout id, falling back to DataBindingUtil's default component.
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
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;

/**
 * Binding for the address component: zip code, prefecture and city side by side, then the address lines below.
 */
public abstract class ItemForm2InputAddressComponentBinding extends ViewDataBinding {
  /**
   * Final and found by id when the layout is mapped; it is a container that callers can fill.
   */
  @NonNull
  public final android.widget.LinearLayout standardField;

  /**
   * Only the appearance is bindable; no field values are held here.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance mAppearance;


  /**
   * The container comes from the subclass's mapped bindings.
   */
  public ItemForm2InputAddressComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.LinearLayout standardField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.standardField = standardField;
  }

  /**
   * Null until setAppearance is called.
   */
  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  /**
   * Accepts null; the subclass then uses zero top and bottom margins.
   */
  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo.Appearance appearance);

  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are made for the root.
   */
  @NonNull
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputAddressComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputAddressComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_address_component, null, false, component);
  }

  /**
   * Uses the default component, the same one inflate uses.
   */
  public static ItemForm2InputAddressComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_input_address_component layout.
   */
  @Deprecated
  public static ItemForm2InputAddressComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2InputAddressComponentBinding)bind(component, view, R.layout.item_form2_input_address_component);
  }
}
