/*
 * Declares the binding for the picker's placeholder row: one text view and the select component
 * info it shows. Static inflate methods create it from the placeholder layout, and bind methods
 * attach it to an existing view of that layout. Callers then supply the component info through the
 * abstract setter, and getComponentInfo reports the last value set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public abstract class ItemForm2SelectorComponentPlaceholderBinding extends ViewDataBinding {

  /**
   * The only view reference; the constructor assigns it once.
   */
  @NonNull
  public final TextView placeholderText;

  /**
   * Null until setComponentInfo runs; unlike the row binding, it holds the whole component info
   * rather than one item.
   */
  @Bindable
  protected SelectComponentInfo mComponentInfo;

  public ItemForm2SelectorComponentPlaceholderBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, and attachToRoot decides whether the view joins
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, so the view is
    // inflated without a parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentPlaceholderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_placeholder, null, false, component);
  }

  public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemForm2SelectorComponentPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the placeholder layout.
    return (ItemForm2SelectorComponentPlaceholderBinding)bind(component, view, R.layout.item_form2_selector_component_placeholder);
  }

  @Nullable
  public SelectComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  public abstract void setComponentInfo(@Nullable SelectComponentInfo componentInfo);
}
