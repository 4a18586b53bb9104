/*
 * Lets the reader fragment reach three views of its layout without lookups, and carries the reader
 * view model for a subclass to set through setViewModel. The static inflate and bind overloads all
 * resolve against R.layout.fragment_barcode_reader, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.view.customview.YLCameraSourcePreview;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

/**
 * Base binding for the code reader screen: close button, history footer card and camera preview,
 * plus a bindable view model.
 */
public abstract class FragmentBarcodeReaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final CardView footer;

    @NonNull
    public final YLCameraSourcePreview preview;

    @Bindable
    protected YLBarcodeReaderViewModel mViewModel;

    /**
     * Public, unlike the dialog and auth bindings, whose constructors are protected;
     * _localFieldCount is how many observable values the subclass registers.
     */
    public FragmentBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, CardView footer, YLCameraSourcePreview preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.footer = footer;
        this.preview = preview;
    }

    public abstract void setViewModel(@Nullable YLBarcodeReaderViewModel viewModel);

    @Nullable
    public YLBarcodeReaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so no container supplies layout parameters.
        return (FragmentBarcodeReaderBinding)inflateInternal(inflater, R.layout.fragment_barcode_reader, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (FragmentBarcodeReaderBinding)inflateInternal(inflater, R.layout.fragment_barcode_reader, root, attachToRoot, component);
    }
    public static FragmentBarcodeReaderBinding bind(@NonNull View view) {
        // Takes the component last set through DataBindingUtil.setDefaultComponent, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBarcodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_barcode_reader instead of inflating a new
        // one.
        return (FragmentBarcodeReaderBinding)bind(component, view, R.layout.fragment_barcode_reader);
    }
}
