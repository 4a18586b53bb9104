/*
 * Binds the notification screen's layout: the constructor collects the root FrameLayout and the
 * two views that have ids into an array, hands the TextView and RecyclerView to the base class,
 * then marks the whole binding dirty. mDirtyFlags is guarded by the instance lock and is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings. No expression reads the
 * view model, so a rebind pass only clears the flags.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Generated binding of fragment_notification: the list and the empty message are filled by the fragment; the view model is only held.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has nothing nested to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array: empty_message to 1 and list to 2. Slot
    // 0 is left for the root FrameLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_message, 1);
    sViewsWithIds.put(R.id.list, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange never has work
    // to do.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tag from the root view once it has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x2 is the catch-all bit, and it replaces the all-ones starting
      // value of mDirtyFlags.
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
    // Only viewModel is accepted; any other id returns false, so the caller can tell that the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel viewModel) {
    // Sets no dirty bit and calls no rebind, so changing the view model never triggers a binding
    // pass.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock, so an invalidation that comes later sets fresh
      // bits for the next pass; the local copy is not used afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
