/*
 * Declares the binding for the item_form2_input_date_component layout, exposing the edit boxes and
 * their labels, editContainer, the floating label, both message texts and a subComponents
 * container, along with five bindable values. Callers supply an InputDateComponentInfo.Appearance,
 * a Field and three flags for year, month and day. The abstract setters are left to a subclass.
 * The inflate and bind overloads go through inflateInternal or the cast bind with that layout id,
 * using the default component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

/**
 * Binding for one date field: year, month and day boxes under a floating label, with info and error messages.
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and fixed at construction.
   */
  @NonNull
  public final LinearLayout editContainer;

  /**
   * Each edit box has a matching label field below it.
   */
  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editYear;

  /**
   * The error and info messages are separate text views, so each can be set on its own.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FloatingLabelLayout floatingLabelLayout;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final TextView labelMonth;

  @NonNull
  public final TextView labelYear;

  /**
   * A container separate from editContainer.
   */
  @NonNull
  public final LinearLayout subComponents;

  /**
   * Appearance and field info are held separately, so either can change without replacing the
   * other.
   */
  @Bindable
  protected InputDateComponentInfo.Appearance mAppearance;

  @Bindable
  protected InputDateComponentInfo.Field mFieldInfo;

  /**
   * Primitive booleans, so all three are false until their setters run.
   */
  @Bindable
  protected boolean mShowDay;

  @Bindable
  protected boolean mShowMonth;

  @Bindable
  protected boolean mShowYear;


  /**
   * The views arrive in the parameter order listed here, which a subclass must follow; they are
   * stored without checks.
   */
  public ItemForm2InputDateComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull LinearLayout editContainer,
      @NonNull EditText editDay,
      @NonNull EditText editMonth,
      @NonNull EditText editYear,
      @NonNull TextView errorMessage,
      @NonNull FloatingLabelLayout floatingLabelLayout,
      @NonNull TextView infoMessage,
      @NonNull TextView labelDay,
      @NonNull TextView labelMonth,
      @NonNull TextView labelYear,
      @NonNull LinearLayout subComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.editDay = editDay;
    this.editMonth = editMonth;
    this.editYear = editYear;
    this.errorMessage = errorMessage;
    this.floatingLabelLayout = floatingLabelLayout;
    this.infoMessage = infoMessage;
    this.labelDay = labelDay;
    this.labelMonth = labelMonth;
    this.labelYear = labelYear;
    this.subComponents = subComponents;
  }

  /**
   * Nullable; both this and the field info stay null until their setters run.
   */
  @Nullable
  public InputDateComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable InputDateComponentInfo.Appearance appearance);

  @Nullable
  public InputDateComponentInfo.Field getFieldInfo() {
    return mFieldInfo;
  }

  public abstract void setFieldInfo(@Nullable InputDateComponentInfo.Field fieldInfo);

  /**
   * Each show getter returns the last stored flag, which is false before any set.
   */
  public boolean getShowDay() {
    return mShowDay;
  }

  /**
   * Each flag has its own abstract setter, so year, month and day can be changed one at a time.
   */
  public abstract void setShowDay(boolean showDay);

  public boolean getShowMonth() {
    return mShowMonth;
  }

  public abstract void setShowMonth(boolean showMonth);

  public boolean getShowYear() {
    return mShowYear;
  }

  public abstract void setShowYear(boolean showYear);

  /**
   * Uses the default component.
   */
  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, component);
  }

  /**
   * No parent, so no layout params are made for the root.
   */
  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, null, false, component);
  }

  /**
   * Uses the default component, then the cast bind below.
   */
  public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_input_date_component layout.
   */
  @Deprecated
  public static ItemForm2InputDateComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2InputDateComponentBinding)bind(component, view, R.layout.item_form2_input_date_component);
  }
}
