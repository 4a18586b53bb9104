/*
 * Shows a shop-list section header: the section name, plus a background colour and a text colour
 * taken from LiveData in the cell's design config. Those LiveData objects are observed, so a later
 * colour change repaints without setting the cell again. Local field ids 0 and 1 track the two
 * LiveData. Their change callbacks set bits 0x1 and 0x2, setCell sets 0x4 and invalidateAll sets
 * 0x8. executeBindings uses masks so each bit repaints only what depends on it: 0xd for the
 * background, 0xe for the text colour and 0xc for the name.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

/**
 * Binds a section header of the shop list: the section name, and its colours from the section's
 * design config LiveData.
 */
public class CellShopSectionBindingImpl extends CellShopSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CellShopSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container at 0 and the section text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellShopSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots used by updateLiveDataRegistration
        // for the two colours.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.sectionContainer.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks, so a full invalidate registers both LiveData
                // observers again and repaints everything.
                mDirtyFlags = 0x8L;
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
        if (BR.cell == variableId) {
            setCell((YLShopSectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks, because both colours and the name are read through the cell.
     */
    public void setCell(@Nullable YLShopSectionCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the indexes passed to updateLiveDataRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCellDesignConfigSectionBackgroundColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigSectionTextColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionBackgroundColor(MutableLiveData<Integer> CellDesignConfigSectionBackgroundColor, int fieldId) {
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigSectionTextColor(MutableLiveData<Integer> CellDesignConfigSectionTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLShopSectionCell cell = mCell;
        String cellSection = null;
        YLShopSectionCell.DesignConfig cellDesignConfig = null;
        MutableLiveData<Integer> cellDesignConfigSectionBackgroundColor = null;
        MutableLiveData<Integer> cellDesignConfigSectionTextColor = null;
        int cellDesignConfigSectionBackgroundColorGetValue = 0;
        int cellDesignConfigSectionTextColorGetValue = 0;

        // 0xf is the union of all four bits, so any change reads the design config.
        if ((dirtyFlags & 0xfL) != 0) {
                if (cell != null) {
                    cellDesignConfig = cell.getDesignConfig();
                }
            // For example, if only the text-colour LiveData changes, the flags are 0x2. 0x2 & 0xd
            // is zero, so the background and its observer are left alone, while 0x2 & 0xe rereads
            // the text colour.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (cellDesignConfig != null) {
                        cellDesignConfigSectionBackgroundColor = cellDesignConfig.getSectionBackgroundColor();
                    }
                    // Passing null when there is no cell or config drops the old observer in slot
                    // 0, so a previous cell's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, cellDesignConfigSectionBackgroundColor);
                    if (cellDesignConfigSectionBackgroundColor != null) {
                        // safeUnbox turns a null Integer value into 0.
                        cellDesignConfigSectionBackgroundColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionBackgroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (cellDesignConfig != null) {
                        cellDesignConfigSectionTextColor = cellDesignConfig.getSectionTextColor();
                    }
                    updateLiveDataRegistration(1, cellDesignConfigSectionTextColor);
                    if (cellDesignConfigSectionTextColor != null) {
                        cellDesignConfigSectionTextColorGetValue = ViewDataBinding.safeUnbox(cellDesignConfigSectionTextColor.getValue());
                    }
            }
            // The name depends only on the cell bit and the full-invalidate bit, not on either
            // colour.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (cell != null) {
                        cellSection = cell.getSection();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A new ColorDrawable is built each time the background is repainted.
            ViewBindingAdapter.setBackground(this.sectionContainer, new ColorDrawable(cellDesignConfigSectionBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.sectionText.setTextColor(cellDesignConfigSectionTextColorGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.sectionText, cellSection);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.sectionBackgroundColor
        flag 1 (0x2L): cell.designConfig.sectionTextColor
        flag 2 (0x4L): cell
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
