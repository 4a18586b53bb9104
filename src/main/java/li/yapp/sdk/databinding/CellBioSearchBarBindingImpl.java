/*
 * Turns a YLBioSearchBarCell into view state for the search bar. setCell and invalidateAll set a
 * dirty bit and request a rebind. executeBindings later reads the cell, its appearance and its
 * border, and pushes padding, border, icon, text styling, listeners and the history adapter onto
 * the views. The dirty bits are the only state shared between the setters and executeBindings, and
 * they are guarded by synchronizing on the binding. Any set bit within mask 0x3 rewrites every
 * view, so there is no partial update.
 */
package li.yapp.sdk.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.freelayout.data.Border;
import li.yapp.sdk.features.freelayout.data.CellAppearance;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayoutKt;

/**
 * Binds a YLBioSearchBarCell: its icon, the input with its text, size, colours and hint, the search
 * key and the list of past searches offered while typing.
 */
public class CellBioSearchBarBindingImpl extends CellBioSearchBarBinding  {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all four
     * views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public CellBioSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots, one per bound view, and the private constructor casts
        // them by index: border 0, container 1, icon 2, input 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellBioSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (li.yapp.sdk.view.YLAutoCompleteTextView) bindings[3]
            );
        // The tags were needed only to locate the views, so they are cleared once each view is
        // held in a field.
        this.border.setTag(null);
        this.icon.setTag(null);
        this.searchContainer.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending pass fills all views, even if no cell is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits, and bit 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        // Only the cell variable is known here; any other id returns false and leaves the binding
        // unchanged.
        if (BR.cell == variableId) {
            setCell((YLBioSearchBarCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable YLBioSearchBarCell Cell) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also reads this cell.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the cell object are not picked
        // up until setCell is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setCell that arrives during this
            // pass sets a fresh bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLBioSearchBarCell cell = mCell;
        CellAppearance cellCellAppearance = null;
        Border cellBorder = null;
        Rect cellPadding = null;
        Rect cellBorderWidth = null;
        int cellBorderColor = 0;
        java.lang.String cellImageUrl = null;
        float cellInputTextSize = 0f;
        int cellInputTextColor = 0;
        java.lang.String cellHint = null;
        int cellHintTextColor = 0;
        java.util.List<java.lang.String> cellHistories = null;
        java.lang.String cellSearchText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null cell every local keeps its default: padding and border stay
                // untouched, the icon is hidden, the text size and colours become 0, and the
                // listeners and adapter are cleared.
                if (cell != null) {
                    cellCellAppearance = cell.getCellAppearance();
                    cellBorder = cell.getBorder();
                    cellImageUrl = cell.getImageUrl();
                    cellInputTextSize = cell.getInputTextSize();
                    cellInputTextColor = cell.getInputTextColor();
                    cellHint = cell.getHint();
                    cellHintTextColor = cell.getHintTextColor();
                    cellHistories = cell.getHistories();
                    cellSearchText = cell.getSearchText();
                }
                if (cellCellAppearance != null) {
                    cellPadding = cellCellAppearance.getPadding();
                }
                if (cellBorder != null) {
                    cellBorderWidth = cellBorder.getWidth();
                    cellBorderColor = cellBorder.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Rect sides map left to start and right to end, so in a right-to-left layout the left
            // value pads the right edge.
            if (cellPadding != null) {
                ViewBindingAdapter.setPaddingStart(this.searchContainer, cellPadding.left);
                ViewBindingAdapter.setPaddingTop(this.searchContainer, cellPadding.top);
                ViewBindingAdapter.setPaddingEnd(this.searchContainer, cellPadding.right);
                ViewBindingAdapter.setPaddingBottom(this.searchContainer, cellPadding.bottom);
            }
            // The border colour is applied only together with a width, so a cell without a border
            // leaves the previous border in place.
            if (cellBorderWidth != null) {
                YLBorderLayoutKt.setBorderAndColor(this.border, cellBorderWidth.left, cellBorderWidth.top, cellBorderWidth.right, cellBorderWidth.bottom, cellBorderColor);
            }
            // A null or empty URL such as "" gives GONE; any other string shows the icon while
            // loadImage fetches it.
            this.icon.setVisibility(cellImageUrl == null || cellImageUrl.isEmpty() ? View.GONE : View.VISIBLE);
            ImageViewBindingAdapterKt.loadImage(this.icon, cellImageUrl);
            // The size is taken in pixels, so a value of 42 means 42 px and is not scaled by the
            // user's font setting.
            this.searchText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, cellInputTextSize);
            // The false flag keeps this programmatic text from filtering and opening the history
            // list, as in AutoCompleteTextView.setText(text, filter).
            this.searchText.setText(cellSearchText, false);
            this.searchText.setTextColor(cellInputTextColor);
            this.searchText.setHint(cellHint);
            this.searchText.setHintTextColor(cellHintTextColor);
            // Makes the keyboard offer a search action, which is the event the cell's editor
            // action listener receives.
            this.searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            this.searchText.setOnEditorActionListener(cell != null ? cell.getOnEditorActionListener() : null);
            this.searchText.setOnItemClickListener(cell != null ? cell.getOnItemClickListener() : null);
            // A new adapter is built from the current histories on every rebind. An empty list
            // gives an adapter with no suggestions, and null removes the adapter.
            this.searchText.setAdapter(cellHistories == null ? null
                    : new ArrayAdapter<>(this.searchText.getContext(), android.R.layout.simple_dropdown_item_1line, cellHistories));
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
