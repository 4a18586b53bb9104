/*
 * Pushes a YLProductDetailToolbarCell into the toolbar's icon button and label, and forwards taps
 * on either view to the cell. setCell and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads resource
 * id, visibilities, text and color from the cell, and writes them to the views. Bit 0x1 marks a
 * new cell and bit 0x2 a full rebind, which alone also installs the two click listeners.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellProductDetailToolbarBindingImpl extends CellProductDetailToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Source id 1 serves the icon, and mCallback2 with source id 2 serves the label; both land in
   * _internalCallbackOnClick.
   */
  @Nullable
  public final OnClickListener mCallback1;

  @Nullable
  public final OnClickListener mCallback2;

  // Dirty flags of the bindings still to be executed
  public long mDirtyFlags = -1;

  public CellProductDetailToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three views; the constructor reads index 0 as the root, 1
    // as the icon and 2 as the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CellProductDetailToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (TextView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.toolbarIcon.setTag(null);
    this.toolbarLabel.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending cell bit is dropped, but 0x2 lies inside the 0x3
        // mask, so the cell values are applied anyway.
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
    // Only the cell variable is handled; any other id returns false.
    if (BR.cell == variableId) {
      setCell((YLProductDetailToolbarCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCell(@Nullable YLProductDetailToolbarCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
      // ORing keeps an earlier 0x2 bit, so setting a cell before the first bind still leaves the
      // listeners to be installed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cell);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a setCell arriving during the view writes sets
      // a bit again and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidTextStringToolbarLabelComponentYLProductDetailToolbarCellText = null;
    int cellLabelVisibility = 0;
    YLProductDetailToolbarCell cell = mCell;
    int cellResId = 0;
    int cellIconVisibility = 0;
    int cellIconColor = 0;

    // Runs for a new cell (0x1) or a full rebind (0x2); with a null cell the defaults stay, so
    // resId 0, visibility 0 (View.VISIBLE), color 0 and null text reach the views.
    if ((dirtyFlags & 0x3L) != 0) {

            if (cell != null) {
                // read cell.labelVisibility
                cellLabelVisibility = cell.getLabelVisibility();
                // read cell.text
                androidTextStringToolbarLabelComponentYLProductDetailToolbarCellText = cell.getText();
                // read cell.iconColor
                cellIconColor = cell.getIconColor();
                // read cell.iconVisibility
                cellIconVisibility = cell.getIconVisibility();
                // read cell.resId
                cellResId = cell.getResId();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewBindingAdapterKt.setImageResourceId(this.toolbarIcon, cellResId);
        this.toolbarIcon.setVisibility(cellIconVisibility);
        TextViewBindingAdapter.setText(this.toolbarLabel, androidTextStringToolbarLabelComponentYLProductDetailToolbarCellText);
        this.toolbarLabel.setVisibility(cellLabelVisibility);
        // The label's text color and the icon tint both come from iconColor.
        TextViewBindingAdapterKt.setTextColor(this.toolbarLabel, cellIconColor, null, null);
        // setImageTintList exists only from API 21, so older builds leave the icon untinted.
        if (getBuildSdkInt() >= 21) {
            this.toolbarIcon.setImageTintList(ColorStateList.valueOf(cellIconColor));
        }
    }
    // A later setCell alone gives 0x1, and 0x1 & 0x2 is 0, so listeners are set once per full
    // rebind, not on every cell change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.toolbarIcon.setOnClickListener(mCallback1);
        this.toolbarLabel.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // cell != null
    boolean cellJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {
        // cell
        YLProductDetailToolbarCell cell1 = mCell;
        // cell != null
        cellJavaLangObjectNull = (cell1) != (null);
        if (cellJavaLangObjectNull) {

            cell1.onClickItem(callbackArg_0);
        }
        break;
      }
      case 2: {
        // cell
        YLProductDetailToolbarCell cell2 = mCell;
        // cell != null
        cellJavaLangObjectNull = (cell2) != (null);
        if (cellJavaLangObjectNull) {

            cell2.onClickItem(callbackArg_0);
        }
        break;
      }
    }
    return;
  }
}
