/*
 * Binds one color-variation cell. A YLValviLiaVariationCell item supplies a frame drawable
 * resource and a frame color for variationFrame, and a click on the root layout is forwarded to
 * the item's onVariationClick. Setting the item or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views those bits cover. Bit 0x1 stands for the item and bit 0x2 for a full
 * refresh, which also attaches the click listener.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

/**
 * Implements the click Listener so the single OnClickListener made in the constructor can route
 * root clicks back into _internalCallbackOnClick with source id 1.
 */
public class CellValviLiaColorVariationItemBindingImpl extends CellValviLiaColorVariationItemBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 2 and 3 are found by id, while slots
        // 0 and 1 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.variation_image, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.no_stock_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mClickCallback;

    public CellValviLiaColorVariationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views from the inflated root into an array indexed as described by
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellValviLiaColorVariationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; slots 3, 1 and 2 go to
        // the base class view fields in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags once the views have been located.
        this.mboundView0.setTag(null);
        this.variationFrame.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the click listener and the frame values are applied even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone is enough, because the item checks
                // in executeBindings test mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell Item) {
        // The field is written before the flag is set, so the rebind that the flag schedules reads
        // the new item.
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
            // Taking and clearing the flags together under the lock means a setter running during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemFrameColor = 0;
        int itemFrameSrc = 0;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;

        // Mask 0x3 covers an item change or a full refresh; with a null item the frame resource
        // and color both stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.frameColor
                    itemFrameColor = item.getFrameColor();
                    // read item.frameSrc
                    itemFrameSrc = item.getFrameSrc();
                }
        }
        // Only a full refresh (0x2) attaches the listener, so a plain setItem, with dirty value
        // 0x1, leaves the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.variationFrame, itemFrameSrc);
            // setImageTintList exists from API 21, so on older builds the frame keeps its untinted
            // image.
            if(getBuildSdkInt() >= 21) {
                this.variationFrame.setImageTintList(android.content.res.ColorStateList.valueOf(itemFrameColor));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem was copied into a local above, so a setItem(null) from another thread between the
        // check and the call cannot cause a null dereference; a click with no item does nothing
        // and sourceId is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onVariationClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
