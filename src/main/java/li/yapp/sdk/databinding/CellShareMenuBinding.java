/*
 * Declares the data-binding holder for the share menu cell, keeping the menu text view in a final
 * field and the bound YLShareItem in a bindable field. Its static inflate and bind overloads all
 * resolve to R.layout.cell_share_menu through ViewDataBinding, with the library default component
 * when none is given. setItem and the view updates are left to a concrete subclass.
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

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLShareItem;

@SuppressWarnings("unchecked")
public abstract class CellShareMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareMenuText;

  /**
   * Changed only through setItem; null until an item is set.
   */
  @Bindable
  protected YLShareItem mItem;

  public CellShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareMenuText = shareMenuText;
  }

  public abstract void setItem(@Nullable YLShareItem item);

  @Nullable
  public YLShareItem getItem() {
    return mItem;
  }

  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view stays unattached.
    return ViewDataBinding.<CellShareMenuBinding>inflateInternal(inflater, R.layout.cell_share_menu, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellShareMenuBinding>inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CellShareMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellShareMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library finds or creates for the view, cast to this type.
    return (CellShareMenuBinding)bind(component, view, R.layout.cell_share_menu);
  }
}
