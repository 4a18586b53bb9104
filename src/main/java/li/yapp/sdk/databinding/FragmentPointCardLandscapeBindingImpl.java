/*
 * Concrete binding for the landscape point card that copies the layout's views into the base-class
 * fields and keeps the dirty state. The public constructor has mapBindings walk the inflated tree
 * once into an eight-slot array. Slot 0 is the root, and slots 1 to 7 are the views listed in
 * sViewsWithIds. The private constructor casts each slot into its field. The layout has no
 * variables or observed fields, so the overrides below do no view work and only track whether a
 * pass is pending.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * The binding has no expressions: the only dirty bit, 0x1, stands for a full invalidation, and
 * executeBindings just clears it.
 */
public class FragmentPointCardLandscapeBindingImpl extends FragmentPointCardLandscapeBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array, and these numbers must match the indexes
        // cast in the private constructor. For example, R.id.pin_code maps to slot 7, which
        // becomes pinCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_background, 1);
        sViewsWithIds.put(R.id.first_group, 2);
        sViewsWithIds.put(R.id.second_group, 3);
        sViewsWithIds.put(R.id.third_group, 4);
        sViewsWithIds.put(R.id.barcode, 5);
        sViewsWithIds.put(R.id.qr_code, 6);
        sViewsWithIds.put(R.id.pin_code, 7);
    }
    /**
     * The root is a YLPointCardLandscapeLayout. It is kept here because the base class has no
     * field for it.
     */
    @NonNull
    private final li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout mboundView0;

    public FragmentPointCardLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPointCardLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardLandscapeLayout) bindings[0];
        // Clears the tag the inflater left on the root. setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single invalidation bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind runs executeBindings on a later frame, or at once when executePendingBindings
        // is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. executeBindings clears the flags, so after
            // it runs this returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll. An invalidation on
        // another thread is therefore either consumed here or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
