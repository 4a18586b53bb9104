/*
 * Declares the data-binding holder for the item_ec_connect_free_word_search_history layout: an
 * arrow image, a history text view, and one bindable variable holding a
 * FreeWordSearchViewAppearance.History. Subclasses implement setAppearance to store the value and
 * schedule a rebind, and the getter returns whatever was last stored. Every inflate and bind
 * overload passes this same layout id to the ViewDataBinding helpers. They use DataBindingUtil's
 * default component unless one is passed explicitly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;

public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView history;

  /**
   * This holds the last value given to setAppearance and stays null until then. The concrete
   * binding reads it when it applies the colors.
   */
  protected FreeWordSearchViewAppearance.History mAppearance;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
   * concrete subclass passes 0 because it observes no fields.
   */
  public ItemValviLiaFreeWordSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, TextView history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.history = history;
  }

  public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance.History appearance);

  @Nullable
  public FreeWordSearchViewAppearance.History getAppearance() {
    return mAppearance;
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is passed through unchanged. The non-deprecated overloads supply DataBindingUtil's
    // default component here.
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaFreeWordSearchHistoryBinding>inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, null, false, component);
  }

  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaFreeWordSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static lookup. The cast assumes the
    // view was inflated from this same layout.
    return (ItemValviLiaFreeWordSearchHistoryBinding)bind(component, view, R.layout.item_ec_connect_free_word_search_history);
  }
}
