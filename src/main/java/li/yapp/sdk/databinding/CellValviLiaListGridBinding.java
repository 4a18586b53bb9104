/*
 * Declares the product grid cell of cell_ec_connect_list_grid: twelve view fields and eight
 * bindable values, one YLValviLiaCell item and seven int spacing values. The getters read the
 * protected fields directly. Each setter is abstract, so the subclass stores the value, marks its
 * dirty bit and requests a rebind. The static inflate and bind factories all resolve to that
 * layout id and cast the result to this type. The views are final and are handed in by the
 * subclass constructor after it maps them from the inflated root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Holds no binding logic itself; reading a value through a getter never triggers a rebind.
 */
public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemStock;
    @NonNull
    public final TextView itemSubName;
    @NonNull
    public final TextView newIcon;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final TextView saleIcon;
    @NonNull
    public final LottieAnimationView skeletonImage;
    @NonNull
    public final TextView taxLabel;
    @Bindable
    protected int mImageLabelsMargin;
    /**
     * The item whose title, sub title, price, tax text, favorite state and lite flag drive the
     * cell's content; it is null until setItem is called.
     */
    @Bindable
    protected li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell mItem;
    @Bindable
    protected int mLabelsBottomMargin;
    @Bindable
    protected int mLabelsSideMargin;
    @Bindable
    protected int mPriceAndStockMargin;
    @Bindable
    protected int mPriceItemsGap;
    @Bindable
    protected int mSubTitleAndTitleMargin;
    @Bindable
    protected int mTitleAndPriceMargin;

    /**
     * Only stores the views and binds no values, so every bindable field keeps its default until
     * the subclass sets it.
     */
    public CellValviLiaListGridBinding(Object _bindingComponent, View _root,
        int _localFieldCount, YLLottieSwitchView favorite, ImageView itemImage, TextView itemName,
        TextView itemPrice, TextView itemStock, TextView itemSubName, TextView newIcon,
        ConstraintLayout priceContainer, ConstraintLayout rootContainer, TextView saleIcon,
        LottieAnimationView skeletonImage, TextView taxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemStock = itemStock;
        this.itemSubName = itemSubName;
        this.newIcon = newIcon;
        this.priceContainer = priceContainer;
        this.rootContainer = rootContainer;
        this.saleIcon = saleIcon;
        this.skeletonImage = skeletonImage;
        this.taxLabel = taxLabel;
    }
    /**
     * The subclass stores the value, sets a dirty bit and schedules a rebind; the getter below
     * returns the stored field and triggers nothing.
     */
    public abstract void setImageLabelsMargin(int imageLabelsMargin);
    public int getImageLabelsMargin() {
        return mImageLabelsMargin;
    }
    /**
     * Accepts null; the subclass then binds default values and drops clicks.
     */
    public abstract void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item);
    public li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell getItem() {
        return mItem;
    }
    public abstract void setLabelsBottomMargin(int labelsBottomMargin);
    public int getLabelsBottomMargin() {
        return mLabelsBottomMargin;
    }
    public abstract void setLabelsSideMargin(int labelsSideMargin);
    public int getLabelsSideMargin() {
        return mLabelsSideMargin;
    }
    public abstract void setPriceAndStockMargin(int priceAndStockMargin);
    public int getPriceAndStockMargin() {
        return mPriceAndStockMargin;
    }
    public abstract void setPriceItemsGap(int priceItemsGap);
    public int getPriceItemsGap() {
        return mPriceItemsGap;
    }
    public abstract void setSubTitleAndTitleMargin(int subTitleAndTitleMargin);
    public int getSubTitleAndTitleMargin() {
        return mSubTitleAndTitleMargin;
    }
    public abstract void setTitleAndPriceMargin(int titleAndPriceMargin);
    public int getTitleAndPriceMargin() {
        return mTitleAndPriceMargin;
    }
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, following LayoutInflater
        // rules.
        return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.cell_ec_connect_list_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaListGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellValviLiaListGridBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.cell_ec_connect_list_grid, null, false, bindingComponent);
    }
    @NonNull
    public static CellValviLiaListGridBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaListGridBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a cell_ec_connect_list_grid layout.
        return (CellValviLiaListGridBinding)bind(bindingComponent, view, li.yapp.sdk.R.layout.cell_ec_connect_list_grid);
    }
}
