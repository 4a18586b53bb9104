/*
 * Declares the typed view holder for the pager_photo layout: it keeps the photo image view and the
 * bindable view model, and leaves setViewModel to the concrete subclass. The static factories
 * without a component argument fill in the default binding component and forward to the component
 * overloads. Those overloads inflate or bind through the data binding library using
 * R.layout.pager_photo and cast the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;

public abstract class PagerPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photo;
    /**
     * The subclass stores this field in setViewModel and reads it when a click arrives;
     * getViewModel returns it as is, so it is null until a model is set.
     */
    @Bindable
    protected YLPhotoViewModel mViewModel;

    public PagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }
    public abstract void setViewModel(@Nullable YLPhotoViewModel viewModel);
    @Nullable
    public YLPhotoViewModel getViewModel() {
        return mViewModel;
    }

    public static li.yapp.sdk.databinding.PagerPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    public static li.yapp.sdk.databinding.PagerPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static li.yapp.sdk.databinding.PagerPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pager_photo, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pager_photo, null, false, component);
    }
    /**
     * The cast holds only when the view was inflated from pager_photo.
     */
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerPhotoBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerPhotoBinding)bind(component, view, R.layout.pager_photo);
    }
}
