/*
 * Declares the views and bindable variables for one picked-item row, and the static ways to create
 * the binding from the item_form2_selector_component_selected layout. The four variables are held
 * in protected fields that a subclass fills through the abstract setters. The getters return
 * whatever was last set, or null before that. inflate creates the views and the binding together,
 * while bind attaches to a view already inflated from the same layout.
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
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

/**
 * Binding for one picked item of a select field: its group name over the item name and a remove button.
 */
public abstract class ItemForm2SelectorComponentSelectedBinding extends ViewDataBinding {
  /**
   * The only view exposed here; ItemForm2SelectorComponentSelectedBindingImpl shows or hides it
   * from the readonly flag.
   */
  @NonNull
  public final android.widget.ImageView btnRemove;

  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance mAppearance;

  @Bindable
  protected String mGroupName;

  @Bindable
  protected Boolean mReadonly;

  @Bindable
  protected String mText;


  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ItemForm2SelectorComponentSelectedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull android.widget.ImageView btnRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance getAppearance() {
    return mAppearance;
  }

  public abstract void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance appearance);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  public abstract void setGroupName(@Nullable String groupName);

  @Nullable
  public Boolean getReadonly() {
    return mReadonly;
  }

  public abstract void setReadonly(@Nullable Boolean readonly);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemForm2SelectorComponentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2SelectorComponentSelectedBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2SelectorComponentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2SelectorComponentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemForm2SelectorComponentSelectedBinding>inflateInternal(inflater, R.layout.item_form2_selector_component_selected, null, false, component);
  }

  public static ItemForm2SelectorComponentSelectedBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_selector_component_selected layout.
   */
  @Deprecated
  public static ItemForm2SelectorComponentSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2SelectorComponentSelectedBinding)bind(component, view, R.layout.item_form2_selector_component_selected);
  }
}
