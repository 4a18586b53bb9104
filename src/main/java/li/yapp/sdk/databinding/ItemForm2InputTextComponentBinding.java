/*
 * Declares the binding for the item_form2_input_text_component layout, exposing the blur view, the
 * error and info texts and the TextInputLayout, plus one bindable InputTextComponentInfo.
 * setComponentInfo is abstract and left to a subclass; getComponentInfo returns the last value.
 * The inflate and bind overloads end in inflateInternal or the cast bind with that layout id,
 * using DataBindingUtil's default component when none is passed.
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
import com.google.android.material.textfield.TextInputLayout;
import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;

/**
 * Binding for a text input: the field in a text input layout over an optional blur, with info and error messages.
 */
public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
  /**
   * Final like the other views, so it stays the same view for the binding's lifetime.
   */
  @NonNull
  public final eightbitlab.com.blurview.BlurView blurView;

  /**
   * The error and info texts are separate views, so one can change without touching the other.
   */
  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final android.widget.TextView infoMessage;

  /**
   * Wraps the text field, which callers can reach through it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * Protected so the subclass can read it during binding; null until set.
   */
  @Bindable
  protected li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo mComponentInfo;


  /**
   * The four views are stored in the order given: blur, error, info, input layout.
   */
  public ItemForm2InputTextComponentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull eightbitlab.com.blurview.BlurView blurView,
      @NonNull android.widget.TextView errorMessage,
      @NonNull android.widget.TextView infoMessage,
      @NonNull com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.errorMessage = errorMessage;
    this.infoMessage = infoMessage;
    this.textInputLayout = textInputLayout;
  }

  @Nullable
  public li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo getComponentInfo() {
    return mComponentInfo;
  }

  /**
   * Accepts null.
   */
  public abstract void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo componentInfo);

  /**
   * Uses the default component, then inflateInternal with the parent.
   */
  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets no layout params.
   */
  @NonNull
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForm2InputTextComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForm2InputTextComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_text_component, null, false, component);
  }

  /**
   * Uses the default component, then the cast bind.
   */
  public static ItemForm2InputTextComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the item_form2_input_text_component layout.
   */
  @Deprecated
  public static ItemForm2InputTextComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForm2InputTextComponentBinding)bind(component, view, R.layout.item_form2_input_text_component);
  }
}
