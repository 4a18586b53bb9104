/*
 * Base type for the barcode history screen. It holds the back button, the history list and the
 * navigation bar views, plus a bindable view model that the subclass assigns. Static inflate and
 * bind overloads build it from the fragment_barcode_reader_history layout, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ConstraintLayout navigationBar;

    /**
     * Written by the subclass's setViewModel. getViewModel returns it as is, null until a model is
     * set.
     */
    @Bindable
    protected YLBarcodeReaderHistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observed values the subclass registers. The
     * views arrive already found by the subclass.
     */
    public FragmentBarcodeReaderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, RecyclerView historyList, ConstraintLayout navigationBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.historyList = historyList;
        this.navigationBar = navigationBar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel);

    @Nullable
    public YLBarcodeReaderHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches.
        return (FragmentBarcodeReaderHistoryBinding)inflateInternal(inflater, R.layout.fragment_barcode_reader_history, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is cast to this type, so callers get the history screen's views and
        // model setter directly.
        return (FragmentBarcodeReaderHistoryBinding)inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, component);
    }
    public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBarcodeReaderHistoryBinding)bind(component, view, R.layout.fragment_barcode_reader_history);
    }
}
