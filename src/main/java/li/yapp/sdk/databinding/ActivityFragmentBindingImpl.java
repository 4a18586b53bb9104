/*
 * Binds the activity_fragment layout: it finds the root LinearLayout, a content FrameLayout, a
 * padding view and the FrameLayout that holds an included navigation_bar layout. The layout has no
 * variables or expressions, so a rebind only clears this binding's flag and passes execution on to
 * the nested NavigationBarBinding. The constructor maps the views once and then calls
 * invalidateAll to schedule the first pass.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Generated binding of activity_fragment.
 */
public class ActivityFragmentBindingImpl extends ActivityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in the bindings array: slot 1, the container, holds the included navigation_bar
    // layout, and its binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"navigation_bar"}, new int[] {2}, new int[] {R.layout.navigation_bar});
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id: the padding view goes to slot 3 and the
    // content frame to slot 4.
    sViewsWithIds.put(R.id.navigation_bar_padding, 3);
    sViewsWithIds.put(R.id.content, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the order the superclass constructor expects: content (4), container
    // (1), nested binding (2), padding (3). A change to the slot numbers above must be made here
    // too.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (li.yapp.sdk.databinding.NavigationBarBinding) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Slot 0 is the root; its tag and the container's tag are cleared once the views have been
    // located.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.navigationBar.setTag(null);
    // Registers the included binding as a child, so this binding drives its rebinds.
    setContainedBinding(this.navigationBarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag. Assigning it replaces the all-ones start value, which lasts only
      // until the constructor reaches invalidateAll.
      mDirtyFlags = 0x1L;
    }
    navigationBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included bar counts as pending here too.
    if (navigationBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navigationBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a concurrent invalidateAll sets them
    // again and requests another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // There are no expressions of its own, so the pass consists only of running the included
    // binding's pending work.
    executeBindingsOn(navigationBarLayout);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
