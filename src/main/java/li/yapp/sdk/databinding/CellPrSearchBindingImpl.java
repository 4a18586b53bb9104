/*
 * Shows one news search result: the cell's image URL is loaded into the image, and the title text
 * and background, divider and title colours come from the cell's design config. setCell sets bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings clears both bits,
 * reads the cell once and repaints all four views if either bit was set. The click listener is
 * attached only on 0x2, and it always reads the current cell, so it never needs to be replaced.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Generated binding of cell_pr_search: a news search result's image and title in the cell's colours; a tap on the cell calls cell.onClick().
 */
public class CellPrSearchBindingImpl extends CellPrSearchBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null since all four views are tagged and found by index, with none found by id only.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public CellPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array of four: container 0, image 1, title 2, divider 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CellPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameters, so slot 3 (divider) comes before slot 1 (image).
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cellContainer.setTag(null);
    this.divider.setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2. That still covers a pending cell change, because the
      // repaint mask 0x3 includes 0x2.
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
    // Accepts only BR.cell and returns false for other ids. A value of another type throws on the
    // cast.
    if (BR.cell == variableId) {
      setCell((YLPrSearchCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCell(@Nullable YLPrSearchCell Cell) {
    // Stores only the reference; the values are read at the next executeBindings, so the last set
    // before it wins.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setCell that arrives during the pass is bound in the next
      // one.
      mDirtyFlags = 0;
    }
    YLPrSearchCell cell = mCell;
    YLPrSearchCell.DesignConfig cellDesignConfig = null;
    java.lang.String cellImageUrl = null;
    java.lang.String cellTitle = null;
    int cellDesignConfigBackgroundColor = 0;
    int cellDesignConfigTitleColor = 0;
    // Defaults for a null cell or config: colour 0 (transparent) and a null image URL and title.
    int cellDesignConfigBorderColor = 0;

    // For example, the first pass after the constructor sees 0x2: 0x2 & 0x3 repaints the views and
    // 0x2 & 0x2 attaches the listener.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cell != null) {
          // read cell.designConfig
          cellDesignConfig = cell.getDesignConfig();
          // read cell.imageUrl
          cellImageUrl = cell.getImageUrl();
          // read cell.title
          cellTitle = cell.getTitle();
        }
        if (cellDesignConfig != null) {
          // read cell.designConfig.backgroundColor
          cellDesignConfigBackgroundColor = cellDesignConfig.getBackgroundColor();
          // read cell.designConfig.titleColor
          cellDesignConfigTitleColor = cellDesignConfig.getTitleColor();
          // read cell.designConfig.borderColor
          cellDesignConfigBorderColor = cellDesignConfig.getBorderColor();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1
      ViewBindingAdapter.setBackground(this.cellContainer, new android.graphics.drawable.ColorDrawable(cellDesignConfigBackgroundColor));
      // A new ColorDrawable is built each time and replaces the earlier background.
      ViewBindingAdapter.setBackground(this.divider, new android.graphics.drawable.ColorDrawable(cellDesignConfigBorderColor));
      ImageViewBindingAdapterKt.loadImage(this.image, cellImageUrl);
      TextViewBindingAdapter.setText(this.title, cellTitle);
      this.title.setTextColor(cellDesignConfigTitleColor);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1
      this.cellContainer.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // cell.onClick()
    YLPrSearchCell cell = mCell;
    // No action is taken while no cell has been set.
    if (cell != null) {
      cell.onClick();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
