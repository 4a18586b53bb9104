/*
 * Keeps the photo frame action bar in step with YLPhotoFrameViewModel. setViewModel and changes to
 * the cameraMode LiveData set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and updates the views. Bit 0 stands for cameraMode,
 * bit 1 for the view model and bit 2 for the first full bind. Clicks arrive through three numbered
 * callbacks and are routed to the view model in _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Generated binding of actionbar_photo_frame: in camera mode the close and library buttons show,
 * otherwise the back button; each click goes to the view model.
 */
public class ActionbarPhotoFrameBindingImpl extends ActionbarPhotoFrameBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ActionbarPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of mapped views: the root RelativeLayout at index 0 and the three buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActionbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 reserves one observed slot, used for cameraMode. Indexes 2, 1 and 3 are back, close and
    // library, passed in the order the base constructor expects.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageButton) bindings[3]
        );
    this.backButton.setTag(null);
    this.closeButton.setTag(null);
    this.libraryButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The ids 1 to 3 come back as sourceId in _internalCallbackOnClick, where they select close,
    // back and library.
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks the full bind, the only case that attaches click listeners. It also falls inside
      // the 0x7 mask, so visibility is set on the same pass.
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
      setViewModel((YLPhotoFrameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YLPhotoFrameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting bit 1 makes the next executeBindings re-read cameraMode from the new view model
      // and move the LiveData observation over to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCameraMode((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCameraMode(MutableLiveData<Boolean> ViewModelCameraMode, int fieldId) {
    // Any change of the LiveData's value arrives as BR._all. Returning true asks the base class to
    // rebind.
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
    // Flags are copied and cleared in one locked step. A change made while the views are updating
    // then sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YLPhotoFrameViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelCameraMode = null;
    Boolean viewModelCameraModeGetValue = null;
    boolean viewModelCameraModeBoolean = false;
    int cameraModeVisibility = 0;
    int pictureModeVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.cameraMode
        viewModelCameraMode = viewModel.getCameraMode();
      }
      // This is called even when viewModelCameraMode is null, so an old view model's LiveData
      // stops being observed.
      updateLiveDataRegistration(0, viewModelCameraMode);

      if (viewModelCameraMode != null) {
        // read viewModel.cameraMode.getValue()
        viewModelCameraModeGetValue = viewModelCameraMode.getValue();
      }
      // A null view model or a LiveData with no value counts as false, so the back button shows
      // and close and library are hidden.
      viewModelCameraModeBoolean = ViewDataBinding.safeUnbox(viewModelCameraModeGetValue);
      // read viewModel.cameraMode ? View.VISIBLE : View.GONE
      cameraModeVisibility = viewModelCameraModeBoolean ? View.VISIBLE : View.GONE;
      pictureModeVisibility = viewModelCameraModeBoolean ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are set once, on the full bind; later passes only change visibility.
      this.closeButton.setOnClickListener(mCallback1);
      this.backButton.setOnClickListener(mCallback2);
      this.libraryButton.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.backButton.setVisibility(pictureModeVisibility);
      this.closeButton.setVisibility(cameraModeVisibility);
      this.libraryButton.setVisibility(cameraModeVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    YLPhotoFrameViewModel viewModel = mViewModel;
    // A click after the view model is cleared does nothing.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1: {
        viewModel.onClickCloseButton();
        break;
      }
      case 2: {
        viewModel.onClickBackButton();
        break;
      }
      case 3: {
        viewModel.onClickLibraryButton();
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.cameraMode
      flag 1 (0x2L): viewModel
      flag 2 (0x3L): null
  flag mapping end*/
}
