/*
 * Concrete binding for the sale layout. It has no variables and no observed fields, so it only
 * tracks whether a bind is pending. invalidateAll sets the single flag and schedules a rebind, and
 * executeBindings just clears that flag, leaving saleContainer as it was inflated.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemValviLiaSearchSaleBindingImpl extends ItemValviLiaSearchSaleBinding  {

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public ItemValviLiaSearchSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects a single view, the container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemValviLiaSearchSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to locate the container.
        this.saleContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and ignores the value, since this layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No views need updating; clearing the flag makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
