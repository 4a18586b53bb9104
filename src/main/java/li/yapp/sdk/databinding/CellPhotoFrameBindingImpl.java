/*
 * Drives the photo frame cell. setCell stores a cell; executeBindings loads its image URL and
 * title into the views and shows the selection border from the cell's isSelected LiveData; a click
 * on the root calls the cell's onSelectFrame. Three dirty bits decide how much work a pass does:
 * 0x1 for a change in the LiveData, 0x2 for a new cell and 0x4 for full invalidation. The LiveData
 * is observed through local field 0 and registered anew on each pass, so a selection change
 * rebinds the border without reloading the image.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellPhotoFrameBindingImpl extends CellPhotoFrameBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public final OnClickListener mCallback2;

    public CellPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then image, border and title. No views are located by id,
        // hence the null map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CellPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, reserved for the cell's isSelected LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectBorder.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside the 0x7 and 0x4 masks but not 0x6. A full invalidation
                // therefore reevaluates the border and reattaches the listener, but skips image
                // and title, which only refresh when setCell sets flag 0x2.
                mDirtyFlags = 0x4L;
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
            setCell((YLPhotoFrameCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLPhotoFrameCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Flag 0x2 meets both the 0x7 and 0x6 masks. A new cell therefore refreshes image,
            // title and border, and moves the LiveData registration to the new cell's isSelected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; it is registered in executeBindings.
                return onChangeCellIsSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCellIsSelected(MutableLiveData CellIsSelected, int fieldId) {
        // Reacts only to whole-value notifications. Returning true makes the base class schedule a
        // rebind, which then finds flag 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change during the pass leaves new flags for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean cellIsSelectedGetValue = null;
        java.lang.String cellTitle = null;
        int cellIsSelectedViewVISINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> cellIsSelected = null;
        YLPhotoFrameCell cell = mCell;
        java.lang.String cellUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCellIsSelectedGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title and URL are reread only when the cell itself was set, not on a selection
            // change.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (cell != null) {
                        // read cell.title
                        cellTitle = cell.getTitle();
                        // read cell.url
                        cellUrl = cell.getUrl();
                    }
            }
                if (cell != null) {
                    // read cell.isSelected
                    cellIsSelected = cell.isSelected();
                }


                // Registering under id 0 replaces any LiveData observed before, so switching cells
                // stops updates from the old one. With a null cell the registration is cleared.
                updateLiveDataRegistration(0, cellIsSelected);


                // A null cell, a null LiveData, or a LiveData with no value all leave the Boolean
                // null, which safeUnbox turns into false, hiding the border.
                if (cellIsSelected != null) {
                    // read cell.isSelected.getValue()
                    cellIsSelectedGetValue = cellIsSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxCellIsSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cellIsSelectedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCellIsSelectedGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
                cellIsSelectedViewVISINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCellIsSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a selection change sets only 0x1, and 0x1 & 0x6 = 0, so the image is not
        // reloaded. The border below still updates because 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapterKt.urlFitXY(this.image, cellUrl);
            TextViewBindingAdapter.setText(this.title, cellTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the space the border occupies, whether or not it is
            // shown.
            this.selectBorder.setVisibility(cellIsSelectedViewVISINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        YLPhotoFrameCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // Uses a local copy of mCell, so the null check and the call see the same cell. The
        // clicked root view is passed on to the cell.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {




            cell.onSelectFrame(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.isSelected
        flag 1 (0x2L): cell
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(cell.isSelected.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/

}
