/*
 * Exposes the labelContainer LinearLayout of the content_valvilia_detail_label layout and the
 * static entry points that produce a binding for it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those inflate through
 * ViewDataBinding.inflateInternal, or bind through ViewDataBinding.bind, using this layout id. The
 * concrete subclass then finds labelContainer and hands it to the protected constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding for layout content_valvilia_detail_label: the row of the product detail that holds the
 * new-arrival and sale badges.
 */
public abstract class ContentValviliaDetailLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout labelContainer;


  /**
   * _localFieldCount counts observed fields; the subclass passes 0, since this layout binds no
   * data.
   */
  protected ContentValviliaDetailLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout labelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelContainer = labelContainer;
  }

  @NonNull
  public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root is left to the inflation, which receives root and
    // attachToRoot unchanged.
    return ViewDataBinding.<ContentValviliaDetailLabelBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_label, root, attachToRoot, component);
  }

  @NonNull
  public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ContentValviliaDetailLabelBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_label, null, false, component);
  }

  public static ContentValviliaDetailLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentValviliaDetailLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id producing a binding of this type.
    return (ContentValviliaDetailLabelBinding)bind(component, view, R.layout.content_valvilia_detail_label);
  }
}
