/*
 * Finds the label container inside a FrameLayout root, passes it to the parent class and stores
 * this binding on the root. With no variables and no observed fields, the flag cycle only records
 * that a rebind is pending. invalidateAll sets 0x1, executeBindings clears it, and
 * hasPendingBindings reports whether any bit is still set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with no variables: the views are found by id and nothing is bound.
 */
public class ContentValviliaDetailLabelBindingImpl extends ContentValviliaDetailLabelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-slot array from mapBindings holds label_container; slot 0 is the root,
        // which must be a FrameLayout for the cast below.
        sViewsWithIds.put(li.yapp.sdk.R.id.label_container, 1);
    }

    public ContentValviliaDetailLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentValviliaDetailLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stored on the root so the binding can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all the binding does, since no view takes a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
