/*
 * Implements the bottom-sheet group binding for a layout whose root is itself the RecyclerView and
 * which binds no variables. The constructor maps one view, hands it to the parent as recyclerView,
 * tags the root and invalidates. The dirty-flag cycle then only sets and clears state, because
 * executeBindings writes nothing to the views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * The page list is filled by BottomSheetGroupItem; nothing is bound from variables.
 */
public class ItemForm2BottomSheetGroupBindingImpl extends ItemForm2BottomSheetGroupBinding {

    /**
     * Null because no view is looked up by id alone; the single slot is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    // dirty flags: , 0x1 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2BottomSheetGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: index 0 is the root, which the next constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemForm2BottomSheetGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag and asks for a first rebind.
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
        // This layout declares no variables.
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so that hasPendingBindings returns false afterwards; there
     * is nothing else to apply.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
