/*
 * Binds the photo-frame screen's views to a YLPhotoFrameViewModel using androidx data binding.
 * setViewModel and LiveData change notifications set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the flags and clears them. It reads only the LiveData
 * whose bits are set and writes visibilities, a background colour, margins and the frame image URL
 * to the views. The navigation bar and toolbar includes get the same view model and are rebound
 * after this layout's own views. Three click callbacks send button taps back to view model methods
 * by source id, and every access to the flags is synchronized on this instance.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener field forwards its click to
 * _internalCallbackOnClick along with the source id it was built with.
 */
public class FragmentPhotoFrameBindingImpl extends FragmentPhotoFrameBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 15-slot array. In the root view (index 0), the actionbar_photo_frame
        // include goes to slot 10. In view index 8, the toolbar_photo_frame include goes to slot
        // 11.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_photo_frame"},
            new int[] {10},
            new int[] {R.layout.actionbar_photo_frame});
        sIncludes.setIncludes(8,
            new String[] {"toolbar_photo_frame"},
            new int[] {11},
            new int[] {R.layout.toolbar_photo_frame});
        // These views have ids but no binding expressions, so they are given the spare slots 12 to
        // 14. The constructor can then pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_image, 12);
        sViewsWithIds.put(R.id.split_container, 13);
        sViewsWithIds.put(R.id.frame_list, 14);
    }
    // 0x1 isCameraMode, 0x2 frameVisibility, 0x4 changeCameraButtonVisibility, 0x8 navigationBar,
    // 0x10 selectedFrameUrl, 0x20 previewIconLeftMargin, 0x40 viewModel, 0x80 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 11. It is invalidated, given the lifecycle owner and rebound together with
     * navigationBar, so it never falls out of step with this layout.
     */
    @NonNull
    public final ToolbarPhotoFrameBinding toolbarBinding;
    /**
     * Source ids for the three callbacks: mCallback7 uses 1 (change camera), mCallback5 uses 2
     * (rotate) and mCallback6 uses 3 (shutter). _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once. It returns the 15-slot array that the private
     * constructor indexes by slot number.
     */
    public FragmentPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observable local fields, matching the ids 0 to 5 handled in
        // onFieldChange. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 6
            , (li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[9]
            , (li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers once mapped.
        this.cameraPreview.setTag(null);
        this.changeCameraButton.setTag(null);
        this.footerContainer.setTag(null);
        this.frameListContainer.setTag(null);
        this.framePreview.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registering both includes as contained bindings ties them to this binding's lifecycle
        // and rebinding.
        this.toolbarBinding = (li.yapp.sdk.databinding.ToolbarPhotoFrameBinding) bindings[11];
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.navigationBar);
        this.picturePreview.setTag(null);
        this.rotateButton.setTag(null);
        this.takePictureButton.setTag(null);
        this.trimmingPreview.setTag(null);
        setRootTag(root);
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Starts with the full-rebind bit set, so the first executeBindings writes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xf7, 0xc1, 0xc2, 0xc4,
                // 0xd0, 0xe0, 0xc0, 0x80). Setting it alone is therefore enough to rerun every
                // block, so overwriting any earlier bits loses nothing.
                mDirtyFlags = 0x80L;
        }
        // Both includes are invalidated as well. The executeBindingsOn calls at the end of
        // executeBindings will then rebind them too.
        navigationBar.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this layout has any dirty bit, or if either include still has unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known here. Any other id returns false so the caller
            // can tell that the variable was not accepted.
            if (BR.viewModel == variableId) {
                setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read and write mask except the click-listener one. A new view
            // model therefore rereads all five LiveData values and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A lifecycle owner is needed for LiveData observation. It is forwarded so that the
        // includes observe their own LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings
        // (0, 1, 2, 4, 5); 3 routes to the navigation bar handler. Unknown ids return false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFrameVisibility((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelChangeCameraButtonVisibility((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeNavigationBar((li.yapp.sdk.databinding.ActionbarPhotoFrameBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFrameUrl((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPreviewIconLeftMargin((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(MutableLiveData ViewModelIsCameraMode, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the base class the binding is
        // dirty so it requests a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisibility(MutableLiveData ViewModelFrameVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeCameraButtonVisibility(MutableLiveData ViewModelChangeCameraButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationBar(li.yapp.sdk.databinding.ActionbarPhotoFrameBinding NavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFrameUrl(MutableLiveData ViewModelSelectedFrameUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewIconLeftMargin(MutableLiveData ViewModelPreviewIconLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while this
        // pass runs sets fresh bits, and a later pass picks them up.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int picturePreviewBackgroundColor = 0;
        int viewModelChangeCameraButtonVisibilityBoxedInt = 0;
        int viewModelPreviewIconLeftMarginGetValueBoxedInt3 = 0;
        String viewModelSelectedFrameUrl2 = null;
        int viewModelFrameVisibilityBoxedInt2 = 0;
        int takePictureButtonVisibility = 0;
        int trimmingPreviewVisibility = 0;
        int rotateButtonVisibility = 0;
        int cameraPreviewVisibility = 0;
        boolean viewModelIsCameraModeBoolean = false;

        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the model
        // partway through this pass.
        YLPhotoFrameViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsCameraMode = null;
        Boolean viewModelIsCameraModeGetValue = null;
        Float viewModelPreviewIconLeftMarginGetValue = null;
        LiveData<String> viewModelSelectedFrameUrl = null;
        LiveData<Float> viewModelPreviewIconLeftMargin = null;
        LiveData<Integer> viewModelFrameVisibility = null;
        LiveData<Integer> viewModelChangeCameraButtonVisibility = null;
        Integer viewModelChangeCameraButtonVisibilityGetValue = null;

        // 0xf7 is every bit except 0x8, so the read phase runs for any view-model, LiveData or
        // full-rebind change.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 combines isCameraMode, viewModel and full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {

                // With a null view model, the LiveData stays null, updateLiveDataRegistration
                // drops observer slot 0, and safeUnbox(null) yields false. The views then fall
                // into the non-camera state.
                if (viewModel != null) {
                    // read viewModel.isCameraMode
                    viewModelIsCameraMode = viewModel.getCameraMode();
                }
                updateLiveDataRegistration(0, viewModelIsCameraMode);

                if (viewModelIsCameraMode != null) {
                    // read viewModel.isCameraMode.getValue()
                    viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCameraMode.getValue())
                viewModelIsCameraModeBoolean = ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
                if (viewModelIsCameraModeBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }

                // When camera mode is true: camera preview VISIBLE, trimming INVISIBLE, shutter
                // VISIBLE, rotate GONE, transparent background colour. When false: camera preview
                // INVISIBLE, trimming VISIBLE, shutter GONE, rotate VISIBLE, opaque
                // photo_frame_background_color.
                trimmingPreviewVisibility = ((viewModelIsCameraModeBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
                cameraPreviewVisibility = ((viewModelIsCameraModeBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
                picturePreviewBackgroundColor = getColorFromResource(picturePreview, ((viewModelIsCameraModeBoolean) ? (R.color.photo_frame_background_color_transparent) : (R.color.photo_frame_background_color)));
                takePictureButtonVisibility = ((viewModelIsCameraModeBoolean) ? (View.VISIBLE) : (View.GONE));
                rotateButtonVisibility = ((viewModelIsCameraModeBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // If the LiveData or its value is null, the visibility stays 0, which equals
            // View.VISIBLE. The frame list and the frame preview are then shown.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frameVisibility
                    viewModelFrameVisibility = viewModel.getFrameVisibility();
                }
                updateLiveDataRegistration(1, viewModelFrameVisibility);

                if (viewModelFrameVisibility != null) {
                    // read viewModel.frameVisibility.getValue()
                    Integer viewModelFrameVisibilityGetValue = viewModelFrameVisibility.getValue();
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.frameVisibility.getValue())
                    viewModelFrameVisibilityBoxedInt2 = ViewDataBinding.safeUnbox(viewModelFrameVisibilityGetValue);
                }
            }
            // As with frame visibility, a null LiveData or a null value leaves 0 (View.VISIBLE),
            // so the change-camera button is shown.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeCameraButtonVisibility
                    viewModelChangeCameraButtonVisibility = viewModel.getChangeCameraButtonVisibility();
                }
                updateLiveDataRegistration(2, viewModelChangeCameraButtonVisibility);

                if (viewModelChangeCameraButtonVisibility != null) {
                    // read viewModel.changeCameraButtonVisibility.getValue()
                    viewModelChangeCameraButtonVisibilityGetValue = viewModelChangeCameraButtonVisibility.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeCameraButtonVisibility.getValue())
                viewModelChangeCameraButtonVisibilityBoxedInt = ViewDataBinding.safeUnbox(viewModelChangeCameraButtonVisibilityGetValue);
            }
            // The URL can stay null, either with no view model or before a value is posted. It is
            // passed to urlFitXY as it is.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedFrameUrl
                    viewModelSelectedFrameUrl = viewModel.getSelectedFrameUrl();
                }
                updateLiveDataRegistration(4, viewModelSelectedFrameUrl);

                if (viewModelSelectedFrameUrl != null) {
                    // read viewModel.selectedFrameUrl.getValue()
                    viewModelSelectedFrameUrl2 = viewModelSelectedFrameUrl.getValue();
                }
            }
            // The Float margin is truncated toward zero by the int cast, so 12.7 gives 12. A null
            // value unboxes to 0f and gives a margin of 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.previewIconLeftMargin
                    viewModelPreviewIconLeftMargin = viewModel.getPreviewIconLeftMargin();
                }
                updateLiveDataRegistration(5, viewModelPreviewIconLeftMargin);

                if (viewModelPreviewIconLeftMargin != null) {
                    // read viewModel.previewIconLeftMargin.getValue()
                    viewModelPreviewIconLeftMarginGetValue = viewModelPreviewIconLeftMargin.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox((int) androidx.databinding.ViewDataBinding.safeUnbox(viewModel.previewIconLeftMargin.getValue()))
                viewModelPreviewIconLeftMarginGetValueBoxedInt3 = ViewDataBinding.safeUnbox((int) ViewDataBinding.safeUnbox(viewModelPreviewIconLeftMarginGetValue));
            }
        }

        // View writes come only after all reads. Each block uses the same mask as its read block,
        // so a view is written only when its source was reread.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.cameraPreview.setVisibility(cameraPreviewVisibility);
            this.picturePreview.setBackground(new ColorDrawable(picturePreviewBackgroundColor));
            this.rotateButton.setVisibility(rotateButtonVisibility);
            this.takePictureButton.setVisibility(takePictureButtonVisibility);
            this.trimmingPreview.setVisibility(trimmingPreviewVisibility);
        }
        // The callback objects are final and never change, so they are attached only on a full
        // rebind and not on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {
            YLAnimationImageButtonKt.setOnAnimationClick(this.changeCameraButton, mCallback7);
            YLAnimationImageButtonKt.setOnAnimationClick(this.rotateButton, mCallback5);
            YLAnimationImageButtonKt.setOnAnimationClick(this.takePictureButton, mCallback6);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.changeCameraButton.setVisibility(viewModelChangeCameraButtonVisibilityBoxedInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The margin value goes as the first argument of setMargin, with null for the other
            // three. Both the change-camera and rotate buttons get the same offset.
            ViewBindingAdapterKt.setMargin(this.changeCameraButton, viewModelPreviewIconLeftMarginGetValueBoxedInt3, null, null, null);
            ViewBindingAdapterKt.setMargin(this.rotateButton, viewModelPreviewIconLeftMarginGetValueBoxedInt3, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.frameListContainer.setVisibility(viewModelFrameVisibilityBoxedInt2);
            this.framePreview.setVisibility(viewModelFrameVisibilityBoxedInt2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapterKt.urlFitXY(this.framePreview, viewModelSelectedFrameUrl2);
        }
        // The includes receive the view model whenever it is replaced or on a full rebind. Their
        // own LiveData changes are handled by them.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
            this.navigationBar.setViewModel(viewModel);
        }
        // Each include is rebound after this layout's views, so its pending view-model change and
        // invalidation are applied in the same pass.
        executeBindingsOn(navigationBar);
        executeBindingsOn(toolbarBinding);
    }

    /**
     * mViewModel is read at tap time. Source id 1 calls onChangeCameraButton, 2 calls
     * onClickRotateButton and 3 calls onClickShutterButton. If no view model is set, the tap is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onClickRotateButton();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onClickShutterButton();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.onChangeCameraButton();
                }
                break;
            }
        }
        return;
    }
}
