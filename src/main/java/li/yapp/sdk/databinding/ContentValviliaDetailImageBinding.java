/*
 * Declares the typed views of the content_valvilia_detail_image layout (favourite switch, caption,
 * page indicator, image pager and two arrows) and the viewModel variable the layout binds. The
 * abstract setViewModel is implemented by the concrete subclass, which stores the value in
 * mViewModel and schedules a rebind. getViewModel just reads that field, so it returns null until
 * a model is set. Inflation and binding go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import me.relex.circleindicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Binding for layout content_valvilia_detail_image: the product detail's image carousel with its
 * arrows, page indicator, caption and favourite switch.
 */
public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final YLLottieSwitchView favorite;

  @NonNull
  public final TextView imageComment;

  @NonNull
  public final CircleIndicator imageIndicator;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @Bindable
  protected YLValviLiaDetailViewModel mViewModel;


  /**
   * The views arrive already found by the subclass, in the order of their binding slots 1 to 6.
   */
  protected ContentValviliaDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, YLLottieSwitchView favorite, TextView imageComment, CircleIndicator imageIndicator, ViewPager imagePager, ImageView leftArrow, ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.imageComment = imageComment;
    this.imageIndicator = imageIndicator;
    this.imagePager = imagePager;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

  @Nullable
  public YLValviLiaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so the inflation decides whether the
    // view joins root.
    return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentValviliaDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<ContentValviliaDetailImageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_image, null, false, component);
  }

  public static ContentValviliaDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentValviliaDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ContentValviliaDetailImageBinding)bind(component, view, R.layout.content_valvilia_detail_image);
  }
}
