/*
 * Binds one notification cell to its row layout. setCell stores the cell and marks it dirty.
 * executeBindings later copies the cell's date, title, body, visibilities and image URLs into the
 * views and attaches the click listener. Pending work is tracked in mDirtyFlags, which is read and
 * cleared under the object's lock, so setters and invalidateAll only request a rebind while
 * executeBindings does the view work. A click on the content container comes back through
 * _internalCallbackOnClick and is forwarded to whatever cell is bound at that moment.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellNotificationBindingImpl extends CellNotificationBinding implements OnClickListener.Listener {

    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: the date container to 7 and the icon container to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_container, 7);
        sViewsWithIds.put(R.id.icon_container, 8);
    }
    // listeners
    public final OnClickListener mCallback2;

    public CellNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 hold the tagged views, and 7 and 8 hold the two id-mapped
        // containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CellNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this layout observes nothing. Each cast must match the
        // view type at its index, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags the layout used to mark these views for mapping.
        this.body.setTag(null);
        this.cellContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.date.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs last, so every view field and the listener exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, yet 0x2 & 0x3 is non-zero in executeBindings. A full
                // invalidation therefore rebinds every cell value and also reattaches the click
                // listener.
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
        // Returns false for any id other than cell, so a caller setting a variable this layout
        // does not declare can detect it.
        if (BR.cell == variableId) {
            setCell((YLNotificationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLNotificationCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Flag 0x1 alone refreshes the cell values, since 0x1 & 0x3 = 1, but skips the
            // listener step, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setCell arriving while views are
            // being updated then sets fresh flags and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellDateString = null;
        int cellIsBodyVisible = 0;
        java.lang.String cellTitle = null;
        java.lang.String cellBody = null;
        int cellIconVisibility = 0;
        java.lang.String cellImageUrl = null;
        int cellIsTitleVisible = 0;
        java.lang.String cellIconUrl = null;
        YLNotificationCell cell = mCell;

        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null cell every local keeps its default. The texts become null and the
                // visibilities stay 0, which is View.VISIBLE, so the views remain shown but empty.
                if (cell != null) {
                    // read cell.dateString
                    cellDateString = cell.getDateString();
                    // read cell.title
                    cellTitle = cell.getTitle();
                    // read cell.body
                    cellBody = cell.getBody();
                    // read cell.bodyVisibility
                    cellIsBodyVisible = cell.getBodyVisibility();
                    // read cell.titleVisibility
                    cellIsTitleVisible = cell.getTitleVisibility();
                    // read cell.imageVisibility
                    cellIconVisibility = cell.getImageVisibility();
                    // read cell.imageUrl
                    cellImageUrl = cell.getImageUrl();
                    // read cell.iconUrl
                    cellIconUrl = cell.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.body, cellBody);
            this.body.setVisibility(cellIsBodyVisible);
            TextViewBindingAdapter.setText(this.date, cellDateString);
            ImageViewBindingAdapterKt.loadImage(this.icon, cellIconUrl);
            // The image view's visibility comes from the cell's imageVisibility. The icon view
            // only receives a URL and keeps its current visibility.
            this.image.setVisibility(cellIconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
            TextViewBindingAdapter.setText(this.title, cellTitle);
            this.title.setVisibility(cellIsTitleVisible);
        }
        // Flag 0x2 is set only on full invalidation, which the constructor performs, so the
        // listener is attached on the first binding pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentContainer.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        YLNotificationCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // Reads mCell once into a local, so a concurrent setCell cannot null it between the check
        // and the call. A click while no cell is bound does nothing.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/

}
