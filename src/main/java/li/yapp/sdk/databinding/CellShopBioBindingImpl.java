/*
 * Concrete binding for `cell_shop_bio` with no variables or expressions. The constructor resolves
 * the eleven id'd views from a 12-slot array, with the `FrameLayout` root at index 0, and hands
 * them to the superclass. The dirty flags only track the invalidate bit, and `executeBindings`
 * just clears them, so a rebind writes nothing to the views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;

public class CellShopBioBindingImpl extends CellShopBioBinding {

    /**
     * Maps each layout id to indexes 1 to 11 of the bindings array; index 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.borderLayout, 1);
        sViewsWithIds.put(R.id.innerLayout, 2);
        sViewsWithIds.put(R.id.innerView, 3);
        sViewsWithIds.put(R.id.imageComponent, 4);
        sViewsWithIds.put(R.id.imageFraction, 5);
        sViewsWithIds.put(R.id.textComponent, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.publish, 8);
        sViewsWithIds.put(R.id.summary, 9);
        sViewsWithIds.put(R.id.imageButtonContainer, 10);
        sViewsWithIds.put(R.id.imageButton, 11);
    }

    public CellShopBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CellShopBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are ever registered, which is why `onFieldChange`
        // has no cases.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses.
     */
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

    /**
     * Returns true for every variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing under the lock makes `hasPendingBindings` report false until the next
     * `invalidateAll`.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
