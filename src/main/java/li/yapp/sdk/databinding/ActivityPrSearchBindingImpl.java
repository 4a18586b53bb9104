/*
 * Connects the search screen's views to a YLPrSearchViewModel in both directions. Seven LiveData
 * fields of the view model are observed under local ids 0–6. Each change sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings then reads only the values whose bits are set and
 * pushes visibility, text, colors and background into the views. User actions travel the other
 * way: listener objects built with numeric source ids call back into the _internalCallback
 * methods, which forward to the view model, and SearchTextWatcher writes edited text into
 * searchText.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;
import li.yapp.sdk.generated.callback.OnTouchListener;

/**
 * Acts as the single target of all five listener objects. Each one passes back the source id it
 * was built with, so the callback methods tell the views apart by that id rather than by the View
 * argument.
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements OnClickListener.Listener, OnFocusChangeListener.Listener, OnTouchListener.Listener, OnEditorActionListener.Listener {

    /**
     * Maps view IDs to slots of the ten-entry bindings array for the views reached by ID, which
     * are slots 6–9. The other slots, 0–5, are filled by mapBindings from the views' binding tags,
     * which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final OnClickListener mCallback7;
    /**
     * The number in a callback field's name is not its source id. mCallback6 is built with id 2,
     * mCallback7 with 3, mCallback8 with 1, mCallback9 with 5 and mCallback10 with 4, and the
     * switch in _internalCallbackOnClick matches on these ids.
     */
    @Nullable
    public final OnFocusChangeListener mCallback6;
    @Nullable
    public final OnTouchListener mCallback9;
    @Nullable
    public final OnEditorActionListener mCallback8;
    @Nullable
    public final OnClickListener mCallback10;
    /**
     * One instance serves for the lifetime of the binding, and it is attached to searchBarText
     * only during a full rebind.
     */
    @NonNull
    public final SearchTextWatcher searchTextWatcher = new SearchTextWatcher();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.resultCount
        flag 2 (0x4L): viewModel.searchText
        flag 3 (0x8L): viewModel.cancelButtonTextColor
        flag 4 (0x10L): viewModel.searchBarIconColor
        flag 5 (0x20L): viewModel.resultCountTextColor
        flag 6 (0x40L): viewModel.backgroundColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.state == ResultLoaded is false
        flag 10 (0x400L): viewModel.state == ResultLoaded is true
        flag 11 (0x800L): viewModel.state == HistoryLoading is false
        flag 12 (0x1000L): viewModel.state == HistoryLoading is true
        flag 13 (0x2000L): viewModel.state != ResultLoaded is false
        flag 14 (0x4000L): viewModel.state != ResultLoaded is true
        flag 15 (0x8000L): viewModel.state == HistoryLoading || viewModel.state == ResultLoading is false
        flag 16 (0x10000L): viewModel.state == HistoryLoading || viewModel.state == ResultLoading is true
    flag mapping end*/

    public ActivityPrSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the bindings array, indexed 0–9 to match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observed LiveData fields, and it must cover every local id (0–6)
        // passed to updateLiveDataRegistration and handled in onFieldChange. The bindings indices
        // fix which view lands in which field; for example, slot 3 is cancelButton and slot 2 is
        // searchBarText.
        super(bindingComponent, root, 7
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            );
        // Clearing the tags that mapBindings read leaves the views' tags free once the binding
        // holds its own references.
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        this.searchBarIcon.setTag(null);
        this.searchBarText.setTag(null);
        // Stores this binding on the root view so the data binding library can later return it for
        // that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnFocusChangeListener(this, 2);
        mCallback9 = new OnTouchListener(this, 5);
        mCallback8 = new OnEditorActionListener(this, 1);
        mCallback10 = new OnClickListener(this, 4);
        // Schedules the first full pass. Until that pass runs, mDirtyFlags is 0x100 and
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 instead of ORing them in. That bit is part of every mask
     * executeBindings tests, so the next pass re-reads every value and also reattaches the
     * listeners, which only the 0x100 branch does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write to mDirtyFlags, so a bit set by an
        // observer or setter is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other variable id is left unset and reported with false. A
     * value of the wrong type for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLPrSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of the mask for every LiveData branch (for example 0x181, 0x182 and 0x1c0).
     * The next pass therefore reads all seven LiveData objects from the new view model and moves
     * the observers to them, and a null view model makes each read null.
     */
    @Override
    public void setViewModel(@Nullable YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the first argument given to updateLiveDataRegistration for that LiveData, so
     * case 0 is state, case 1 is resultCount and so on. A true return means a bit was set and a
     * rebind should follow; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableLiveData<YLPrSearchViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelResultCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCancelButtonTextColor((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchBarIconColor((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelResultCountTextColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the state bit 0x1; any other field id returns false
     * and leaves the flags unchanged. The six handlers below follow the same pattern with bits 0x2
     * through 0x40.
     */
    private boolean onChangeViewModelState(MutableLiveData<YLPrSearchViewModel.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCount(MutableLiveData<String> ViewModelResultCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonTextColor(MutableLiveData<Integer> ViewModelCancelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchBarIconColor(MutableLiveData<Integer> ViewModelSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultCountTextColor(MutableLiveData<Integer> ViewModelResultCountTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(MutableLiveData<Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending UI update. It copies and clears the flags, reads only the view-model values
     * whose bits are set, derives visibilities from state, and then applies each group of view
     * updates under its own mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGetValue = 0;
        String viewModelResultCountGetValueStringResource = null;
        LiveData viewModelState = null;
        YLPrSearchViewModel.State viewModelStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColorGetValue = 0;
        boolean viewModelStateGetValueResultLoading = false;
        boolean viewModelStateGetValueResultLoaded = false;
        boolean viewModelStateGetValueNotResultLoaded = false;
        boolean viewModelStateGetValueHistoryLoading = false;
        int viewModelStateGetValueLoadingViewVISIBLEViewGONE = 0;
        int viewModelStateGetValueResultLoadedViewVISIBLEViewINVISIBLE = 0;
        int viewModelStateGetValueNotResultLoadedViewVISIBLEViewINVISIBLE = 0;
        LiveData viewModelResultCount = null;
        String viewModelResultCountGetValue = null;
        LiveData viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;
        LiveData viewModelCancelButtonTextColor = null;
        Integer viewModelCancelButtonTextColorGetValue = null;
        LiveData viewModelSearchBarIconColor = null;
        Integer viewModelSearchBarIconColorGetValue = null;
        LiveData viewModelResultCountTextColor = null;
        Integer viewModelResultCountTextColorGetValue = null;
        LiveData viewModelBackgroundColor = null;
        Integer viewModelBackgroundColorGetValue = null;

        // Because the flags are cleared inside the lock, a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost. Bits added later in this
        // method live only in the local dirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLPrSearchViewModel viewModel = mViewModel;

        // 0x1ff covers the seven LiveData bits, the view-model bit 0x80 and the full-rebind bit
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the state bit, the view-model bit and the full-rebind bit. For
            // example, after setViewModel the flags are 0x80, and 0x80 & 0x181 is non-zero, so
            // state is re-read.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.state
                    viewModelState = viewModel != null ? viewModel.getState() : null;
                    // Moves observation for local id 0 to this LiveData, replacing any earlier
                    // one; passing null stops observing.
                    updateLiveDataRegistration(0, viewModelState);


                // With no view model, no LiveData or a null value, the state stays null and
                // compares unequal to every constant. The result is a visible cancel button, an
                // invisible result count and a gone progress overlay.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (YLPrSearchViewModel.State) viewModelState.getValue();
                }


                    // read viewModel.state.getValue() == HistoryLoading
                    viewModelStateGetValueHistoryLoading = (viewModelStateGetValue) == (YLPrSearchViewModel.State.HistoryLoading);
                    // read viewModel.state.getValue() != ResultLoaded
                    viewModelStateGetValueNotResultLoaded = (viewModelStateGetValue) != (YLPrSearchViewModel.State.ResultLoaded);
                    // read viewModel.state.getValue() == ResultLoaded
                    viewModelStateGetValueResultLoaded = (viewModelStateGetValue) == (YLPrSearchViewModel.State.ResultLoaded);
                // The branch bits 0x200–0x1000 record each comparison's outcome in the local copy
                // only. Bit 0x800 (not HistoryLoading) later decides whether the ResultLoading
                // comparison is evaluated.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelStateGetValueHistoryLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelStateGetValueNotResultLoaded) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelStateGetValueResultLoaded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.state.getValue() != ResultLoaded ? View.VISIBLE : View.INVISIBLE
                    viewModelStateGetValueNotResultLoadedViewVISIBLEViewINVISIBLE = ((viewModelStateGetValueNotResultLoaded) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read viewModel.state.getValue() == ResultLoaded ? View.VISIBLE : View.INVISIBLE
                    viewModelStateGetValueResultLoadedViewVISIBLEViewINVISIBLE = ((viewModelStateGetValueResultLoaded) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.resultCount
                    viewModelResultCount = viewModel != null ? viewModel.getResultCount() : null;
                    updateLiveDataRegistration(1, viewModelResultCount);


                // A null LiveData or value passes null as the format argument of the result-count
                // string.
                if (viewModelResultCount != null) {
                    // read viewModel.resultCount.getValue()
                    viewModelResultCountGetValue = (String) viewModelResultCount.getValue();
                }


                    // read resultCountText.getResources().getString(R.string.pr_search_result_count, viewModel.resultCount.getValue())
                    viewModelResultCountGetValueStringResource = resultCountText.getResources().getString(R.string.pr_search_result_count, viewModelResultCountGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.searchText
                    viewModelSearchText = viewModel != null ? viewModel.getSearchText() : null;
                    updateLiveDataRegistration(2, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = (String) viewModelSearchText.getValue();
                }
            }
            // safeUnbox turns a missing color into 0, so a null cancelButtonTextColor applies the
            // color value 0. The search bar icon, result count and background colors below are
            // handled the same way.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.cancelButtonTextColor
                    viewModelCancelButtonTextColor = viewModel != null ? viewModel.getCancelButtonTextColor() : null;
                    updateLiveDataRegistration(3, viewModelCancelButtonTextColor);


                if (viewModelCancelButtonTextColor != null) {
                    // read viewModel.cancelButtonTextColor.getValue()
                    viewModelCancelButtonTextColorGetValue = (Integer) viewModelCancelButtonTextColor.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancelButtonTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColorGetValue = ViewDataBinding.safeUnbox(viewModelCancelButtonTextColorGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.searchBarIconColor
                    viewModelSearchBarIconColor = viewModel != null ? viewModel.getSearchBarIconColor() : null;
                    updateLiveDataRegistration(4, viewModelSearchBarIconColor);


                if (viewModelSearchBarIconColor != null) {
                    // read viewModel.searchBarIconColor.getValue()
                    viewModelSearchBarIconColorGetValue = (Integer) viewModelSearchBarIconColor.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchBarIconColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColorGetValue = ViewDataBinding.safeUnbox(viewModelSearchBarIconColorGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.resultCountTextColor
                    viewModelResultCountTextColor = viewModel != null ? viewModel.getResultCountTextColor() : null;
                    updateLiveDataRegistration(5, viewModelResultCountTextColor);


                if (viewModelResultCountTextColor != null) {
                    // read viewModel.resultCountTextColor.getValue()
                    viewModelResultCountTextColorGetValue = (Integer) viewModelResultCountTextColor.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.resultCountTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColorGetValue = ViewDataBinding.safeUnbox(viewModelResultCountTextColorGetValue);
            }
            // For example, a backgroundColor of null becomes 0, which as an ARGB color is fully
            // transparent, so the root gets a transparent ColorDrawable.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel != null ? viewModel.getBackgroundColor() : null;
                    updateLiveDataRegistration(6, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColorGetValue = (Integer) viewModelBackgroundColor.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.backgroundColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelBackgroundColorGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800L) != 0) {

                // read viewModel.state == ResultLoading
                viewModelStateGetValueResultLoading = ((viewModelStateGetValue) == (YLPrSearchViewModel.State.ResultLoading));
        }
        // batch finished

        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel.state == HistoryLoading ? true : viewModel.state == ResultLoading
                viewModelStateGetValueResultLoading = ((viewModelStateGetValueHistoryLoading) ? (true) : (viewModelStateGetValueResultLoading));
            // Loading means HistoryLoading or ResultLoading, and ResultLoading was only compared
            // when bit 0x800 was set, that is, when state was not HistoryLoading. Example: for
            // state ResultLoading, HistoryLoading is false, 0x800 is set, the comparison is true,
            // 0x10000 is set and the overlay becomes VISIBLE. State ResultLoaded instead ends in
            // 0x8000 and View.GONE.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelStateGetValueResultLoading) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.state == HistoryLoading || viewModel.state == ResultLoading ? View.VISIBLE : View.GONE
                viewModelStateGetValueLoadingViewVISIBLEViewGONE = ((viewModelStateGetValueResultLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.cancelButton.setOnClickListener(mCallback7);
            // Listeners are attached only when the full-rebind bit 0x100 is set, so a plain value
            // change never re-installs them. The touch listener on the progress overlay always
            // consumes the touch, so views beneath it do not receive touches while it is shown.
            this.progressBarContainer.setOnTouchListener(mCallback9);
            this.resultCountText.setOnClickListener(mCallback10);
            EditTextBindingAdapterKt.setEditorActionListener(this.searchBarText, mCallback8);
            ViewBindingAdapterKt.setFocusChanedListener(this.searchBarText, mCallback6);
            // The null before, on and after callbacks leave only searchTextWatcher, which writes
            // the text back on each change.
            TextViewBindingAdapter.setTextWatcher(this.searchBarText, null, null, null, searchTextWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.cancelButton.setVisibility(viewModelStateGetValueNotResultLoadedViewVISIBLEViewINVISIBLE);
            // The cancel button and result count are hidden with INVISIBLE and keep their layout
            // space. The progress overlay uses GONE and takes no space when not loading.
            this.progressBarContainer.setVisibility(viewModelStateGetValueLoadingViewVISIBLEViewGONE);
            this.resultCountText.setVisibility(viewModelStateGetValueResultLoadedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            TextViewBindingAdapterKt.setTextColor(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCancelButtonTextColorGetValue, null, null);
        }
        // A new ColorDrawable is created on each pass where bit 0x40, 0x80 or 0x100 is set.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.mboundView0.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.resultCountText, viewModelResultCountGetValueStringResource);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapterKt.setTextColor(this.resultCountText, androidxDatabindingViewDataBindingSafeUnboxViewModelResultCountTextColorGetValue, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(ColorStateList.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelSearchBarIconColorGetValue));
            }
        }
        // TextViewBindingAdapter.setText skips text that already equals the field's content.
        // Because of this, the value echoed back by SearchTextWatcher does not reset the field or
        // start a loop.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.searchBarText, viewModelSearchTextGetValue);
        }
    }
    // Writes the edited search text back into viewModel.searchText
    private final class SearchTextWatcher implements InverseBindingListener {

        /**
         * Reads the current field text and stores it in searchText; that LiveData change marks bit
         * 0x4 and leads to the setText call in executeBindings. If the view model or its
         * searchText is null, the edit is dropped.
         */
        @Override
        public final void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(searchBarText);
            // read viewModel
            YLPrSearchViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.searchText
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.setValue(callbackArg_0)
                    viewModelSearchText.setValue(callbackArg0);
                }
            }
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , View callbackArg_0, MotionEvent callbackArg_1) {
        // consumes every touch on the progress overlay
        return true;
    }
    /**
     * Dispatches by source id: 3 is the cancel button and 4 the result-count text. Any other id
     * does nothing, and so does a click with no view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResultCountClick();
                }
                break;
            }
        }
    }
    /**
     * Returns false when there is no view model, so the editor action counts as not handled;
     * otherwise the view model's result decides.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // viewModel != null ? viewModel.onSearchAction(callbackArg_1, callbackArg_2) : false
        boolean viewModelOnSearchActionCallbackArg_1CallbackArg_2 = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnSearchActionCallbackArg_1CallbackArg_2 = viewModel.onSearchAction(callbackArg_1, callbackArg_2);
        }
        return viewModelOnSearchActionCallbackArg_1CallbackArg_2;
    }
    /**
     * Forwards only the new focus state to the view model; the View and source id are not
     * consulted.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLPrSearchViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFocusChanged(callbackArg_1);
        }
    }

}
