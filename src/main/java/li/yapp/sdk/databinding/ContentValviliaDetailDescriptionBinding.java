/*
 * Declares the typed view fields of the content_valvilia_detail_description layout, a title
 * TextView and a titleIcon ImageView, together with the static ways to obtain a binding for it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates
 * to its deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal with this
 * layout id, while bind goes through ViewDataBinding.bind and casts the result. The concrete
 * subclass finds the views and passes them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding for layout content_valvilia_detail_description: a tappable row of the product detail
 * with a title and an arrow that opens a description sheet.
 */
public abstract class ContentValviliaDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;


  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ContentValviliaDetailDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so whether the view is added to root is
    // decided by the inflation itself.
    return ViewDataBinding.<ContentValviliaDetailDescriptionBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ContentValviliaDetailDescriptionBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_description, null, false, component);
  }

  public static ContentValviliaDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentValviliaDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (ContentValviliaDetailDescriptionBinding)bind(component, view, R.layout.content_valvilia_detail_description);
  }
}
