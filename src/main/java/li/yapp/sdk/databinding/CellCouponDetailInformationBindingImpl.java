/*
 * Turns a YLCouponDetailInformationCell into text, colour and visibility for the title and
 * description views. setCell and invalidateAll set dirty bits and request a rebind.
 * executeBindings later takes the bits under the lock, reads the cell once and writes all six
 * values, since any bit within mask 0x3 rebinds everything. The container view is not bound and is
 * found by its id only.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

/**
 * Binds one information row of the coupon detail: title and description with their colours and
 * visibilities from the cell.
 */
public class CellCouponDetailInformationBindingImpl extends CellCouponDetailInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id and placed in slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.information_container, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellCouponDetailInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the title at 1, the description at 2 and the container at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellCouponDetailInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views lose their tags, which were needed only to find them; the
        // container was found by id.
        this.informationDescription.setTag(null);
        this.informationTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the bit that, through mask 0x3, makes the next pass rewrite
                // every view.
                mDirtyFlags = 0x2L;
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
        // Unknown variable ids return false and change nothing.
        if (BR.cell == variableId) {
            setCell((YLCouponDetailInformationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable YLCouponDetailInformationCell Cell) {
        // The cell is stored before the dirty bit is set, so the rebind that sees the bit reads
        // this cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside the cell show only after another
        // setCell.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setCell racing with this pass sets a new bit
            // and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLCouponDetailInformationCell cell = mCell;
        String cellTitle = null;
        int cellTitleColor = 0;
        int cellTitleVisibility = 0;
        String cellDescription = null;
        int cellDescriptionColor = 0;
        int cellDescriptionVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null cell leaves every local at its default: null text, colour 0, and
                // visibility 0, which is View.VISIBLE.
                if (cell != null) {
                    cellTitle = cell.getTitle();
                    cellTitleColor = cell.getTitleColor();
                    cellTitleVisibility = cell.getTitleVisibility();
                    cellDescription = cell.getDescription();
                    cellDescriptionColor = cell.getDescriptionColor();
                    cellDescriptionVisibility = cell.getDescriptionVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.informationDescription, cellDescription);
            this.informationDescription.setTextColor(cellDescriptionColor);
            // Visibility comes straight from the cell as a View constant. With a null cell, the
            // empty text in colour 0 (fully transparent) stays visible.
            this.informationDescription.setVisibility(cellDescriptionVisibility);
            TextViewBindingAdapter.setText(this.informationTitle, cellTitle);
            this.informationTitle.setTextColor(cellTitleColor);
            this.informationTitle.setVisibility(cellTitleVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
