/*
 * Declares the binding for the item_ec_connect_search_multiple_selection row: a check image, an
 * icon image, the ConstraintLayout container and a title, driven by two independent variables.
 * info, a SearchDrillDownInfo.ListItem, supplies the row content, and appearance, a
 * SearchSelectionAppearance.List, supplies the styling. Each variable has an abstract setter that
 * subclasses implement to store the value and schedule a rebind, and each getter returns the last
 * stored value. Every inflate and bind overload resolves to the same layout id and falls back to
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

public abstract class ItemValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView title;

  /**
   * This is the styling variable, null until setAppearance is called. It is kept apart from mInfo
   * so styling and content can change independently.
   */
  protected SearchSelectionAppearance.List mAppearance;

  /**
   * This is the content variable for the row, null until setInfo is called.
   */
  protected SearchDrillDownInfo.ListItem mInfo;

  /**
   * itemContainer is a constructor argument here, so a subclass hands in four views in the order
   * check, iconImage, itemContainer, title.
   */
  public ItemValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, ImageView iconImage, ConstraintLayout itemContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.iconImage = iconImage;
    this.itemContainer = itemContainer;
    this.title = title;
  }

  public abstract void setAppearance(@Nullable SearchSelectionAppearance.List appearance);

  @Nullable
  public SearchSelectionAppearance.List getAppearance() {
    return mAppearance;
  }

  public abstract void setInfo(@Nullable SearchDrillDownInfo.ListItem info);

  @Nullable
  public SearchDrillDownInfo.ListItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_multiple_selection, null, false, component);
  }

  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValviLiaSearchMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_ec_connect_search_multiple_selection.
    return (ItemValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.item_ec_connect_search_multiple_selection);
  }
}
