/*
 * Shows the stock text of the view model's itemData in stockText. The value is read through
 * getItemData(), its current ProductDetailInfo, getStock() and then getText(). A null at any step
 * leaves the text null. setViewModel and LiveData changes only set dirty bits and request a
 * rebind, and executeBindings consumes them.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public class ContentValviliaDetailStockBindingImpl extends ContentValviliaDetailStockBinding {

    public ContentValviliaDetailStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root and stockText, and both are found by binding tags, so no
        // id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ContentValviliaDetailStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.stockText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's null bit, used here for full invalidation.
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
            setViewModel((YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the itemData LiveData registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemData(MutableLiveData ViewModelItemData, int fieldId) {
        // Only BR._all marks the field dirty. Returning true lets the base class schedule the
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a concurrent change sets new bits
            // and prompts another pass, so it is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLValviLiaDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelItemDataStockText = null;
        LiveData<ProductDetailInfo> viewModelItemData = null;
        ProductDetailInfo viewModelItemDataGetValue = null;
        ProductInfo.Stock viewModelItemDataStock = null;

        // 0x7 covers all three bits, so a new itemData value, a new model or invalidateAll each
        // recompute the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemData
                        viewModelItemData = viewModel.getItemData();
                    }
                    // This runs even when itemData is null, which gives slot 0 no LiveData to
                    // observe.
                    updateLiveDataRegistration(0, viewModelItemData);


                    if (viewModelItemData != null) {
                        // read viewModel.itemData.getValue()
                        viewModelItemDataGetValue = viewModelItemData.getValue();
                    }


                    if (viewModelItemDataGetValue != null) {
                        // read viewModel.itemData.getValue().getStock()
                        viewModelItemDataStock = viewModelItemDataGetValue.getStock();
                    }


                    // For example, a ProductDetailInfo whose getStock() returns null skips this
                    // step, so stockText is set to null text.
                    if (viewModelItemDataStock != null) {
                        // read viewModel.itemData.getValue().getStock().getText()
                        viewModelItemDataStockText = viewModelItemDataStock.getText();
                    }
        }
        // The mask is the same as above, so the text is written on any pass that had a dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.stockText, viewModelItemDataStockText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
