/*
 * Abstract data-binding wrapper for the cell_more layout: a ConstraintLayout container with an
 * icon and a title, driven by one YLRouteitem variable kept in mRootItem. The static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or bind with the cell_more layout ID. When
 * the caller gives no component, they first fetch DataBindingUtil's default one. Subclasses
 * implement setRootItem and turn the item into view state.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLRouteitem;

public abstract class CellMoreBinding extends ViewDataBinding {

  public final ConstraintLayout cellContainer;

  public final ImageView icon;

  public final TextView title;

  /**
   * Holds the last item passed to setRootItem; it may be null, and getRootItem returns it
   * unchanged.
   */
  protected YLRouteitem mRootItem;

  public CellMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cellContainer, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public YLRouteitem getRootItem() {
    return mRootItem;
  }

  /**
   * The implementation stores the item and schedules a rebind; a null item is allowed and leaves
   * the views at their defaults.
   */
  public abstract void setRootItem(@Nullable YLRouteitem rootItem);

  @NonNull
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // uses the default binding component, which also loads the binding mapper
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  @NonNull
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // uses the default binding component, which also loads the binding mapper
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, mapper);
  }

  @NonNull
  @Deprecated
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object dataBindingComponent) {
    // The library inflates cell_more itself; attachToParent is passed through, so with true the
    // root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_more, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_more, null, false, dataBindingComponent);
  }

  public static CellMoreBinding bind(@NonNull View view) {
    // uses the default binding component, which also loads the binding mapper
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, mapper);
  }

  @Deprecated
  public static CellMoreBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // Looks up the binding for the cell_more layout and casts it to this type, so view must be the
    // root of that layout.
    return (CellMoreBinding)bind(dataBindingComponent, view, R.layout.cell_more);
  }
}
