/*
 * Declares the binding for the item_form2_image_component layout, holding one bindable
 * ImageComponentInfo that the subclass turns into image placement and loading. Callers set the
 * info through setComponentInfo, whose subclass version marks it dirty and requests a rebind.
 * getComponentInfo returns whatever was last set, possibly null. The inflate and bind overloads go
 * through inflateInternal and the cast bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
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
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo;

/**
 * Binding for an image component of a form page.
 */
public abstract class ItemForm2ImageComponentBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it in its binding pass; it is written only through
   * setComponentInfo.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo mComponentInfo;


  /**
   * Passes no views: the image and its container are held by the subclass.
   */
  public ItemForm2ImageComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  /**
   * Accepts null; the subclass then falls back to zero margins, full width, bias 0 and a null
   * image url.
   */
  public abstract void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo componentInfo);

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2ImageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2ImageComponentBinding>inflateInternal(inflater, R.layout.item_form2_image_component, null, false, component);
  }

  /**
   * Same as the cast bind below, with the default component.
   */
  public static ItemForm2ImageComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_image_component layout.
   */
  @Deprecated
  public static ItemForm2ImageComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2ImageComponentBinding)bind(component, view, R.layout.item_form2_image_component);
  }
}
