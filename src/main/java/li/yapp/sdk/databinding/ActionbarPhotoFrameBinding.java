/*
 * Abstract base of the photo frame action bar's binding. It holds the three buttons and the view
 * model, and a concrete subclass does the view lookup and updates. inflate creates new views from
 * the layout, while bind wraps views already inflated from it. The overloads without a component
 * use the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for actionbar_photo_frame: the top bar of the photo frame screen with the
 * close, back and photo library buttons.
 */
public abstract class ActionbarPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton libraryButton;

  @Bindable
  protected YLPhotoFrameViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * buttons arrive already resolved from the inflated layout.
   */
  protected ActionbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      ImageButton closeButton,
      ImageButton libraryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.libraryButton = libraryButton;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so button visibility follows the
   * new view model.
   */
  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

  @Nullable
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarPhotoFrameBinding>inflateInternal(inflater, R.layout.actionbar_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActionbarPhotoFrameBinding>inflateInternal(inflater, R.layout.actionbar_photo_frame, null, false, component);
  }

  public static ActionbarPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (ActionbarPhotoFrameBinding)bind(component, view, R.layout.actionbar_photo_frame);
  }
}
