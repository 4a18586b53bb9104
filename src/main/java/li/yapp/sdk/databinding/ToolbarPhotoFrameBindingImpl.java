/*
 * Keeps the photo-frame toolbar in step with YLPhotoFrameViewModel: the toolbar is hidden while
 * the camera-mode LiveData holds true and shown otherwise, and a click on it calls
 * onClickSaveAndShareButton. setViewModel and changes to the observed LiveData set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock,
 * moves the LiveData registration to the current view model, and applies visibility and, on the
 * first pass, the click listener. The click handler reads mViewModel at click time, so swapping
 * the view model redirects clicks without rebinding.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarPhotoFrameBindingImpl extends ToolbarPhotoFrameBinding implements OnClickListener.Listener {

    // bit 0: viewModel.isCameraMode, bit 1: viewModel, bit 2: first binding,
    // bits 3 and 4: which visibility branch was taken
    public long dirtyFlags = -1;
    /**
     * Routes toolbar clicks back to _internalCallbackOnClick with source id 1.
     */
    public final OnClickListener clickCallback;

    public ToolbarPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1
            , (CardView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the rebind it schedules can attach this listener to
        // the toolbar.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, but executeBindings treats any of bits 0 to 2 as reason to
                // recompute visibility, so a full invalidate refreshes both the listener and the
                // visibility.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding unchanged and
        // returns false.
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
            // Bit 1 makes the next executeBindings call getCameraMode on the new view model and
            // move the LiveData registration to it.
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new view model before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the camera-mode LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(MutableLiveData ViewModelIsCameraMode, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0; returning true lets the base class
        // request a rebind, and any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change flagged while the views are
            // being updated lands in the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YLPhotoFrameViewModel viewModel = mViewModel;
        int viewModelIsCameraModeOneTwoViewGONEViewVISIBLE = 0;
        LiveData<Boolean> viewModelIsCameraMode = null;
        Boolean viewModelIsCameraModeGetValue = null;
        boolean viewModelIsCameraModeGetValueIntegerValueOfViewModelIsCameraModeGetValue1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCameraMode
                    viewModelIsCameraMode = viewModel.getCameraMode();
                }
                // Called even with a null LiveData, so clearing the view model also drops the
                // registration on the previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsCameraMode);

                if (viewModelIsCameraMode != null) {
                    // read viewModel.isCameraMode.getValue()
                    viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                }
                // read viewModel.isCameraMode.getValue().booleanValue(), false when unset
                viewModelIsCameraModeGetValueIntegerValueOfViewModelIsCameraModeGetValue1 = ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
                // Example: flags 0x2 with a value of true become 0x12 through bit 4; with false or
                // null they become 0xA through bit 3.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsCameraModeGetValueIntegerValueOfViewModelIsCameraModeGetValue1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.isCameraMode.getValue().booleanValue() ? View.GONE : View.VISIBLE
                viewModelIsCameraModeOneTwoViewGONEViewVISIBLE = ((viewModelIsCameraModeGetValueIntegerValueOfViewModelIsCameraModeGetValue1) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the first binding and
        // after later invalidations, not on every change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setOnClickListener(clickCallback);
        }
        // A null view model, a null LiveData or an unset value all unbox to false, so the toolbar
        // stays VISIBLE in those cases.
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbar.setVisibility(viewModelIsCameraModeOneTwoViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        YLPhotoFrameViewModel viewModel = mViewModel;
        // sourceId is not checked; there is only one callback, with id 1.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickSaveAndShareButton();
        }
    }
}
