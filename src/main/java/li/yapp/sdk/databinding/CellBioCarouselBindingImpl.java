/*
 * Binds one carousel cell to its layout: a FrameLayout root, a YLRepeatImageView for the
 * background, and two carousel views found by id. setCell stores the cell and raises bit 0x1,
 * invalidateAll raises bit 0x2, and either one schedules a rebind. executeBindings then copies and
 * clears the bits under the object's lock and applies the cell's values in one pass. The cell has
 * no observed fields, so edits made inside a cell appear only after setCell is called again.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageViewKt;
import li.yapp.sdk.features.freelayout.data.CellAppearance;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

/**
 * Binds a YLBioCarouselCell's background (colour, and an image repeated or shown once) and its
 * padding; the carousel list itself is set up by the view holder.
 */
public class CellBioCarouselBindingImpl extends CellBioCarouselBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by view id rather than by layout tag, and their numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.invisible_carousel, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a four-slot array: 0 is the root, 1 the repeat
     * image view, and 2 and 3 the views listed in sViewsWithIds.
     */
    public CellBioCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBioCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tag the layout used to find this view during mapping, so the view is left
        // untagged.
        this.backgroundImageRepeat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any cell is set; with no cell, that pass paints
        // colour 0 and loads a null image URL with repeat off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them in: bit 0x2 alone still passes the
                // 0x3 test in executeBindings, so everything is rebound.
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
        if (BR.cell == variableId) {
            setCell((YLBioCarouselCell) variable);
        }
        else {
            // Any other variable id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBioCarouselCell Cell) {
        // The field is written before the flag is raised, so the pass scheduled below reads this
        // cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock; a setCell that arrives mid-pass sets
        // a bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLBioCarouselCell cell = mCell;
        CellAppearance cellCellAppearance = null;
        // These defaults hold when the cell or its appearance is null: colour 0, no padding
        // change, a null URL and no repeat.
        int cellBackgroundColor = 0;
        Rect cellPadding = null;
        java.lang.String cellBackgroundImageUrl = null;
        boolean cellIsBackgroundImageRepeat = false;

        // Either bit qualifies: 0x1 for a new cell, 0x2 for a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    cellCellAppearance = cell.getCellAppearance();
                    cellBackgroundImageUrl = cell.getBackgroundImageUrl();
                    cellIsBackgroundImageRepeat = cell.isBackgroundImageRepeat();
                }
                if (cellCellAppearance != null) {
                    cellBackgroundColor = cellCellAppearance.getBackgroundColor();
                    cellPadding = cellCellAppearance.getPadding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackgroundColor(cellBackgroundColor);
            // When the appearance has no padding, the carousel keeps whatever padding it already
            // had.
            if (cellPadding != null) {
                this.carousel.setPadding(cellPadding.left, cellPadding.top, cellPadding.right, cellPadding.bottom);
            }
            // The URL can be null here when no cell is set; the repeat flag travels with it in the
            // same call.
            YLRepeatImageViewKt.loadImage(this.backgroundImageRepeat, cellBackgroundImageUrl, cellIsBackgroundImageRepeat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
