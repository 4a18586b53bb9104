/*
 * Keeps the coupon list's empty message in step with the view model. setViewModel or a LiveData
 * change sets a dirty bit, requestRebind schedules executeBindings, and that pass reads
 * noCouponVisibility and applies it as the message's visibility. The dirty flags may be touched
 * from setter threads and the UI thread, so every read and write is under synchronized(this), and
 * executeBindings snapshots and clears them in one step. The list view is located but not bound
 * here.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

/**
 * Binds the coupon list screen: the empty message follows the view model's noCouponVisibility.
 */
public class FragmentCouponBindingImpl extends FragmentCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list's id to slot 2 of the three-slot array from mapBindings. Slot 0 is the
        // root and slot 1 is the empty message, which is found by its binding tag.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the noCouponVisibility LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.emptyMessage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask in executeBindings, so the first pass runs even before a
                // view model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model or a null one still marks 0x2 and rebinds. With null, the
            // LiveData registration is dropped and the message gets visibility 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoCouponVisibility((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCouponVisibility(MutableLiveData<Integer> ViewModelNoCouponVisibility, int fieldId) {
        // LiveData changes arrive with the catch-all field id. Marking 0x1 and returning true
        // makes the base class request a rebind, and any other id is ignored.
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
        YLCouponViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelNoCouponVisibility = null;
        int viewModelNoCouponVisibilityGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelNoCouponVisibility = viewModel.getNoCouponVisibility();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData and drops the old one. Changes reach onFieldChange only while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelNoCouponVisibility);
                if (viewModelNoCouponVisibility != null) {
                    // safeUnbox turns a null value into 0, which is View.VISIBLE. For example, a
                    // LiveData holding null shows the message, while 8 (View.GONE) hides it.
                    viewModelNoCouponVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoCouponVisibility.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyMessage.setVisibility(viewModelNoCouponVisibilityGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCouponVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
