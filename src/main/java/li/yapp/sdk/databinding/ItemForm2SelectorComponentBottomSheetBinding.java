/*
 * Declares the bound views and bindable state for one selectable row of a bottom-sheet picker: a
 * divider, a check mark, and name and description texts. Static inflate and bind methods create an
 * instance for the row layout or attach one to an existing view. Callers then push the row's item,
 * selection flag, divider flag and appearance through the abstract setters.
 * ItemForm2SelectorComponentBottomSheetBindingImpl stores each value into the protected fields
 * below and rebinds the views from them, so the getters report whatever was last set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public abstract class ItemForm2SelectorComponentBottomSheetBinding extends ViewDataBinding {

  /**
   * The four view references are final and fixed at construction; they are the layout's own view
   * instances.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  /**
   * Backing fields for the four bindable variables; each stays null until its setter runs, and the
   * Boolean ones are boxed, so null is possible.
   */
  @Bindable
  protected BottomSheetAppearance mAppearance;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected SelectComponentInfo.Item mItem;

  @Bindable
  protected Boolean mShowDivider;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass shown passes 0.
   */
  public ItemForm2SelectorComponentBottomSheetBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull View border, @NonNull ImageView check,
      @NonNull TextView description, @NonNull TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.check = check;
    this.description = description;
    this.name = name;
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses no binding component; the inflated row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the two-argument (inflater, component) overload with a null component, so the
    // row is inflated without a parent and left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet, null, false, component);
  }

  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this row layout; the cast assumes ViewDataBinding.bind
    // returns this binding type for that layout id.
    return (ItemForm2SelectorComponentBottomSheetBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet);
  }

  @Nullable
  public BottomSheetAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind instead of updating the views at
   * once.
   */
  public abstract void setAppearance(@Nullable BottomSheetAppearance appearance);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public SelectComponentInfo.Item getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable SelectComponentInfo.Item item);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);
}
