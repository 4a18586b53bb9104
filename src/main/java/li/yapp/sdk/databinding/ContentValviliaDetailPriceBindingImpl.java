/*
 * Keeps the price and tax labels in step with the view model's itemPrice and priceColor LiveData.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes the bits under the lock, re-reads the values those bits
 * cover, re-registers the observers, and writes the price text and the colour of both labels.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

public class ContentValviliaDetailPriceBindingImpl extends ContentValviliaDetailPriceBinding {

    public ContentValviliaDetailPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0 and the two labels at 1 and 2. No id table is
        // needed because each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentValviliaDetailPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceLabel.setTag(null);
        this.taxLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no source in the flag mapping. Both value masks below include it, so a
                // full invalidation recomputes the price text and the colour.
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
            // 0x4 is the view model bit. It is in both 0xd and 0xe, so a new model re-reads both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 for itemPrice and
        // 1 for priceColor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPriceColor((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemPrice(MutableLiveData ViewModelItemPrice, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class a rebind is due.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceColor(MutableLiveData ViewModelPriceColor, int fieldId) {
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
            // Copying and zeroing in one synchronized block means a change that arrives during
            // this pass sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLValviLiaDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelItemPriceGetValue = null;
        int viewModelPriceColorGetValue = 0;
        LiveData<String> viewModelItemPrice = null;
        LiveData<Integer> viewModelPriceColor = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is itemPrice (0x1), viewModel (0x4) and invalidate (0x8). A change to priceColor
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemPrice
                        viewModelItemPrice = viewModel.getItemPrice();
                    }
                    // Re-registering with the current LiveData moves the observer when the model
                    // changed; with a null model the slot is given null.
                    updateLiveDataRegistration(0, viewModelItemPrice);


                    if (viewModelItemPrice != null) {
                        // read viewModel.itemPrice.getValue()
                        viewModelItemPriceGetValue = viewModelItemPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColor = viewModel.getPriceColor();
                    }
                    updateLiveDataRegistration(1, viewModelPriceColor);


                    // A null colour value becomes 0 through safeUnbox, so both labels then receive
                    // colour 0.
                    if (viewModelPriceColor != null) {
                        // read viewModel.priceColor.getValue()
                        viewModelPriceColorGetValue = ViewDataBinding.safeUnbox(viewModelPriceColor.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.priceLabel, viewModelItemPriceGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The tax label shares the price colour, and both are written only when a bit in 0xe
            // is dirty.
            TextViewBindingAdapterKt.setTextColor(this.priceLabel, viewModelPriceColorGetValue, null, null);

            TextViewBindingAdapterKt.setTextColor(this.taxLabel, viewModelPriceColorGetValue, null, null);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemPrice
        flag 1 (0x2L): viewModel.priceColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
