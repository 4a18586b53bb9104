/*
 * Gives code that shows the notification dialog typed access to the layout's close button and
 * image view and to the bound view model, while the concrete subclass implements setViewModel and
 * keeps the views updated. Every static factory ends in inflateInternal or bind with
 * R.layout.dialog_notification, so the instance returned is the binding the data binding library
 * maps to that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data-bound holder for dialog_notification: a push notification's popup with its image, title and text, a close button, and a tap on the content that opens the notification's link.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final android.widget.ImageButton closeButton;

  @NonNull
  public final android.widget.ImageView imageView;

  @Bindable
  protected li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the dialog subclass
   * passes 1, for the entry LiveData.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton closeButton,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
