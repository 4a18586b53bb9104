/*
 * Generated binding of activity_main. It fills ten slots with the views of the main screen, found
 * by tag or id, and drives the included navigation bar binding. The layout has no variables or
 * expressions of its own. invalidateAll therefore sets a single flag and invalidates the nested
 * bar. executeBindings clears that flag and forwards to the bar, so the bar is rebound whenever
 * this binding is rebound. The constructor triggers the first pass.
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
 * Generated binding of activity_main.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots. The container in slot 1 includes navigation_bar, whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[] {"navigation_bar"}, new int[] {2}, new int[] {R.layout.navigation_bar});
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 3 to 9: bar layout, bar content, content, progress bar, music
    // player, icon layout and tab bar.
    sViewsWithIds.put(R.id.navigation_bar_layout, 3);
    sViewsWithIds.put(R.id.navigation_bar_content_container, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
    sViewsWithIds.put(R.id.music_player_container, 7);
    sViewsWithIds.put(R.id.tangerine_icon_layout, 8);
    sViewsWithIds.put(R.id.tabbar, 9);
  }


  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. For example, content is
    // slot 5 but comes first, and main is slot 0 but comes second.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (li.yapp.sdk.databinding.NavigationBarBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.compose.ui.platform.ComposeView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        );
    // Only the root and the include container were found through tags, so only their tags are
    // cleared.
    this.main.setTag(null);
    // Registers the included bar as a child binding, so it is rebound from this binding's passes.
    setContainedBinding(this.mainNavigationBarLayout);
    this.navigationBarContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x1 marks a full rebind. It also replaces the all-ones value set at field
      // initialisation.
      mDirtyFlags = 0x1L;
    }
    // Invalidates the nested bar first, so one scheduled pass covers both bindings.
    mainNavigationBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after this binding's own flags. Either one pending is enough.
    if (mainNavigationBarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so any id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the nested bar, so both follow one lifecycle.
    mainNavigationBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped to zero under the lock, so a flag set during the pass schedules a new
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The nested binding's pending work runs inside this pass.
    executeBindingsOn(mainNavigationBarLayout);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
