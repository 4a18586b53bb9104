/*
 * Writes a YLShareItem's title and icon into the share menu text view. setItem and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings swaps the flags out under the
 * lock and, when any bit in 0x3 is set, reads the item and updates the view. No listeners are
 * installed, so bit 0x2 only forces the first pass.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.model.YLShareItem;

public class CellShareMenuBindingImpl extends CellShareMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // Dirty flags of the bindings still to be executed
  public long mDirtyFlags = -1;

  public CellShareMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: index 0 is the root, index 1 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CellShareMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.shareMenuText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any pending item bit, but 0x2 is inside the 0x3 mask, so the item is
        // still applied.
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
    // Only the item variable is handled; any other id returns false.
    if (BR.item == variableId) {
      setItem((YLShareItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable YLShareItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORing keeps a pending 0x2 from the constructor, so the first full pass still happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together; a setItem during the view writes queues another pass.
      mDirtyFlags = 0;
    }
    String androidTextStringShareMenuTextComponentYLShareItemTitle = null;
    YLShareItem item = mItem;
    int itemIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the title stays null and the icon 0, and both are still written to the
        // view.
        if (item != null) {
            // read item.title
            androidTextStringShareMenuTextComponentYLShareItemTitle = item.getTitle();
            // read item.icon
            itemIcon = item.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.shareMenuText, androidTextStringShareMenuTextComponentYLShareItemTitle);
        // Passes the icon value to the drawableLeftIcon adapter, even when it is 0.
        TextViewBindingAdapterKt.drawableLeftIcon(this.shareMenuText, itemIcon);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
