package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

/**
 * Base binding for the shop list card layout. It holds the views that have ids and the view model
 * variable. The generated subclass supplies setViewModel and the actual view updates.
 */
public abstract class CardShopListBinding extends ViewDataBinding {
    protected YLShopListCardViewModel mViewModel;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.RelativeLayout favoriteContainer;
    @NonNull
    public final li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage;
    @NonNull
    public final android.widget.ImageView favoriteSquareImage;
    @NonNull
    public final android.widget.RelativeLayout infoContainer;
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
     * Inflates the view hierarchy represented by this object and all its
     * children.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static CardShopListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null bindingComponent selects the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this object and all its
     * children.
     *
     * @param inflater  The LayoutInflater object that can be used to inflate
     *                  any views in the layout.
     * @param bindingComponent The bindingComponent to be used for this inflation. Can be
     *                  {@code null}.
     * @return The binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static CardShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }
    /**
     * Inflates the view hierarchy represented by this object and all its
     * children.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @param root     The root {@link android.view.ViewGroup} to attach the inflated
     *                 View hierarchy to if the attachToRoot parameter is set to
     *                 true.
     * @param attachToRoot
     *                 Whether to attach the inflated View hierarchy to root
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static CardShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this object and all its
     * children.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     *                 any views in the layout.
     * @param root     The root {@link android.view.ViewGroup} to attach the inflated
     *                 View hierarchy to if the attachToRoot parameter is set to
     *                 true.
     * @param attachToRoot
     *                 Whether to attach the inflated View hierarchy to root
     * @param bindingComponent The bindingComponent to be used for this inflation. Can be
     *                  {@code null}.
     * @return The binding for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static CardShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that R.layout.card_shop_list is mapped to a CardShopListBinding
        // subclass. If another binding type comes back, the cast throws ClassCastException.
        return ((CardShopListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_list, root, attachToRoot, bindingComponent));
    }
    /**
     * This method receives a {@link View} that contains the layout represented by this
     * object.
     *
     * @param view The root view of the layout represented by this object.
     * @return A {@code ViewDataBinding} for the view or {@code null} if one could not
     * be created.
     */
    @NonNull
    public static CardShopListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives a {@link View} that contains the layout represented by this
     * object.
     *
     * @param view The root view of the layout represented by this object.
     * @param bindingComponent The bindingComponent to be used when constructing the {@code ViewDataBinding}s.
     * @return A {@code ViewDataBinding} for the view or {@code null} if one could not
     * be created.
     */
    @Deprecated
    @NonNull
    public static CardShopListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Fails with ClassCastException if the view was not inflated from card_shop_list.
        return (CardShopListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_shop_list);
    }

    public CardShopListBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.RelativeLayout favoriteContainer
        , li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView favoriteImage
        , android.widget.ImageView favoriteSquareImage
        , android.widget.RelativeLayout infoContainer
        , android.widget.TextView shopAddress
        , android.widget.TextView shopDescription
        , android.widget.TextView shopDistance
        , android.widget.RelativeLayout shopLocationContainer
        , android.widget.TextView shopName
    ) {
        // localFieldCount is the number of observable fields the subclass tracks. It sizes the
        // base class's listener slots, so it must cover every id that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.favoriteContainer = favoriteContainer;
        this.favoriteImage = favoriteImage;
        this.favoriteSquareImage = favoriteSquareImage;
        this.infoContainer = infoContainer;
        this.shopAddress = shopAddress;
        this.shopDescription = shopDescription;
        this.shopDistance = shopDistance;
        this.shopLocationContainer = shopLocationContainer;
        this.shopName = shopName;
    }

    /**
     * The implementation stores the model in mViewModel and schedules a rebind. A null model
     * clears the bound values.
     */
    public abstract void setViewModel(@Nullable YLShopListCardViewModel viewModel);
    @Nullable
    public YLShopListCardViewModel getViewModel() {
        return mViewModel;
    }
}
