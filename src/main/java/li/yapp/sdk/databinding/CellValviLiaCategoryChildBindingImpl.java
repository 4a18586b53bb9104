/*
 * Binds one YLValviLiaCategoryChildCell to a row made of a ConstraintLayout root, the childName
 * TextView and the childIcon ImageView. setCell and the LiveData observers only OR bits into
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * object lock and re-reads only the cell properties whose masks match. It then re-registers the
 * observers on whatever LiveData the cell now returns and pushes the values into the views. A tap
 * on the root goes through mCallback1 to _internalCallbackOnClick, which calls the cell's
 * onClickChildCategory.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;

public class CellValviLiaCategoryChildBindingImpl extends CellValviLiaCategoryChildBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click adapter created with source id 1 that calls back into _internalCallbackOnClick on this
     * binding; it is attached to the root only on a full rebind.
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 views of the layout into an array: index 0 is the root, 1 the
        // name TextView and 2 the icon ImageView, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CellValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData fields this binding observes, matching the local field ids 0
        // to 5 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the bindings array has been read.
        this.childIcon.setTag(null);
        this.childName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The field initializer leaves mDirtyFlags as all ones; this narrows it to 0x80 and
        // schedules the first full bind, so views and the click listener are set before any
        // variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Returns false for any id other than BR.cell, so generic callers can tell that the variable
     * does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is part of every property mask, so all blocks run again for the new
     * cell; for a null cell each LiveData registration is dropped and the views get null or 0
     * defaults.
     */
    public void setCell(li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cell);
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
                return onChangeCellIconSrc((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeCellIconVisibility((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeCellBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCellTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id a LiveData value change reports, and sets the
     * single dirty bit listed in the flag mapping.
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
    private boolean onChangeCellIconSrc(androidx.lifecycle.LiveData<Integer> CellIconSrc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellIconVisibility(androidx.lifecycle.LiveData<Integer> CellIconVisibility, int fieldId) {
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
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CellBackground, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> cellTextStyle = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.BaseParam cellCategory = null;
        android.graphics.drawable.Drawable cellBackgroundGetValue = null;
        java.lang.String cellCategoryLabel = null;
        int cellIconVisibilityGet = 0;
        int cellTextStyleGet = 0;
        java.lang.Integer cellIconSrcGetValue = null;
        int cellTextColorGet = 0;
        java.lang.Integer cellTextColorGetValue = null;
        int cellIconSrcGet = 0;
        float cellTextSizeGet = 0;
        int cellIconTintColorGet = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cellBackground = null;
        java.lang.Float cellTextSizeGetValue = null;
        androidx.lifecycle.LiveData<Integer> cellIconVisibility = null;
        androidx.lifecycle.LiveData<Float> cellTextSize = null;
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;
        androidx.lifecycle.LiveData<Integer> cellTextColor = null;
        androidx.lifecycle.LiveData<Integer> cellIconSrc = null;
        java.lang.Integer cellIconVisibilityGetValue = null;
        java.lang.Integer cellTextStyleGetValue = null;

        // 0xff covers all eight bits, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the property's own bit plus 0x40 (cell) and 0x80 (all). For example, a
            // textSize change sets 0x2: 0xc2 & 0x2 is nonzero, so the size is re-read and applied,
            // while 0xc1 & 0x2 and the other masks give zero, so no other view is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (cell != null) {
                        // read Cell.textStyle
                        cellTextStyle = cell.getTextStyle();
                    }
                    // Registering under id 0 replaces the previous observer, so switching cells
                    // stops updates from the old cell's LiveData; a null argument just drops the
                    // registration.
                    updateLiveDataRegistration(0, cellTextStyle);


                    // When the cell or its LiveData is null the boxed value stays null, and the
                    // unboxing below yields 0.
                    if (cellTextStyle != null) {
                        // read Cell.textStyle.getValue()
                        cellTextStyleGetValue = cellTextStyle.getValue();
                    }


                    // read safeUnbox(Cell.textStyle.getValue())
                    cellTextStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(cellTextStyleGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (cell != null) {
                        // read Cell.textSize
                        cellTextSize = cell.getTextSize();
                    }
                    updateLiveDataRegistration(1, cellTextSize);


                    if (cellTextSize != null) {
                        // read Cell.textSize.getValue()
                        cellTextSizeGetValue = cellTextSize.getValue();
                    }


                    // read safeUnbox(Cell.textSize.getValue())
                    cellTextSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(cellTextSizeGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (cell != null) {
                        // read Cell.iconSrc
                        cellIconSrc = cell.getIconSrc();
                    }
                    updateLiveDataRegistration(2, cellIconSrc);


                    if (cellIconSrc != null) {
                        // read Cell.iconSrc.getValue()
                        cellIconSrcGetValue = cellIconSrc.getValue();
                    }


                    // read safeUnbox(Cell.iconSrc.getValue())
                    cellIconSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(cellIconSrcGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (cell != null) {
                        // read Cell.iconVisibility
                        cellIconVisibility = cell.getIconVisibility();
                    }
                    updateLiveDataRegistration(3, cellIconVisibility);


                    if (cellIconVisibility != null) {
                        // read Cell.iconVisibility.getValue()
                        cellIconVisibilityGetValue = cellIconVisibility.getValue();
                    }


                    // read safeUnbox(Cell.iconVisibility.getValue())
                    cellIconVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(cellIconVisibilityGetValue);
            }
            // iconTintColor and the category label are plain getters, not LiveData, so this block
            // has only the 0xc0 mask and refreshes only when the cell is replaced or on a full
            // rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (cell != null) {
                        // read Cell.iconTintColor
                        cellIconTintColorGet = cell.getIconTintColor();
                        // read Cell.category
                        cellCategory = cell.getCategory();
                    }


                    // A null category leaves the label null, which the TextView shows as empty
                    // text.
                    if (cellCategory != null) {
                        // read Cell.category.label
                        cellCategoryLabel = cellCategory.getLabel();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (cell != null) {
                        // read Cell.background
                        cellBackground = cell.getBackground();
                    }
                    updateLiveDataRegistration(4, cellBackground);


                    // The drawable is used as read, with no unboxing; a null value clears the root
                    // background.
                    if (cellBackground != null) {
                        // read Cell.background.getValue()
                        cellBackgroundGetValue = cellBackground.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (cell != null) {
                        // read Cell.textColor
                        cellTextColor = cell.getTextColor();
                    }
                    updateLiveDataRegistration(5, cellTextColor);


                    if (cellTextColor != null) {
                        // read Cell.textColor.getValue()
                        cellTextColorGetValue = cellTextColor.getValue();
                    }


                    // read safeUnbox(Cell.textColor.getValue())
                    cellTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(cellTextColorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // The apply phase reuses the read-phase masks, so a view is only touched when its
            // value was just recomputed.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.childIcon, cellIconSrcGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.childIcon.setVisibility(cellIconVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.childIcon, cellIconTintColorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, cellCategoryLabel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The float is applied as raw pixels, not scaled sp.
            this.childName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellTextSizeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.childName, cellTextStyleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.childName, cellTextColorGet, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView0.setBackground(cellBackgroundGetValue);
        }
        // Only invalidateAll sets bit 0x80, so the listener is set once per full rebind rather
        // than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell cell = mCell;



        // The cell was copied from mCell into a local, so the call uses the same object that was
        // tested; with no cell the tap is ignored. sourceId is not consulted, since this class has
        // a single callback.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onClickChildCategory();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.textStyle
        flag 1 (0x2L): cell.textSize
        flag 2 (0x4L): cell.iconSrc
        flag 3 (0x8L): cell.iconVisibility
        flag 4 (0x10L): cell.background
        flag 5 (0x20L): cell.textColor
        flag 6 (0x40L): cell
        flag 7 (0x80L): rebind all
    flag mapping end*/
}
