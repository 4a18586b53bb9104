/*
 * Builds the fragment_music binding and keeps the progress bar's visibility in step with the view
 * model's progressVisibility LiveData. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags under the lock,
 * re-registers the LiveData and copies its value to the progress bar. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model and 0x4 a full invalidation, so the mask 0x7 reacts to any of them.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

/**
 * Generated binding of fragment_music: the loading indicator follows viewModel.progressVisibility.
 */
public class FragmentMusicBindingImpl extends FragmentMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the container is mapped by id, into slot 2. mapBindings fills slot 1 with the progress
    // bar without an entry here, and slot 0 is the root.
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root, the progress bar and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the single watched field, id 0, which is
    // viewModel.progressVisibility.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first executeBindings runs its update even while the
    // view model is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if an object of another type is passed under the
      // viewModel id.
      setViewModel((YLMusicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YLMusicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the view-model bit. executeBindings then reads the new model's
      // progressVisibility and moves the LiveData observation over to it.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners on this binding about viewModel before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field id 0 is the progressVisibility LiveData registered in executeBindings; any other
        // id is ignored.
        return onChangeViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgressVisibility(MutableLiveData<Integer> ViewModelProgressVisibility, int fieldId) {
    // A LiveData change arrives as BR._all. Setting 0x1 and returning true makes the binding
    // schedule a rebind that re-reads the value.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading mViewModel into a local once keeps the whole pass working on the same model even if
    // setViewModel runs in the middle of it.
    YLMusicViewModel viewModel = mViewModel;
    MutableLiveData<Integer> viewModelProgressVisibility = null;
    Integer viewModelProgressVisibilityGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.progressVisibility
        viewModelProgressVisibility = viewModel.getProgressVisibility();
      }
      // Registering even a null LiveData drops the observer on the previous model's LiveData, so a
      // replaced model no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelProgressVisibility);

      if (viewModelProgressVisibility != null) {
        // read viewModel.progressVisibility.getValue()
        viewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
      }
      // Until a value is posted the indicator keeps the visibility the layout gives it.
      if (viewModelProgressVisibilityGetValue != null) {
        // safeUnbox turns the Integer into an int; the value is already known not to be null here.
        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
      }
    }
    // For example, a posted View.GONE (8) with flag 0x1 set passes both tests and hides the bar,
    // while a pass with flags 0 leaves the bar as it is.
    if ((dirtyFlags & 0x7L) != 0 && viewModelProgressVisibilityGetValue != null) {
      this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progressVisibility
      flag 1 (0x2L): viewModel
      flag 2 (0x3L): null
  flag mapping end*/
}
