/*
 * Declares the binding for the lottie_switch_view layout. It exposes the LottieAnimationView found
 * there as lottieView and holds no data variables. The inflate overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate
 * R.layout.lottie_switch_view through inflateInternal. bind wraps a view that is already inflated
 * from that layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;

/**
 * Data-bound holder for lottie_switch_view: the animation view of YLLottieSwitchView.
 */
public abstract class LottieSwitchViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views, so it stays the same view for the life
   * of the binding.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  protected LottieSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LottieSwitchViewBinding>inflateInternal(inflater, R.layout.lottie_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<LottieSwitchViewBinding>inflateInternal(inflater, R.layout.lottie_switch_view, null, false, component);
  }

  public static LottieSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from lottie_switch_view; a view from another layout gives a
    // different binding class and the cast fails.
    return (LottieSwitchViewBinding)bind(component, view, R.layout.lottie_switch_view);
  }
}
