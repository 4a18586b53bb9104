/*
 * Holds every view of the cell_coupon_list layout that has an id, plus the YLCouponCell bound to
 * it. This lets callers reach the card, image, expiration, favourite and registration groups
 * directly. Instances come only from the static inflate and bind methods, which resolve the layout
 * id to the concrete binding. That subclass maps the views, passes them to the protected
 * constructor in declaration order and supplies setCell. After creation, callers set a cell for
 * each row and reuse the same views.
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
 * Binding of one coupon list cell (cell_coupon_list): the views with ids and the bound cell.
 */
public abstract class CellCouponListBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null and are assigned once in the constructor, so binding a
   * different cell never replaces these references.
   */
  @NonNull
  public final androidx.cardview.widget.CardView card;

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
   * Typed as YLLottieSwitchView, so callers can use that view's own methods without casting.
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
  public final android.widget.FrameLayout mask;

  @NonNull
  public final androidx.cardview.widget.CardView registrationContainer;

  @NonNull
  public final android.widget.TextView registrationLink;

  @NonNull
  public final android.widget.TextView registrationMessage;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected li.yapp.sdk.features.coupon.domain.YLCouponCell mCell;

  /**
   * The subclass must pass the views in this same order. Swapping two views of one type, such as
   * the two CardViews or two TextViews, would still compile but would bind the wrong view.
   */
  protected CellCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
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
      android.widget.FrameLayout mask,
      androidx.cardview.widget.CardView registrationContainer,
      android.widget.TextView registrationLink,
      android.widget.TextView registrationMessage,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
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
    this.mask = mask;
    this.registrationContainer = registrationContainer;
    this.registrationLink = registrationLink;
    this.registrationMessage = registrationMessage;
    this.title = title;
  }

  /**
   * Left to the concrete subclass; this class only keeps the field that getCell returns.
   */
  public abstract void setCell(@Nullable li.yapp.sdk.features.coupon.domain.YLCouponCell cell);

  @Nullable
  public li.yapp.sdk.features.coupon.domain.YLCouponCell getCell() {
    // Returns the stored reference as is, or null if no cell has been set.
    return mCell;
  }

  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters for the card, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<CellCouponListBinding>inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and its root's layout parameters are
    // not resolved.
    return ViewDataBinding.<CellCouponListBinding>inflateInternal(inflater, R.layout.cell_coupon_list, null, false, component);
  }

  public static CellCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_coupon_list, because the cast relies on that
    // layout id mapping to this binding.
    return (CellCouponListBinding)bind(component, view, R.layout.cell_coupon_list);
  }
}
