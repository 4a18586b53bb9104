/*
 * Holds the fragment_notification layout's emptyMessage TextView and list RecyclerView, plus one
 * bindable YLNotificationViewModel. Instances come from inflate, which inflates
 * R.layout.fragment_notification, or from bind on an already inflated view. The overloads without
 * a component pass DataBindingUtil's default component on to the ones that take it. The view model
 * is stored through the abstract setViewModel and read back by getViewModel from mViewModel.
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
 * Data-bound holder for fragment_notification: the notification history list and the message shown when it is empty.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Null until setViewModel stores a model; the getter returns it unchanged, so callers must allow
   * for null.
   */
  @Bindable
  protected li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * two views are stored as given.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyMessage,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyMessage;
    this.list = list;
  }

  /**
   * Abstract: an implementation must store the model in mViewModel for getViewModel to see it.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to its own container.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
