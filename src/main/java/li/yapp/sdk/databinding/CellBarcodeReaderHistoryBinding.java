/*
 * Declares the binding type for the cell_barcode_reader_history layout and holds the
 * YLBarcodeReaderHistoryCell it displays. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand the layout id to ViewDataBinding,
 * which creates the concrete binding, and setViewModel is left to that subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell;

public abstract class CellBarcodeReaderHistoryBinding extends ViewDataBinding {
    /**
     * Written only by setViewModel in the subclass; read by getViewModel and by the subclass's
     * click callback.
     */
    protected YLBarcodeReaderHistoryCell mViewModel;

    public CellBarcodeReaderHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return (CellBarcodeReaderHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.cell_barcode_reader_history, null, false, bindingComponent);
    }

    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBarcodeReaderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CellBarcodeReaderHistoryBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.cell_barcode_reader_history, root, attachToRoot, bindingComponent);
    }

    public static CellBarcodeReaderHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBarcodeReaderHistoryBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for an already inflated
        // view.
        return (CellBarcodeReaderHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cell_barcode_reader_history);
    }

    public YLBarcodeReaderHistoryCell getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(YLBarcodeReaderHistoryCell ViewModel);
}
