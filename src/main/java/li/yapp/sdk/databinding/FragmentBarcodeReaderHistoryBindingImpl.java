/*
 * Binds the history screen to YLBarcodeReaderHistoryViewModel. The back button click calls
 * onBackButtonClick, and the visibility of the history list and the empty message follows two
 * LiveData<Integer> values from the model. Four dirty bits drive rebinding: 0x1 for the empty
 * message LiveData, 0x2 for the history list LiveData, 0x4 when the model is replaced, and 0x8 for
 * a full invalidation. onFieldChange sets 0x1 or 0x2 when a LiveData changes. executeBindings then
 * re-reads only the affected LiveData, re-registers it in local slot 0 or 1, and applies the
 * unboxed value as that view's visibility.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The navigation bar has no bound expression, so only its ID locates it in slot 4.
        sViewsWithIds.put(R.id.navigation_bar, 4);
    }
    // views
    public final TextView emptyMessage;
    // listeners
    public final OnClickListener mCallback3;

    public FragmentBarcodeReaderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, back button 1, history list 2, empty message 3, navigation bar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the empty message visibility and slot 1 the history
        // list visibility, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.backButton.setTag(null);
        this.historyList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyMessage = (TextView) bindings[3];
        this.emptyMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks, 0xd and 0xe, so a full invalidation re-reads
                // both LiveData values and also installs the click listener.
                mDirtyFlags = 0x8L;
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
            setViewModel((YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads both LiveData values and
            // replaces the registration in each slot.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryListVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(LiveData<Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        // LiveData changes arrive with BR._all. Setting the bit and returning true makes the base
        // class schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListVisibility(LiveData<Integer> ViewModelHistoryListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getEmptyMessageVisibility()
        LiveData<Integer> viewModelEmptyMessageVisibility = null;
        // viewModel
        YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        // viewModel.getHistoryListVisibility()
        LiveData<Integer> viewModelHistoryListVisibility = null;
        Integer viewModelEmptyMessageVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityValue = 0;
        Integer viewModelHistoryListVisibilityGetValue = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is empty message (0x1), model (0x4) or full (0x8). For example, if only the
                // history list changed, the flags are 0x2, and 0x2 & 0xd is 0, so the empty
                // message is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEmptyMessageVisibility()
                            viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                        }
                        // Runs even when the LiveData is null, so passing null removes any
                        // observer left in slot 0 from an earlier model.
                        updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                        if (viewModelEmptyMessageVisibility != null) {
                            // read viewModel.getEmptyMessageVisibility().getValue()
                            viewModelEmptyMessageVisibilityGetValue = viewModelEmptyMessageVisibility.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getEmptyMessageVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityValue = ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibilityGetValue);
                }
                // 0xe is history list (0x2), model (0x4) or full (0x8); it is handled the same way
                // as the empty message through slot 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getHistoryListVisibility()
                            viewModelHistoryListVisibility = viewModel.getHistoryListVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelHistoryListVisibility);


                        if (viewModelHistoryListVisibility != null) {
                            // read viewModel.getHistoryListVisibility().getValue()
                            viewModelHistoryListVisibilityGetValue = viewModelHistoryListVisibility.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHistoryListVisibility().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityValue = ViewDataBinding.safeUnbox(viewModelHistoryListVisibilityGetValue);
                }
        }
        // The listener is installed only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the read above, so the default of 0 is never applied to a view
        // whose value was not re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.historyList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryListVisibilityValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyMessageVisibilityValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null model makes the back click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.historyListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
