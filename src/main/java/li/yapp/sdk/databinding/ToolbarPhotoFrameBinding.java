/*
 * Declares the data-binding API for the toolbar_photo_frame layout: a CardView named toolbar and a
 * nullable YLPhotoFrameViewModel variable. The view model is held in mViewModel and read by
 * getViewModel. It is written through the abstract setViewModel, which the subclass implements to
 * store it and schedule a rebind. Overloads without a component forward to deprecated ones using
 * DataBindingUtil's default component, and those call inflateInternal or bind for this layout id
 * and cast the result.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public abstract class ToolbarPhotoFrameBinding extends ViewDataBinding {
    @NonNull
    public final CardView toolbar;

    /**
     * Returns the last value passed to setViewModel, or null before any.
     */
    @Nullable
    public YLPhotoFrameViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

    @Nullable
    protected YLPhotoFrameViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount because it observes one LiveData, the view model's
     * camera-mode flag.
     */
    public ToolbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarPhotoFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the card is inflated and returned detached.
        return (ToolbarPhotoFrameBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.toolbar_photo_frame, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ToolbarPhotoFrameBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.toolbar_photo_frame, viewGroup, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static ToolbarPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a toolbar_photo_frame tree.
        return (ToolbarPhotoFrameBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_photo_frame);
    }
}
