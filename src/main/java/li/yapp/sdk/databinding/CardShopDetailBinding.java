/*
 * Holds every identified view of the card_shop_detail layout together with a bindable view model
 * of type YLShopDetailCardViewModel. It offers static factories that inflate or attach that
 * layout. A generated subclass finds the views in the inflated tree and passes them to the
 * constructor, which assigns each one once to a public final field. The subclass also implements
 * setViewModel, so how the model reaches the views is defined there. Overloads without a component
 * use DataBindingUtil's default component and delegate to deprecated overloads that take it as an
 * Object.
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
 * Binding of the shop detail card (card_shop_detail): the views with ids and the card's view model.
 */
public abstract class CardShopDetailBinding extends ViewDataBinding {
  /**
   * Outer CardView of the detail card.
   */
  @NonNull
  public final androidx.cardview.widget.CardView card;

  @NonNull
  public final android.widget.LinearLayout detailContainer;

  @NonNull
  public final android.widget.RelativeLayout favoriteContainer;

  /**
   * Favourite toggle, typed as the custom YLLottieSwitchView rather than a plain image.
   */
  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage;

  /**
   * A second, square ImageView for the favourite mark, held next to the toggle.
   */
  @NonNull
  public final android.widget.ImageView favoriteSquareImage;

  /**
   * ViewPager2 that pages through the shop's images. Its pages come from an adapter that this
   * binding does not set.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 imageList;

  @NonNull
  public final android.widget.RelativeLayout infoContainer;

  @NonNull
  public final android.widget.RelativeLayout parent;

  /**
   * Container of the progress display.
   */
  @NonNull
  public final android.widget.RelativeLayout progressContainer;

  /**
   * Compose host for the route button, so its content is set through Compose and not through child
   * views.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView routeButton;

  /**
   * NestedScrollView that wraps the detail content.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  /**
   * Text views for the shop's address, description, distance and name. Their text is not set by
   * anything in this class.
   */
  @NonNull
  public final android.widget.TextView shopAddress;

  @NonNull
  public final android.widget.TextView shopDescription;

  @NonNull
  public final android.widget.TextView shopDistance;

  @NonNull
  public final android.widget.RelativeLayout shopLocationContainer;

  @NonNull
  public final android.widget.TextView shopName;

  /**
   * LinearLayout that holds the shop's tags.
   */
  @NonNull
  public final android.widget.LinearLayout shopTagContainer;

  /**
   * CardView used as the slide bar, inside slideBarContainer.
   */
  @NonNull
  public final androidx.cardview.widget.CardView slideBar;

  @NonNull
  public final android.widget.RelativeLayout slideBarContainer;

  @NonNull
  public final android.widget.RelativeLayout topContainer;

  /**
   * Backing field for the viewModel variable. Only the subclass's setViewModel writes it, and it
   * is null until then.
   */
  @Bindable
  protected li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of field name. A generated caller must pass them in
   * exactly this order, because several of them share the same type.
   */
  protected CardShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card,
      android.widget.LinearLayout detailContainer,
      android.widget.RelativeLayout favoriteContainer,
      li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage,
      android.widget.ImageView favoriteSquareImage,
      androidx.viewpager2.widget.ViewPager2 imageList,
      android.widget.RelativeLayout infoContainer,
      android.widget.RelativeLayout parent,
      android.widget.RelativeLayout progressContainer,
      androidx.compose.ui.platform.ComposeView routeButton,
      androidx.core.widget.NestedScrollView scroll,
      android.widget.TextView shopAddress,
      android.widget.TextView shopDescription,
      android.widget.TextView shopDistance,
      android.widget.RelativeLayout shopLocationContainer,
      android.widget.TextView shopName,
      android.widget.LinearLayout shopTagContainer,
      androidx.cardview.widget.CardView slideBar,
      android.widget.RelativeLayout slideBarContainer,
      android.widget.RelativeLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.detailContainer = detailContainer;
    this.favoriteContainer = favoriteContainer;
    this.favoriteImage = favoriteImage;
    this.favoriteSquareImage = favoriteSquareImage;
    this.imageList = imageList;
    this.infoContainer = infoContainer;
    this.parent = parent;
    this.progressContainer = progressContainer;
    this.routeButton = routeButton;
    this.scroll = scroll;
    this.shopAddress = shopAddress;
    this.shopDescription = shopDescription;
    this.shopDistance = shopDistance;
    this.shopLocationContainer = shopLocationContainer;
    this.shopName = shopName;
    this.shopTagContainer = shopTagContainer;
    this.slideBar = slideBar;
    this.slideBarContainer = slideBarContainer;
    this.topContainer = topContainer;
  }

  /**
   * Implemented by the generated subclass. It accepts null.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel getViewModel() {
    // Returns the current mViewModel as it stands, null if no model was set.
    return mViewModel;
  }

  @NonNull
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false for attaching to inflateInternal.
    return ViewDataBinding.<CardShopDetailBinding>inflateInternal(inflater, R.layout.card_shop_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated card_shop_detail tree, because the bind call names
   * that layout.
   */
  public static CardShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-specific bind is cast to this type.
    return (CardShopDetailBinding)bind(component, view, R.layout.card_shop_detail);
  }
}
