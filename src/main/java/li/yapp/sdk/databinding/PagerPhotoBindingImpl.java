/*
 * Drives the pager_photo layout from a YLPhotoViewModel by turning taps into view model calls. The
 * constructor maps three views, creates two click callbacks numbered 1 and 2, and marks every
 * binding dirty. executeBindings then installs the callbacks on the inner layout and on the photo.
 * Each click lands in _internalCallbackOnClick, which reads the current view model at that moment,
 * so replacing the model needs no new listeners. Two dirty bits are used: 0x1 for a new view model
 * and 0x2 for a full rebind.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class PagerPhotoBindingImpl extends PagerPhotoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed because mapBindings locates all three views, slots 0 to 2, by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView1;
    // listeners
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback1;

    public PagerPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagerPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // The second constructor argument is the source id passed back to
        // _internalCallbackOnClick, where it selects the matching case.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((YLPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLPhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This adds only bit 0x1, which executeBindings does not act on. The model reaches the
            // view only through the callbacks, which read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copies and clears the flags under the lock, so a flag set by another thread during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, or 0x3 once setViewModel has run;
        // 0x3 & 0x2 is nonzero, so the listeners are installed. A later setViewModel on its own
        // leaves only 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.photo.setOnClickListener(mCallback2);
        }
    }
    // callback 1: tap outside the photo, callback 2: tap on the photo
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                YLPhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any model is set, or after the model is set to null, does
                // nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClick();
                }
                break;
            }
            case 1: {
                YLPhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOutsideClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
