/*
 * Declares the data-binding holder for the item_form2_text_component layout. Callers inflate or
 * bind a view through the static factories, then pass a TextComponentInfo to setComponentInfo,
 * which the concrete subclass turns into view updates. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call inflateInternal
 * with the layout id. The bind overloads do the same for a view that is already inflated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;

/**
 * Binding for a fixed text component of a form page.
 */
public abstract class ItemForm2TextComponentBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setComponentInfo and is null until then; getComponentInfo
   * returns it as stored.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo mComponentInfo;


  public ItemForm2TextComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  /**
   * An implementation stores the value in mComponentInfo and schedules a rebind, so the views
   * change only when the bindings next execute.
   */
  public abstract void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo componentInfo);

  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so the call lands in the deprecated overload, which does the
    // real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2TextComponentBinding>inflateInternal(inflater, R.layout.item_form2_text_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2TextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemForm2TextComponentBinding>inflateInternal(inflater, R.layout.item_form2_text_component, null, false, component);
  }

  public static ItemForm2TextComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_text_component layout.
   */
  @Deprecated
  public static ItemForm2TextComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2TextComponentBinding)bind(component, view, R.layout.item_form2_text_component);
  }
}
