/*
 * Declares the empty-group view of the shop bottom sheet: the button it exposes, its one bindable
 * appearance, and the static inflate and bind entry points for the
 * item_form2_shop_selector_component_bottom_sheet_empty layout. The appearance is stored here and
 * applied by the subclass through setAppearance. getAppearance returns the last value set, or null
 * before any.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;

/**
 * Binding for the view shown in the shop bottom sheet when a group has no shop: a message and a button.
 */
public abstract class ItemForm2ShopSelectorComponentBottomSheetEmptyBinding extends ViewDataBinding {
  /**
   * The only view reachable from outside this class; the message view is held by the subclass as
   * mboundView1.
   */
  @NonNull
  public final android.widget.TextView button;

  /**
   * Carries the message text style and the button's text style and background, read by the
   * subclass in executeBindings.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty mAppearance;


  /**
   * The subclass passes 0 for _localFieldCount, as no observable fields are watched.
   */
  public ItemForm2ShopSelectorComponentBottomSheetEmptyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty appearance);

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no layout params and is not attached.
    return ViewDataBinding.<ItemForm2ShopSelectorComponentBottomSheetEmptyBinding>inflateInternal(inflater, R.layout.item_form2_shop_selector_component_bottom_sheet_empty, null, false, component);
  }

  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_shop_selector_component_bottom_sheet_empty layout.
   */
  @Deprecated
  public static ItemForm2ShopSelectorComponentBottomSheetEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ShopSelectorComponentBottomSheetEmptyBinding)bind(component, view, R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
  }
}
