/*
 * Renders a YLBookSeriesCell's title into the cell_book layout. setCell stores the cell and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes
 * and clears the bits under the binding's lock. When either bit is set, it reads the title and
 * writes it to the text view.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

/**
 * Generated binding of cell_book: shows the book's title.
 */
public class CellBookBindingImpl extends CellBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The root LinearLayout has no bound value, so it is kept here only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CellBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at index 0 and the title at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Forces a full pass, so with a null cell the title is cleared.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller knows the value was not applied.
    if (BR.cell == variableId) {
      setCell((YLBookSeriesCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable YLBookSeriesCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cell);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so edits to the cell object itself need another setCell before they
    // show.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YLBookSeriesCell cell = mCell;
    String cellTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null cell leaves cellTitle null, which empties the text view.
      if (cell != null) {
        // read cell.title
        cellTitle = cell.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text has not changed.
      TextViewBindingAdapter.setText(this.title, cellTitle);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
  flag mapping end*/
}
