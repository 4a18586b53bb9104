/*
 * Binds a YLValviLiaCategoryParentCell and a YLValviLiaCategoryChildViewModel to a row with a
 * ConstraintLayout root, the parentName TextView and the parentIcon ImageView. Cell changes and
 * changes in five observed LiveData properties set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits under the lock, re-reads the matching cell properties,
 * re-registers the observers and updates the views. The view model plays no part in drawing; it is
 * only read when the root is tapped, to call onClickParentCategory.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

public class CellValviLiaCategoryParentBindingImpl extends CellValviLiaCategoryParentBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click adapter with source id 1 wired back to _internalCallbackOnClick; it is set on the root
     * only during a full rebind.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback2;

    public CellValviLiaCategoryParentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array holds the root at index 0, parentName at 1 and parentIcon at 2, the
        // order in which the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellValviLiaCategoryParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, matching local ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentIcon.setTag(null);
        this.parentName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Narrows the initializer's all-ones flags to 0x80, so the first pass is a full bind that
        // includes the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask below, so this one bit forces all reads and all
                // view updates.
                mDirtyFlags = 0x80L;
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
     * Accepts BR.cell and BR.viewModel; any other id returns false with no side effects.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every property mask, so a new cell, null included, re-reads all its
     * properties and moves every LiveData registration to it.
     */
    public void setCell(li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask of executeBindings, so setting the view model changes no view;
     * its only effect is which object the next tap reaches.
     */
    public void setViewModel(li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellTextStyle((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeCellTextSize((androidx.lifecycle.LiveData<Float>) object, fieldId);
            case 2 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, sets the bit; other field ids are ignored
     * and return false.
     */
    private boolean onChangeCellTextStyle(androidx.lifecycle.LiveData<Integer> CellTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextSize(androidx.lifecycle.LiveData<Float> CellTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<Integer> CellIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellTextColor(androidx.lifecycle.LiveData<Integer> CellTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits that arrive during the view updates for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> cellTextColor4 = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List cellAppearanceList = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance cellAppearance4 = null;
        androidx.lifecycle.LiveData<Integer> cellIconVisibility2 = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cellBackground3 = null;
        int cellTextStyle0GetValueSafeUnbox = 0;
        int cellAppearanceListAccessoryCheckIconColor3 = 0;
        float cellTextSize1SafeUnbox = 0;
        int cellIconVisibilitySafeUnbox = 0;
        android.graphics.drawable.Drawable cellBackground3GetValue = null;
        java.lang.Integer cellTextColor4GetValue = null;
        java.lang.Integer cellIconVisibility2GetValue = null;
        androidx.lifecycle.LiveData<Float> cellTextSize1 = null;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell cell = mCell;
        int cellTextColor4GetValueSafeUnbox = 0;
        java.lang.Float cellTextSize1GetValueBoxed = null;
        androidx.lifecycle.LiveData<Integer> cellTextStyle0GetValue = null;
        java.lang.Integer cellTextStyle0GetValueBoxed = null;


        // 0xbf is every bit except the view model's 0x40, so a view-model-only change (dirtyFlags
        // 0x40) skips all reads here and every setter below.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Each mask combines the property bit with 0x20 (cell) and 0x80 (all). For example, a
            // background change sets 0x8, which matches only 0xa8, so only the root background is
            // reset.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (cell != null) {
                        // read Cell.textStyle
                        cellTextStyle0GetValue = cell.getTextStyle();
                    }
                    // Replaces the observer for id 0; a null LiveData removes it, so updates from
                    // an old cell no longer arrive.
                    updateLiveDataRegistration(0, cellTextStyle0GetValue);


                    // If the cell or its LiveData is null, the boxed value stays null and unboxes
                    // to 0.
                    if (cellTextStyle0GetValue != null) {
                        // read Cell.textStyle.getValue()
                        cellTextStyle0GetValueBoxed = cellTextStyle0GetValue.getValue();
                    }


                    // read safeUnbox(Cell.textStyle.getValue())
                    cellTextStyle0GetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cellTextStyle0GetValueBoxed);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (cell != null) {
                        // read Cell.textSize
                        cellTextSize1 = cell.getTextSize();
                    }
                    updateLiveDataRegistration(1, cellTextSize1);


                    if (cellTextSize1 != null) {
                        // read Cell.textSize.getValue()
                        cellTextSize1GetValueBoxed = cellTextSize1.getValue();
                    }


                    // read safeUnbox(Cell.textSize.getValue())
                    cellTextSize1SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cellTextSize1GetValueBoxed);
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (cell != null) {
                        // read Cell.iconVisibility
                        cellIconVisibility2 = cell.getIconVisibility();
                    }
                    updateLiveDataRegistration(2, cellIconVisibility2);


                    if (cellIconVisibility2 != null) {
                        // read Cell.iconVisibility.getValue()
                        cellIconVisibility2GetValue = cellIconVisibility2.getValue();
                    }


                    // read safeUnbox(Cell.iconVisibility.getValue())
                    cellIconVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cellIconVisibility2GetValue);
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (cell != null) {
                        // read Cell.background
                        cellBackground3 = cell.getBackground();
                    }
                    updateLiveDataRegistration(3, cellBackground3);


                    if (cellBackground3 != null) {
                        // read Cell.background.getValue()
                        cellBackground3GetValue = cellBackground3.getValue();
                    }
            }
            // The tint colour comes from plain getters, not LiveData, so it refreshes only when
            // the cell changes or on a full rebind; any null link among cell, appearance or list
            // leaves it at 0.
            if ((dirtyFlags & 0xa0L) != 0) {

                    if (cell != null) {
                        // read Cell.appearance
                        cellAppearance4 = cell.getAppearance();
                    }


                    if (cellAppearance4 != null) {
                        // read Cell.appearance.list
                        cellAppearanceList = cellAppearance4.getList();
                    }


                    if (cellAppearanceList != null) {
                        // read Cell.appearance.list.accessoryCheckIconColor
                        cellAppearanceListAccessoryCheckIconColor3 = cellAppearanceList.getAccessoryCheckIconColor();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (cell != null) {
                        // read Cell.textColor
                        cellTextColor4 = cell.getTextColor();
                    }
                    updateLiveDataRegistration(4, cellTextColor4);


                    if (cellTextColor4 != null) {
                        // read Cell.textColor.getValue()
                        cellTextColor4GetValue = cellTextColor4.getValue();
                    }


                    // read safeUnbox(Cell.textColor.getValue())
                    cellTextColor4GetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cellTextColor4GetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

            // Applies the drawable as read, so a null value removes the root background.
            this.mboundView0.setBackground(cellBackground3GetValue);
        }
        // Only invalidateAll sets 0x80 here, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.parentIcon.setVisibility(cellIconVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.parentIcon, cellAppearanceListAccessoryCheckIconColor3);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The size is applied in raw pixels.
            this.parentName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellTextSize1SafeUnbox);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.parentName, cellTextStyle0GetValueSafeUnbox);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.parentName, cellTextColor4GetValueSafeUnbox, null, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;



        // The view model was copied from mViewModel into a local, so the null check and the call
        // see the same object; without a view model the tap does nothing, and sourceId is not
        // checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickParentCategory();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconVisibility
        flag 3 (0x8L): cell.background
        flag 4 (0x10L): cell.textColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): rebind all
    flag mapping end*/
}
