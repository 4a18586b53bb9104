/*
 * Binds the item-detail layout to YLValviLiaDetailViewModel: the header text shows the name of
 * viewModel.itemData's current value, while taps on the cart icon and on the buy container call
 * the view model. Bit 0x1 marks an itemData change, 0x2 a new view model and 0x4 a full rebind.
 * executeBindings takes a snapshot of these bits and clears them, and every set bit causes the
 * header text to be re-read.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;
import li.yapp.sdk.generated.callback.OnClickListener;
import li.yapp.sdk.view.custom.YLBlockTouchConstraintLayout;

public class FragmentValviLiaItemDetailBindingImpl extends FragmentValviLiaItemDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Gives view ids the array slots 4 to 9 for views that have no binding expression, so they are
     * found by id, while slots 0 to 3 are filled from the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.detail_container, 6);
        sViewsWithIds.put(R.id.buy_button_background, 7);
        sViewsWithIds.put(R.id.buy_button, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // listeners
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public FragmentValviLiaItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 10-slot view array using the id table above; the private constructor reads each
        // slot by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentValviLiaItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed LiveData, itemData, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (li.yapp.sdk.view.custom.YLScrollViewWithListener) bindings[5]
            );
        this.buyButtonContainer.setTag(null);
        this.cartButton.setTag(null);
        this.headerText.setTag(null);
        ((YLBlockTouchConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // This runs after the callbacks exist, because the bit-0x4 pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is included in both masks in executeBindings, so this alone causes a
                // full bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model is re-read during the rebind, and its itemData is registered in place
            // of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and changes no flags.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((MutableLiveData<ProductDetailInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(MutableLiveData<ProductDetailInfo> ViewModelItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingViewdatabindingSafeUnboxViewModelItemDataGetValueName = null;
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        LiveData<ProductDetailInfo> viewModelItemData = null;
        li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo viewModelItemDataGetValue = null;

        // 0x7 covers every defined bit, so any pending change causes itemData to be re-read and
        // re-registered, even when only the listeners needed attaching.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.getItemData();
                }
                // Passing null when the view model is missing unregisters the previous LiveData,
                // so a dropped model stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelItemData);


                if (viewModelItemData != null) {
                    // read viewModel.itemData.getValue()
                    viewModelItemDataGetValue = viewModelItemData.getValue();
                }


                // When the LiveData is missing or holds null, the name stays null and the header
                // text is set from null.
                if (viewModelItemDataGetValue != null) {
                    // read viewModel.itemData.getValue().name
                    androidDatabindingViewdatabindingSafeUnboxViewModelItemDataGetValueName = viewModelItemDataGetValue.getName();
                }
        }
        // The listeners are attached only on a full rebind, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buyButtonContainer.setOnClickListener(mCallback3);
            this.cartButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, androidDatabindingViewdatabindingSafeUnboxViewModelItemDataGetValueName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Any source id other than 1 or 2, and any tap while the view model is null, does nothing;
        // only the buy handler receives the tapped view.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBuyButton(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openCartWeb();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
