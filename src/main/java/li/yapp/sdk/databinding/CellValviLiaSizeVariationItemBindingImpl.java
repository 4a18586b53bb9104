/*
 * Shows one size variation: its text, a selection frame and a type frame whose visibility swaps
 * with the selected state. Root clicks are forwarded to the item. Dirty bit 0x1 marks a new item
 * and 0x2 a full invalidation. setItem or invalidateAll set them and request a rebind, and
 * executeBindings takes and clears them before updating the views. The click listener is attached
 * only on passes that carry the invalidation bit. The two no-stock images are only located and
 * never written here.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellValviLiaSizeVariationItemBindingImpl extends CellValviLiaSizeVariationItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the no-stock images need ID mapping, to slots 4 and 5; slots 1 to 3 are the bound
        // frames and label, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_stock_default_image, 4);
        sViewsWithIds.put(R.id.no_stock_active_image, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Single click callback with source ID 1; it routes root clicks back into
     * _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public CellValviLiaSizeVariationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array of views under the root for the private constructor
        // to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellValviLiaSizeVariationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: noStockActiveImage 5, noStockDefaultImage 4,
        // selectFrame 3, typeFrame 2, typeText 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the bound views once they are mapped; setRootTag then associates this
        // binding with the root.
        this.mboundView0.setTag(null);
        this.selectFrame.setTag(null);
        this.typeFrame.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the callback exists, so the first binding pass, flagged 0x2, can attach it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 both forces a full rebind and reattaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the item variable; other IDs return false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable YLValviLiaVariationCell Item) {
        // Sets only bit 0x1, so a pass caused by this call updates the views but does not reattach
        // the listener.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVariationText = null;
        int itemIsSelectedViewGONEViewVISIBLE = 0;
        int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        YLValviLiaVariationCell item = mItem;
        ProductInfo.Variation itemVariation = null;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the state unselected and the text null, so the unselected
                // visibilities are applied and the label is cleared.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.variation
                    itemVariation = item.getVariation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read item.isSelected ? View.GONE : View.VISIBLE
                itemIsSelectedViewGONEViewVISIBLE = ((itemIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The text stays null when the item has no variation.
                if (itemVariation != null) {
                    // read item.variation.text
                    itemVariationText = itemVariation.getText();
                }
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is set once after construction
        // and again only after another invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // selectFrame shows when selected and is INVISIBLE otherwise, keeping its space;
            // typeFrame does the reverse but uses GONE, so for a selected item selectFrame is
            // VISIBLE and typeFrame takes no space.
            this.selectFrame.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
            this.typeFrame.setVisibility(itemIsSelectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.typeText, itemVariationText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // Reads the item at click time, so a click after setItem acts on the newest cell; sourceId
        // is not checked because there is one callback.
        YLValviLiaVariationCell item = mItem;



        itemJavaLangObjectNull = (item) != (null);
        // With no item set, the click is ignored.
        if (itemJavaLangObjectNull) {


            item.onVariationClick();
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
