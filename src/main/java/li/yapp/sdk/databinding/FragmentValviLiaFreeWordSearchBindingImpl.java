/*
 * Binds the free-word search screen's views to an appearance object and a search view model. The
 * constructor caches the views, creates the click and editor callbacks and marks everything dirty.
 * The setters and the LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, reads only the inputs whose bits are set,
 * and pushes the values into the views. User actions go back through the callback methods to the
 * view model, and typed text goes back through searchTextandroidTextAttrChanged into
 * viewModel.searchText. mDirtyFlags is shared between the setters, the change handlers and
 * executeBindings, and it is only read or written under the instance lock.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

/**
 * Serves as the listener for its own click and editor-action callbacks; each callback reports back
 * with the source id it was built with, so one method per listener type can tell the views apart.
 */
public class FragmentValviLiaFreeWordSearchBindingImpl extends FragmentValviLiaFreeWordSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback6;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    /**
     * Each click callback is built with the source id that _internalCallbackOnClick switches on:
     * mCallback1 uses 1 (background), mCallback3 uses 3 (delete icon) and mCallback4 uses 4
     * (cancel).
     */
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public FragmentValviLiaFreeWordSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's bound views into a 10-slot array; the private constructor then
        // reads each slot by its fixed index, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentValviLiaFreeWordSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, which are local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration; the array slots are passed in the field
        // order the parent constructor expects, not in index order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        // The tags were only needed to locate these views, so they are cleared and the views carry
        // no leftover marker.
        this.cancel.setTag(null);
        this.deleteIcon.setTag(null);
        this.emptyMessageFixed.setTag(null);
        this.emptyMessageFromApi.setTag(null);
        this.emptyView.setTag(null);
        this.historyLabel.setTag(null);
        this.historyList.setTag(null);
        this.historyTopDivider.setTag(null);
        // The root layout is kept in a field because the first bind attaches the background click
        // callback to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 2);
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // This has to run after the callbacks exist, because the first bind (bit 0x40) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops no work: every mask tested in executeBindings
                // includes 0x40, so this one bit causes every section to rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones, so a binding is pending
            // before its first execution.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell that this layout does not use that variable.
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance Appearance) {
        // The field is written before the flag is set, so the rebind reads the new object from
        // mAppearance; bit 0x10 selects only the appearance sections (mask 0x50).
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel ViewModel) {
        // Bit 0x20 selects the four LiveData sections (masks 0x61, 0x62, 0x64 and 0x68) so that
        // they re-read from the new view model and re-register their observers; the appearance
        // sections stay untouched.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings; a true
        // result means a dirty bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteIconVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTextEditPaddingEnd((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyMessageVisible, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored and does not mark the
        // binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteIconVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDeleteIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextEditPaddingEnd(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSearchTextEditPaddingEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // while the views are being updated sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appearanceEmptyText = null;
        FreeWordSearchViewAppearance.History appearanceHistory = null;
        SearchTextBoxAppearance appearanceSearch = null;
        int appearanceHistoryDividerHeight = 0;
        int appearanceHistoryTextColor = 0;
        int appearanceHistoryLabelColor = 0;
        int appearanceHistoryDividerColor = 0;
        int appearanceSearchSearchTextStyle = 0;
        String appearanceSearchPlaceholderText = null;
        int appearanceSearchPlaceholderTextSize = 0;
        int appearanceSearchSearchTextColor = 0;
        float appearanceSearchSearchTextSize = 0.0f;
        int appearanceSearchPlaceholderTextColor = 0;
        Drawable appearanceSearchBoxBackground = null;
        int appearanceSearchCancelTextColor = 0;
        int appearanceSearchPlaceholderTextStyle = 0;
        int appearanceSearchSearchIconColor = 0;
        int appearanceSearchDeleteIconColor = 0;
        LiveData<Boolean> viewModelEmptyMessageVisible = null;
        boolean viewModelEmptyMessageVisibleSafeUnboxGetValue = false;
        int emptyViewVisibility = 0;
        int historyVisibility = 0;
        MutableLiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;
        LiveData<Integer> viewModelDeleteIconVisibility = null;
        int viewModelDeleteIconVisibilityGetValueSafeUnbox = 0;
        LiveData<Integer> viewModelSearchTextEditPaddingEnd = null;
        int viewModelSearchTextEditPaddingEndSafeUnboxGetValue = 0;
        FreeWordSearchViewAppearance appearance = mAppearance;
        YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;

        // Mask 0x50 matches a new appearance (0x10) or a full rebind (0x40); Resources is fetched
        // because the divider height, text size and box background are resolved through it.
        if ((dirtyFlags & 0x50L) != 0) {
                Resources resources = getRoot().getContext().getResources();

                // With a null appearance, or null history or search parts, the locals keep their 0
                // or null defaults, and the block at 321 still applies those defaults to the
                // views.
                if (appearance != null) {
                    // read appearance.emptyText
                    appearanceEmptyText = appearance.getEmptyText();
                    // read appearance.history
                    appearanceHistory = appearance.getHistory();
                    // read appearance.search
                    appearanceSearch = appearance.getSearch();
                }

                if (appearanceHistory != null) {
                    // read appearance.history.dividerHeight
                    appearanceHistoryDividerHeight = appearanceHistory.getDividerHeight(resources);
                    // read appearance.history.textColor
                    appearanceHistoryTextColor = appearanceHistory.getTextColor();
                    // read appearance.history.labelColor
                    appearanceHistoryLabelColor = appearanceHistory.getLabelColor();
                    // read appearance.history.dividerColor
                    appearanceHistoryDividerColor = appearanceHistory.getDividerColor();
                }

                if (appearanceSearch != null) {
                    appearanceSearchSearchTextStyle = appearanceSearch.getSearchTextStyle();
                    appearanceSearchPlaceholderText = appearanceSearch.getPlaceholderText();
                    appearanceSearchPlaceholderTextSize = appearanceSearch.getPlaceholderTextSize();
                    appearanceSearchSearchTextColor = appearanceSearch.getSearchTextColor();
                    appearanceSearchSearchTextSize = appearanceSearch.getSearchTextSize(resources);
                    appearanceSearchPlaceholderTextColor = appearanceSearch.getPlaceholderTextColor();
                    appearanceSearchBoxBackground = appearanceSearch.getBoxBackground(resources);
                    appearanceSearchCancelTextColor = appearanceSearch.getCancelTextColor();
                    appearanceSearchPlaceholderTextStyle = appearanceSearch.getPlaceholderTextStyle();
                    appearanceSearchSearchIconColor = appearanceSearch.getSearchIconColor();
                    appearanceSearchDeleteIconColor = appearanceSearch.getDeleteIconColor();
                }
        }
        // 0x6f is the union of the four LiveData bits, the view-model bit and the full-rebind bit,
        // so this block is entered whenever any of the four masks below can match.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessageVisible
                        viewModelEmptyMessageVisible = viewModel.getEmptyMessageVisible();
                    }
                    // The registration runs even when the view model is null: a null LiveData
                    // drops the old observer, so changes from a replaced view model no longer mark
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelEmptyMessageVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyMessageVisible.getValue())
                    viewModelEmptyMessageVisibleSafeUnboxGetValue = ViewDataBinding.safeUnbox(viewModelEmptyMessageVisible != null ? viewModelEmptyMessageVisible.getValue() : null);
                    if (viewModelEmptyMessageVisibleSafeUnboxGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    // the empty view and the history are shown alternately
                    emptyViewVisibility = viewModelEmptyMessageVisibleSafeUnboxGetValue ? View.VISIBLE : View.INVISIBLE;
                    historyVisibility = viewModelEmptyMessageVisibleSafeUnboxGetValue ? View.INVISIBLE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                    }
                    updateLiveDataRegistration(1, viewModelSearchText);


                    // When the LiveData is missing, the text stays null, and the setText call at
                    // 361 receives null.
                    if (viewModelSearchText != null) {
                        // read viewModel.searchText.getValue()
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteIconVisibility
                        viewModelDeleteIconVisibility = viewModel.getDeleteIconVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDeleteIconVisibility);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deleteIconVisibility.getValue())
                    viewModelDeleteIconVisibilityGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelDeleteIconVisibility != null ? viewModelDeleteIconVisibility.getValue() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchTextEditPaddingEnd
                        viewModelSearchTextEditPaddingEnd = viewModel.getSearchTextEditPaddingEnd();
                    }
                    updateLiveDataRegistration(3, viewModelSearchTextEditPaddingEnd);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchTextEditPaddingEnd.getValue())
                    viewModelSearchTextEditPaddingEndSafeUnboxGetValue = ViewDataBinding.safeUnbox(viewModelSearchTextEditPaddingEnd != null ? viewModelSearchTextEditPaddingEnd.getValue() : null);
                }


        }
        // This runs only on the first bind or after invalidateAll: it attaches the listeners,
        // makes focus open the keyboard, limits input to 40 grapheme clusters and installs the
        // watcher that feeds typed text back to the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancel.setOnClickListener(mCallback4);
            this.deleteIcon.setOnClickListener(mCallback3);
            this.mboundView0.setOnClickListener(mCallback1);
            EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.searchText, true);
            EditTextBindingAdapterKt.setEditorActionListener(this.searchText, mCallback6);
            TextViewBindingAdapterKt.setMaxGraphemeCluster(this.searchText, 40);
            // Only the after-change slot is set, so each edit calls
            // searchTextandroidTextAttrChanged, which writes the text into viewModel.searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, null, null, searchTextandroidTextAttrChanged);

        }
        // The same text color from appearance.history is used for both empty messages, and the
        // divider color and height go to both the list dividers and the separate top divider.
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.cancel, appearanceSearchCancelTextColor, null, null);
            ImageViewBindingAdapterKt.setTint(this.deleteIcon, appearanceSearchDeleteIconColor);
            TextViewBindingAdapterKt.setTextColor(this.emptyMessageFixed, appearanceHistoryTextColor, null, null);
            TextViewBindingAdapter.setText(this.emptyMessageFromApi, appearanceEmptyText);
            TextViewBindingAdapterKt.setTextColor(this.emptyMessageFromApi, appearanceHistoryTextColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.historyLabel, appearanceHistoryLabelColor, null, null);
            RecyclerViewBindingAdapterKt.setDivider(this.historyList, appearanceHistoryDividerColor, appearanceHistoryDividerHeight, null, null);
            {
                // A new ColorDrawable is built on every appearance bind, because the divider color
                // may differ each time.
                ColorDrawable historyTopDividerViewSetBackgroundColorDrawable = new ColorDrawable(appearanceHistoryDividerColor);
            this.historyTopDivider.setBackground(historyTopDividerViewSetBackgroundColorDrawable);
            }

            ViewBindingAdapterKt.setHeight(this.historyTopDivider, appearanceHistoryDividerHeight);
            this.searchText.setBackground(appearanceSearchBoxBackground);

            TextViewBindingAdapterKt.setDrawableTintForAndroid(this.searchText, appearanceSearchSearchIconColor);
            this.searchText.setHintTextColor(appearanceSearchPlaceholderTextColor);
            // The size is passed as raw pixels, because getSearchTextSize already converted it
            // using the Resources fetched above.
            this.searchText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceSearchSearchTextSize);
            EditTextBindingAdapterKt.setTextStyleHint(this.searchText, appearanceSearchSearchTextStyle, appearanceSearchPlaceholderText, appearanceSearchPlaceholderTextSize, appearanceSearchPlaceholderTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.searchText, appearanceSearchSearchTextColor, null, null);

        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.deleteIcon.setVisibility(viewModelDeleteIconVisibilityGetValueSafeUnbox);
        }
        // Only the empty view, the history label and the top divider are toggled here; the history
        // list keeps whatever visibility the layout gives it.
        if ((dirtyFlags & 0x61L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            this.historyLabel.setVisibility(historyVisibility);
            this.historyTopDivider.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.searchText, viewModelSearchTextEditPaddingEndSafeUnboxGetValue);
        }
        // This runs last; TextViewBindingAdapter.setText skips text equal to the current content,
        // so text that came from the user's own typing does not reset the cursor or loop back
        // through the watcher.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.searchText, viewModelSearchTextGetValue);
        }
    }
    /**
     * Passes only the action id to viewModel.onEditorAction and returns its result; with no view
     * model it returns false, so the event counts as unhandled and the default editor handling
     * runs.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
        // viewModel.onEditorAction(actionId)
        boolean viewModelOnEditorActionCallbackArg_1 = false;
        // viewModel.onEditorAction(actionId) == true
        boolean viewModelOnEditorActionCallbackArg_1AndCallbackArg_1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelOnEditorActionCallbackArg_1 = viewModel.onEditorAction(callbackArg_1);
            viewModelOnEditorActionCallbackArg_1AndCallbackArg_1 = (viewModelOnEditorActionCallbackArg_1) == (true);
        }
        return viewModelOnEditorActionCallbackArg_1AndCallbackArg_1;
    }


    /**
     * The switch handles source ids 1, 3 and 4; any other id, and every click while the view model
     * is null, is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackgroundClick();
                }
                break;
            } case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTextDeleteClick();
                }
                break;
            } case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisible
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.deleteIconVisibility
        flag 3 (0x8L): viewModel.searchTextEditPaddingEnd
        flag 4 (0x10L): appearance
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.emptyMessageVisible is false
        flag 8 (0x100L): viewModel.emptyMessageVisible is true
        flag 9 (0x200L): viewModel.emptyMessageVisible is false
        flag 10 (0x400L): viewModel.emptyMessageVisible is true
    flag mapping end*/
    public final InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into viewModel.searchText. The LiveData then notifies,
        // bit 0x2 causes a rebind, and setText at 361 sees the same string and leaves the field
        // alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            String searchTextAndroidTextString = TextViewBindingAdapter.getTextString(searchText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
            // viewModel.searchText
            MutableLiveData<java.lang.String> viewModelSearchText = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                // If there is no view model or no searchText LiveData, the typed text is not
                // stored anywhere.
                if (viewModelSearchText != null) {
                    // read viewModel.searchText.setValue(searchTextAndroidTextString)
                    viewModelSearchText.setValue(((java.lang.String) (searchTextAndroidTextString)));
                }
            }
        }
    };
}
