/*
 * Holds the views of one form list row plus four bindable values: the list screen appearance, the
 * input component info, a sub-component flag and a click listener. The constructor receives the
 * views already found in the layout and keeps them in final fields. Callers create instances only
 * through inflate or bind, which hand the item_form2_list layout to the data binding library. The
 * getters read the protected fields, and applying new values is left to the abstract setters.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;

/**
 * Binding for one row of the form list: the input name, its labels and value, the edit link and the sub-component rows.
 */
public abstract class ItemForm2ListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView inputValue;

  @NonNull
  public final TextView labelMessageForReadonly;

  @NonNull
  public final TextView labelMultipleSelection;

  @NonNull
  public final TextView labelRequired;

  /**
   * Container for the label views (required, multiple selection and read-only), so they can be
   * laid out together.
   */
  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space space;

  /**
   * Rows of sub-components are added to this container rather than to the row itself.
   */
  @NonNull
  public final LinearLayout subComponents;

  @Bindable
  protected ListScreenAppearance mAppearance;

  @Bindable
  protected InputComponentInfo mComponentInfo;

  /**
   * A boxed Boolean, so null is a third state besides true and false and must be handled before
   * unboxing.
   */
  @Bindable
  protected Boolean mIsSubComponent;

  /**
   * May be null; no listener is required for the row to bind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;


  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  public ItemForm2ListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull TextView btnEdit,
      @NonNull TextView errorMessage,
      @NonNull TextView inputValue,
      @NonNull TextView labelMessageForReadonly,
      @NonNull TextView labelMultipleSelection,
      @NonNull TextView labelRequired,
      @NonNull LinearLayout labelsContainer,
      @NonNull TextView name,
      @NonNull Space space,
      @NonNull LinearLayout subComponents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.errorMessage = errorMessage;
    this.inputValue = inputValue;
    this.labelMessageForReadonly = labelMessageForReadonly;
    this.labelMultipleSelection = labelMultipleSelection;
    this.labelRequired = labelRequired;
    this.labelsContainer = labelsContainer;
    this.name = name;
    this.space = space;
    this.subComponents = subComponents;
  }

  @Nullable
  public ListScreenAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable ListScreenAppearance appearance);

  @Nullable
  public InputComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  public abstract void setComponentInfo(@Nullable InputComponentInfo componentInfo);

  @Nullable
  public Boolean getIsSubComponent() {
    return mIsSubComponent;
  }

  public abstract void setIsSubComponent(@Nullable Boolean isSubComponent);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row whose root has no parent layout
    // params.
    return ViewDataBinding.<ItemForm2ListBinding>inflateInternal(inflater, R.layout.item_form2_list, null, false, component);
  }

  public static ItemForm2ListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must already come from
    // item_form2_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_list layout.
   */
  @Deprecated
  public static ItemForm2ListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ListBinding)bind(component, view, R.layout.item_form2_list);
  }
}
