/*
 * Declares the typed handle for the coupon detail layout. It has one fixed field for each view
 * with an id, the coupon detail view model, and static inflate and bind entry points keyed to
 * fragment_coupon_detail. The concrete subclass passes the located views to the constructor, which
 * stores each one once. After that the fields never change, so callers show, hide or fill these
 * views directly. This class binds no data itself: it only holds references, and the view model
 * field is written by the subclass's setViewModel.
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
 * Binding of the coupon detail screen (fragment_coupon_detail): the views with ids and the screen's view model.
 */
public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is non-null and final and is set once by the constructor from
   * the inflated tree. Code that changes the screen works on these instances and cannot swap them.
   */
  @NonNull
  public final android.widget.ImageView barcode;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.FrameLayout codeContainer;

  @NonNull
  public final android.widget.FrameLayout codeImageDivider;

  @NonNull
  public final android.widget.FrameLayout confirmationContainer;

  @NonNull
  public final android.widget.LinearLayout confirmationContents;

  @NonNull
  public final android.widget.TextView confirmationDescription;

  /**
   * A ComposeView, so this slot hosts Compose content inside the view layout. This binding never
   * sets that content, so it shows nothing until other code does.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView confirmationNotUse;

  @NonNull
  public final android.widget.TextView confirmationNotice;

  @NonNull
  public final android.widget.TextView confirmationTitle;

  @NonNull
  public final android.widget.FrameLayout confirmationTitleContainer;

  @NonNull
  public final androidx.cardview.widget.CardView confirmationUse;

  @NonNull
  public final android.widget.TextView confirmationUseButtonText;

  @NonNull
  public final android.widget.RelativeLayout container;

  /**
   * Another ComposeView. As with confirmationNotUse, its content comes from outside this binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView copyContainer;

  @NonNull
  public final androidx.cardview.widget.CardView countdownContainer;

  @NonNull
  public final android.widget.TextView couponCode;

  @NonNull
  public final android.widget.RelativeLayout couponContainer;

  @NonNull
  public final android.widget.RelativeLayout expirationContainer;

  @NonNull
  public final android.widget.TextView expirationDate;

  @NonNull
  public final android.widget.TextView expirationDateLabel;

  @NonNull
  public final android.widget.TextView expirationUsedDate;

  @NonNull
  public final android.widget.TextView expirationUsedLabel;

  /**
   * A YLLottieSwitchView from the core view package, held like any other view. This binding sets
   * none of its state.
   */
  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite;

  @NonNull
  public final android.widget.FrameLayout favoriteContainer;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final android.widget.TextView imageTitle;

  @NonNull
  public final android.widget.ImageView imageTitleBackground;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout imageTitleContainer;

  @NonNull
  public final android.widget.LinearLayout imageTitleText;

  /**
   * This RecyclerView gets no adapter or layout manager here, so it stays empty until other code
   * attaches them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView information;

  @NonNull
  public final android.widget.LinearLayout restContainer;

  @NonNull
  public final android.widget.TextView restLabel;

  @NonNull
  public final android.widget.TextView restTime;

  /**
   * A ScrollView can hold only one direct child, so views added at run time must go into that
   * child rather than into the ScrollView itself.
   */
  @NonNull
  public final android.widget.ScrollView scroll;

  @NonNull
  public final android.widget.TextView startDateWaitText;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.cardview.widget.CardView useButton;

  @NonNull
  public final android.widget.TextView useButtonText;

  @NonNull
  public final androidx.cardview.widget.CardView useContainer;

  @NonNull
  public final android.widget.TextView useCouponButtonText;

  /**
   * The third ComposeView. Like the other two, its content is set outside this binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView webLinkButtonsContainer;

  /**
   * Holds the detail view model. It is written by the subclass's setViewModel, and getViewModel
   * just returns it, so it is null until set.
   */
  @Bindable
  protected li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel mViewModel;

  /**
   * Parameters are matched by position, so the subclass must pass views in exactly this order.
   * Swapping two views of the same type would still compile but bind the wrong views.
   * _localFieldCount is how many observable values the subclass may watch, and it goes straight to
   * ViewDataBinding.
   */
  protected FragmentCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView barcode,
      android.widget.ImageView close,
      android.widget.FrameLayout codeContainer,
      android.widget.FrameLayout codeImageDivider,
      android.widget.FrameLayout confirmationContainer,
      android.widget.LinearLayout confirmationContents,
      android.widget.TextView confirmationDescription,
      androidx.compose.ui.platform.ComposeView confirmationNotUse,
      android.widget.TextView confirmationNotice,
      android.widget.TextView confirmationTitle,
      android.widget.FrameLayout confirmationTitleContainer,
      androidx.cardview.widget.CardView confirmationUse,
      android.widget.TextView confirmationUseButtonText,
      android.widget.RelativeLayout container,
      androidx.compose.ui.platform.ComposeView copyContainer,
      androidx.cardview.widget.CardView countdownContainer,
      android.widget.TextView couponCode,
      android.widget.RelativeLayout couponContainer,
      android.widget.RelativeLayout expirationContainer,
      android.widget.TextView expirationDate,
      android.widget.TextView expirationDateLabel,
      android.widget.TextView expirationUsedDate,
      android.widget.TextView expirationUsedLabel,
      li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favorite,
      android.widget.FrameLayout favoriteContainer,
      android.widget.ImageView image,
      android.widget.FrameLayout imageContainer,
      android.widget.TextView imageTitle,
      android.widget.ImageView imageTitleBackground,
      androidx.constraintlayout.widget.ConstraintLayout imageTitleContainer,
      android.widget.LinearLayout imageTitleText,
      androidx.recyclerview.widget.RecyclerView information,
      android.widget.LinearLayout restContainer,
      android.widget.TextView restLabel,
      android.widget.TextView restTime,
      android.widget.ScrollView scroll,
      android.widget.TextView startDateWaitText,
      android.widget.TextView title,
      androidx.cardview.widget.CardView useButton,
      android.widget.TextView useButtonText,
      androidx.cardview.widget.CardView useContainer,
      android.widget.TextView useCouponButtonText,
      androidx.compose.ui.platform.ComposeView webLinkButtonsContainer) {
    // The base constructor runs first, so the fields below are still unset while ViewDataBinding
    // sets itself up.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.close = close;
    this.codeContainer = codeContainer;
    this.codeImageDivider = codeImageDivider;
    this.confirmationContainer = confirmationContainer;
    this.confirmationContents = confirmationContents;
    this.confirmationDescription = confirmationDescription;
    this.confirmationNotUse = confirmationNotUse;
    this.confirmationNotice = confirmationNotice;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTitleContainer = confirmationTitleContainer;
    this.confirmationUse = confirmationUse;
    this.confirmationUseButtonText = confirmationUseButtonText;
    this.container = container;
    this.copyContainer = copyContainer;
    this.countdownContainer = countdownContainer;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.expirationContainer = expirationContainer;
    this.expirationDate = expirationDate;
    this.expirationDateLabel = expirationDateLabel;
    this.expirationUsedDate = expirationUsedDate;
    this.expirationUsedLabel = expirationUsedLabel;
    this.favorite = favorite;
    this.favoriteContainer = favoriteContainer;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageTitle = imageTitle;
    this.imageTitleBackground = imageTitleBackground;
    this.imageTitleContainer = imageTitleContainer;
    this.imageTitleText = imageTitleText;
    this.information = information;
    this.restContainer = restContainer;
    this.restLabel = restLabel;
    this.restTime = restTime;
    this.scroll = scroll;
    this.startDateWaitText = startDateWaitText;
    this.title = title;
    this.useButton = useButton;
    this.useButtonText = useButtonText;
    this.useContainer = useContainer;
    this.useCouponButtonText = useCouponButtonText;
    this.webLinkButtonsContainer = webLinkButtonsContainer;
  }

  /**
   * Abstract because only the subclass knows which dirty flag and which views the view model
   * drives.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component that DataBindingUtil holds, so custom adapters set there are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coupon_detail through DataBindingUtil, which creates the
    // binding registered for that layout. An attachToRoot of true adds the tree to root.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and never attached, so the root view gets no layout params from a container until
    // it is added somewhere.
    return ViewDataBinding.<FragmentCouponDetailBinding>inflateInternal(inflater, R.layout.fragment_coupon_detail, null, false, component);
  }

  public static FragmentCouponDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, so the view must be the root of a fragment_coupon_detail
    // tree for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponDetailBinding)bind(component, view, R.layout.fragment_coupon_detail);
  }
}
