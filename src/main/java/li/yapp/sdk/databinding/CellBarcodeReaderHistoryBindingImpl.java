/*
 * Fills a barcode-history cell: a TextView shows the cell's url, and a tap on the LinearLayout row
 * calls the cell's onClick. There are no observed fields, so mDirtyFlags uses two bits, 0x1 for a
 * new view model and 0x2 for a full refresh. executeBindings rebuilds the text from whichever cell
 * is current. The click listener is created once in the constructor and dispatches back through
 * _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellBarcodeReaderHistoryBindingImpl extends CellBarcodeReaderHistoryBinding implements OnClickListener.Listener {

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final OnClickListener mCallback1;
    /**
     * Starts fully set; the constructor's invalidateAll then leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public CellBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the LinearLayout and the TextView, with no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CellBarcodeReaderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLBarcodeReaderHistoryCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLBarcodeReaderHistoryCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        YLBarcodeReaderHistoryCell viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.getUrl();
            }
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // refresh, not on each setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, viewModelUrl stays null and is passed to the text adapter as
            // is.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUrl);
        }
    }

    /**
     * Reads mViewModel at click time rather than at bind time, so a tap goes to the most recently
     * set cell, and with no cell set the tap does nothing. sourceId is not checked because 1 is
     * the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        YLBarcodeReaderHistoryCell viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
