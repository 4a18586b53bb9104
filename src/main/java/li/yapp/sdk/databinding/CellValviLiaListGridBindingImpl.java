/*
 * Binds a product grid cell. The YLValviLiaCell item fills the name, sub name, price and tax texts
 * and the favorite switch and its visibility, while seven int values set margins, paddings and
 * Flow gaps. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the bits under the lock and runs only the view
 * updates whose masks overlap them. Bit 0x100, set by invalidateAll, is in every mask, so a full
 * refresh rewrites everything. A click on rootContainer reaches the item's onClickItem with the
 * clicked view.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

/**
 * Implements the click Listener so mClickCallback can forward rootContainer clicks to
 * _internalCallbackOnClick with source id 1.
 */
public class CellValviLiaListGridBindingImpl extends CellValviLiaListGridBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 12 are found by id, and slots 0 to 9 come from the layout's binding tags.
        // The id-mapped views, newIcon, saleIcon and skeletonImage, get no bound values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.skeleton_image, 10);
        sViewsWithIds.put(li.yapp.sdk.R.id.new_icon, 11);
        sViewsWithIds.put(li.yapp.sdk.R.id.sale_icon, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow mboundView5;
    // variables
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mClickCallback;

    public CellValviLiaListGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12, as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CellValviLiaListGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 0 becomes
        // rootContainer. Slot 5, the Flow, is kept in this class because the base class has no
        // field for it.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags of the views that were located by tag.
        this.favorite.setTag(null);
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.itemStock.setTag(null);
        this.itemSubName.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.helper.widget.Flow) bindings[5];
        this.mboundView5.setTag(null);
        this.priceContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Triggers the first full bind, so every view update and the click listener run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 still rebinds everything, because every mask in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any setter or invalidateAll bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id routes to its typed setter. The int casts unbox an Integer, so a null or
        // non-Integer value throws at the cast. Unknown ids return false.
        if (BR.imageLabelsMargin == variableId) {
            setImageLabelsMargin((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell) variable);
        }
        else if (BR.labelsBottomMargin == variableId) {
            setLabelsBottomMargin((int) variable);
        }
        else if (BR.labelsSideMargin == variableId) {
            setLabelsSideMargin((int) variable);
        }
        else if (BR.priceAndStockMargin == variableId) {
            setPriceAndStockMargin((int) variable);
        }
        else if (BR.priceItemsGap == variableId) {
            setPriceItemsGap((int) variable);
        }
        else if (BR.subTitleAndTitleMargin == variableId) {
            setSubTitleAndTitleMargin((int) variable);
        }
        else if (BR.titleAndPriceMargin == variableId) {
            setTitleAndPriceMargin((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like every setter here, it stores the value before setting its bit (0x8), so the rebind
     * scheduled next reads the new margin. The bits are: item 0x1, titleAndPriceMargin 0x2,
     * labelsSideMargin 0x4, imageLabelsMargin 0x8, labelsBottomMargin 0x10, subTitleAndTitleMargin
     * 0x20, priceAndStockMargin 0x40 and priceItemsGap 0x80.
     */
    @Override
    public void setImageLabelsMargin(int ImageLabelsMargin) {
        this.mImageLabelsMargin = ImageLabelsMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageLabelsMargin);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives every item read in executeBindings, through mask 0x101.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLabelsBottomMargin(int LabelsBottomMargin) {
        this.mLabelsBottomMargin = LabelsBottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.labelsBottomMargin);
        super.requestRebind();
    }
    @Override
    public void setLabelsSideMargin(int LabelsSideMargin) {
        this.mLabelsSideMargin = LabelsSideMargin;
        synchronized(this) {
            // Bit 0x4 appears in three masks, so one side-margin change rewrites itemName,
            // itemSubName, itemStock and the price container padding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelsSideMargin);
        super.requestRebind();
    }
    @Override
    public void setPriceAndStockMargin(int PriceAndStockMargin) {
        this.mPriceAndStockMargin = PriceAndStockMargin;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.priceAndStockMargin);
        super.requestRebind();
    }
    @Override
    public void setPriceItemsGap(int PriceItemsGap) {
        this.mPriceItemsGap = PriceItemsGap;
        synchronized(this) {
            // Bit 0x80 updates both Flow gaps together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.priceItemsGap);
        super.requestRebind();
    }
    @Override
    public void setSubTitleAndTitleMargin(int SubTitleAndTitleMargin) {
        this.mSubTitleAndTitleMargin = SubTitleAndTitleMargin;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subTitleAndTitleMargin);
        super.requestRebind();
    }
    @Override
    public void setTitleAndPriceMargin(int TitleAndPriceMargin) {
        this.mTitleAndPriceMargin = TitleAndPriceMargin;
        synchronized(this) {
            // Bit 0x2 only affects itemName's margins, through mask 0x106.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleAndPriceMargin);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs while the views update
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemValviLiaLite = false;
        int itemValviLiaLiteViewGONEViewVISIBLE = 0;
        // Reading every field into locals up front gives each block below one consistent set of
        // values.
        int imageLabelsMargin = mImageLabelsMargin;
        java.lang.String itemSubTitle = null;
        int priceAndStockMargin = mPriceAndStockMargin;
        boolean itemFavorite = false;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item = mItem;
        java.lang.String itemTaxText = null;
        int subTitleAndTitleMargin = mSubTitleAndTitleMargin;
        java.lang.String itemPrice = null;
        java.lang.String itemTitle = null;
        int labelsSideMargin = mLabelsSideMargin;
        int labelsBottomMargin = mLabelsBottomMargin;
        int titleAndPriceMargin = mTitleAndPriceMargin;
        int priceItemsGap = mPriceItemsGap;

        // Mask 0x101 is an item change or a full refresh. With a null item the defaults stay: the
        // texts are null, favorite is off and lite is false, which leaves the favorite switch
        // visible.
        if ((dirtyFlags & 0x101L) != 0) {



                if (item != null) {
                    // read item.valviLiaLite
                    itemValviLiaLite = item.isValviLiaLite();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.taxText
                    itemTaxText = item.getTaxText();
                    // read item.favorite
                    itemFavorite = item.isFavorite();
                    // read item.price
                    itemPrice = item.getPrice();
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(itemValviLiaLite) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.valviLiaLite ? View.GONE : View.VISIBLE
                itemValviLiaLiteViewGONEViewVISIBLE = ((itemValviLiaLite) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.favorite.setVisibility(itemValviLiaLiteViewGONEViewVISIBLE);
            li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt.setSwitchOn(this.favorite, itemFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubName, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxLabel, itemTaxText);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Mask 0x108 is imageLabelsMargin or a refresh. Only the fourth margin argument is
            // given, with null for the other three.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemImage, null, null, null, imageLabelsMargin);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // Mask 0x106 combines labelsSideMargin (0x4) and titleAndPriceMargin (0x2): itemName
            // takes the side margin in the first and third positions and the title gap in the
            // fourth. For example, after setLabelsSideMargin(16) alone the dirty value is 0x4, so
            // this block, the 0x104 block and the 0x124 block run and the rest are skipped.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemName, labelsSideMargin, null, labelsSideMargin, titleAndPriceMargin);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemStock, labelsSideMargin, null, labelsSideMargin, null);
            // The side margin is applied to the price container as start and end padding, not
            // margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.priceContainer, labelsSideMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.priceContainer, labelsSideMargin);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Mask 0x124 is labelsSideMargin (0x4) or subTitleAndTitleMargin (0x20).
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.itemSubName, labelsSideMargin, null, labelsSideMargin, subTitleAndTitleMargin);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same gap value is used both horizontally and vertically on the Flow.
            this.mboundView5.setHorizontalGap(priceItemsGap);
            this.mboundView5.setVerticalGap(priceItemsGap);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Mask 0x140 is priceAndStockMargin (0x40) or a refresh.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.priceContainer, null, null, null, priceAndStockMargin);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Mask 0x100 alone means the listener is attached only on a full refresh, not on a
            // plain value change.
            this.rootContainer.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Mask 0x110: labelsBottomMargin (0x10) becomes the root's bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootContainer, labelsBottomMargin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell item = mItem;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // Because mItem was copied to a local, a concurrent setItem(null) cannot break the call
        // after the check. With no item the click is dropped, and sourceId is not consulted.
        if (itemJavaLangObjectNull) {




            // The clicked view, rootContainer, is passed through to the item.
            item.onClickItem(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): titleAndPriceMargin
        flag 2 (0x4L): labelsSideMargin
        flag 3 (0x8L): imageLabelsMargin
        flag 4 (0x10L): labelsBottomMargin
        flag 5 (0x20L): subTitleAndTitleMargin
        flag 6 (0x40L): priceAndStockMargin
        flag 7 (0x80L): priceItemsGap
        flag 8 (0x100L): null
        flag 9 (0x200L): item.valviLiaLite ? View.GONE : View.VISIBLE
        flag 10 (0x400L): item.valviLiaLite ? View.GONE : View.VISIBLE
    flag mapping end*/
}
