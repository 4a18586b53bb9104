/*
 * Copies the brand name and item name of a ProductSummaryInfo into the two text views of the
 * related-item cell. Two dirty bits track state: 0x1 marks a changed item, 0x2 marks a full
 * invalidation. setItem and invalidateAll set these bits and request a rebind, and executeBindings
 * later reads and clears them under the lock before writing the texts. The price, tax and
 * thumbnail views are only located here and are never written by this binding.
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
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;

public class CellValviLiaRelatedItemBindingImpl extends CellValviLiaRelatedItemBinding {

    /**
     * Maps view IDs to slots in the bindings array: thumbnail to 3, price to 4 and tax to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tax, 5);
    }

    public CellValviLiaRelatedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array for the root's views; slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are the text views bound to item fields, and the rest
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellValviLiaRelatedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order to match the superclass parameter order:
        // brandName 1, itemName 2, price 4, tax 5, thumbnail 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            );
        // Clears the tags of the three views that were located for binding, and setRootTag then
        // associates this binding with the root.
        this.brandName.setTag(null);
        this.itemName.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first executeBindings writes both texts, as empty, even
        // if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits, including the all-ones initial value,
                // with 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, and a value of another type makes the cast throw
        // ClassCastException; any other ID returns false without side effects.
        if (BR.item == variableId) {
            setItem((ProductSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ProductSummaryInfo Item) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // sees the new item.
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
        // Copies and clears the flags under the lock, so a setItem that lands during this pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemBrandName = null;
        ProductSummaryInfo item = mItem;

        // 0x3 covers both bits: after construction the flags are 0x2, and after setItem they are
        // 0x1; either one rereads the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears the text views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an item with brand name A and name B writes A to brandName and B to
            // itemName in the same pass.
            TextViewBindingAdapter.setText(this.brandName, itemBrandName);
            TextViewBindingAdapter.setText(this.itemName, itemName);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
