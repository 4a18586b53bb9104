/*
 * Abstract data-binding wrapper for the cell_notification layout: a FrameLayout cell container, a
 * content column with title and body, a date row, an icon with its frame, and an image, all bound
 * to one YLNotificationCell kept in mCell. The static inflate and bind overloads resolve to
 * ViewDataBinding with the cell_notification layout ID. When the caller gives no component, they
 * first fetch DataBindingUtil's default one. Subclasses supply setCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;

public abstract class CellNotificationBinding extends ViewDataBinding {

  public final TextView body;

  public final FrameLayout cellContainer;

  public final LinearLayout contentContainer;

  public final TextView date;

  public final RelativeLayout dateContainer;

  public final ImageView icon;

  public final FrameLayout iconContainer;

  public final ImageView image;

  public final TextView title;

  /**
   * The last cell handed to setCell, possibly null; getCell returns it as is.
   */
  protected YLNotificationCell mCell;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks; the views are stored exactly as given.
   */
  public CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, FrameLayout cellContainer, LinearLayout contentContainer, TextView date,
      RelativeLayout dateContainer, ImageView icon, FrameLayout iconContainer, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cellContainer = cellContainer;
    this.contentContainer = contentContainer;
    this.date = date;
    this.dateContainer = dateContainer;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.image = image;
    this.title = title;
  }

  @Nullable
  public YLNotificationCell getCell() {
    return mCell;
  }

  /**
   * Abstract: the concrete subclass decides how a new cell reaches the views, as setRootItem and
   * setCell do in the cell_more and cell_music_list bindings.
   */
  public abstract void setCell(@Nullable YLNotificationCell cell);

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the binding mapper so that it is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  @NonNull
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reads the binding mapper so that it is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, mapper);
  }

  @NonNull
  @Deprecated
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // attachToParent is forwarded, so with true the library adds the root to parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Same as the four-argument form with no parent and no attachment, so the caller must add the
    // root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, null, false, dataBindingComponent);
  }

  public static CellNotificationBinding bind(@NonNull View view) {
    // reads the binding mapper so that it is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, mapper);
  }

  @Deprecated
  public static CellNotificationBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // view must be the root of a cell_notification tree; the returned binding is cast to this
    // type.
    return (CellNotificationBinding)bind(dataBindingComponent, view, R.layout.cell_notification);
  }
}
