/*
 * Declares the bound views and bindable state for a section header in the same bottom-sheet
 * picker: a divider and a name text. Callers set the header text, divider flag and appearance
 * through abstract setters, and the implementing subclass stores them in the protected fields and
 * rebinds the two views. Static inflate and bind methods either inflate the header layout or
 * attach to a view already inflated from it.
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
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;

public abstract class ItemForm2SelectorComponentBottomSheetSectionHeaderBinding extends ViewDataBinding {

  @NonNull
  public final View border;

  @NonNull
  public final TextView name;

  /**
   * All three bindable fields start null, and the getters return the last value passed to the
   * matching setter.
   */
  @Bindable
  protected BottomSheetAppearance mAppearance;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected String mText;

  /**
   * The border and name views are handed in once and never reassigned.
   */
  public ItemForm2SelectorComponentBottomSheetSectionHeaderBinding(
      @Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull View border, @NonNull TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.name = name;
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload with a null component, giving an unattached
    // header with no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentBottomSheetSectionHeaderBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_bottom_sheet_section_header, null, false, component);
  }

  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemForm2SelectorComponentBottomSheetSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from the section header layout.
    return (ItemForm2SelectorComponentBottomSheetSectionHeaderBinding)bind(component, view, R.layout.item_form2_selector_component_bottom_sheet_section_header);
  }

  @Nullable
  public BottomSheetAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable BottomSheetAppearance appearance);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Implementations record the new text and schedule a rebind, and the name view changes on the
   * next executeBindings pass.
   */
  public abstract void setText(@Nullable String text);
}
