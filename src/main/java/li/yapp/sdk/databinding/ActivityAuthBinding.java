/*
 * Abstract base of the sign-in screen's binding. It exposes the login container, the mask view and
 * the GLSurfaceView, and holds a YLAuthViewModel reference, while a concrete subclass maps the
 * views. Callers get an instance from the inflate factories, which build the layout, or from bind,
 * which wraps views already inflated.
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
 * Data-bound holder for activity_auth: the GL background (image or video, blurred behind the form), its dimming mask and the container of the sign-in fragment.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout login;

  @NonNull
  public final android.view.View mask;

  @NonNull
  public final android.opengl.GLSurfaceView multimedia;

  @Bindable
  protected li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel mViewModel;

  /**
   * The three views come in already found by the subclass; this constructor only stores them.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout login,
      android.view.View mask,
      android.opengl.GLSurfaceView multimedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.login = login;
    this.mask = mask;
    this.multimedia = multimedia;
  }

  /**
   * The subclass only stores the reference, and no binding expression in this layout reacts to it.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
