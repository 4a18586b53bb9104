/*
 * Abstract binding for fragment_product_detail that holds the screen's views, the binding of the
 * included toolbar layout, and one bindable variable, the product detail view model. Code sets the
 * model through the abstract setViewModel. The concrete subclass implements it to store the model,
 * mark itself dirty and notify observers of BR.viewModel, while getViewModel only returns the
 * stored field. Instances come from the static inflate and bind factories, which pick the subclass
 * from R.layout.fragment_product_detail.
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
 * Binding of the product detail screen (fragment_product_detail); the toolbar is an included layout.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  /**
   * downwardsarrow and upwardsarrow are plain image views. This binding attaches nothing to them.
   */
  @NonNull
  public final android.widget.ImageView downwardsarrow;

  /**
   * info and infoBackground are only held here. The subclass sets no listeners or values on them.
   */
  @NonNull
  public final android.widget.FrameLayout info;

  @NonNull
  public final android.view.View infoBackground;

  /**
   * The subclass routes taps on this view to the view model's onInnerInfoClick.
   */
  @NonNull
  public final android.widget.LinearLayout infoInner;

  @NonNull
  public final android.widget.TextView infoSummary;

  @NonNull
  public final android.widget.TableLayout infoTable;

  @NonNull
  public final android.widget.TextView infoTitle;

  /**
   * The subclass routes taps on this view to the view model's onModalViewClick.
   */
  @NonNull
  public final android.view.View modalView;

  /**
   * This is the binding of the included toolbar_product_detail layout, not a view. The subclass
   * passes it the same view model and lifecycle owner as this binding.
   */
  @NonNull
  public final li.yapp.sdk.databinding.ToolbarProductDetailBinding toolbar;

  @NonNull
  public final android.widget.ImageView upwardsarrow;

  /**
   * A pager from the JazzyViewPager library. Its adapter is not set by this binding.
   */
  @NonNull
  public final com.jfeinstein.jazzyviewpager.JazzyViewPager viewPager;

  @Bindable
  protected li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel mViewModel;

  /**
   * Protected, so only the subclass constructs it, passing views cast from its mapped array.
   * There, _localFieldCount is 1 for the slot tied to the toolbar binding.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView downwardsarrow,
      android.widget.FrameLayout info,
      android.view.View infoBackground,
      android.widget.LinearLayout infoInner,
      android.widget.TextView infoSummary,
      android.widget.TableLayout infoTable,
      android.widget.TextView infoTitle,
      android.view.View modalView,
      li.yapp.sdk.databinding.ToolbarProductDetailBinding toolbar,
      android.widget.ImageView upwardsarrow,
      com.jfeinstein.jazzyviewpager.JazzyViewPager viewPager) {
    // Java requires the superclass constructor to run before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.downwardsarrow = downwardsarrow;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.toolbar = toolbar;
    this.upwardsarrow = upwardsarrow;
    this.viewPager = viewPager;
  }

  /**
   * null is accepted. With a null model, the subclass's click handlers do nothing.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel getViewModel() {
    // Returns the last stored model without triggering a rebind.
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated screen.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_product_detail.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
