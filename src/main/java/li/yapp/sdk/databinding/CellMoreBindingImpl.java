/*
 * Concrete binding for cell_more that copies the bound YLRouteitem's title and icon visibility
 * onto the views. Setting the item or invalidating marks bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates the views
 * when a relevant bit is set.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.model.YLRouteitem;

public class CellMoreBindingImpl extends CellMoreBinding {

  public CellMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's three tagged views into an array, in the order the next
    // constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private CellMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.cellContainer.setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first executeBindings pushes the initial item, or
    // its null defaults, to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: bit 0x2 alone means refresh everything, which
        // executeBindings covers through its 0x3 mask.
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
    if (BR.rootItem == variableId) {
      setRootItem((YLRouteitem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRootItem(@Nullable YLRouteitem RootItem) {
    this.mRootItem = RootItem;
    synchronized(this) {
      // Bit 0x1 records an item change; for example setRootItem(item) leaves 0x1, 0x1 & 0x3 is
      // nonzero, and title and visibility are reread.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rootItem);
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
      mDirtyFlags = 0;
    }
        String rootItemTitle = null;
        int rootItemIconVisibility = 0;
        YLRouteitem rootItem = mRootItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title becomes null and the visibility stays 0, which is
                // View.VISIBLE.
                if (rootItem != null) {
                    // read rootItem.title
                    rootItemTitle = rootItem.getTitle();
                    // read rootItem.iconVisibility
                    rootItemIconVisibility = rootItem.getIconVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(rootItemIconVisibility);
            TextViewBindingAdapter.setText(this.title, rootItemTitle);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rootItem
      flag 1 (0x2L): null
    flag mapping end*/
}
