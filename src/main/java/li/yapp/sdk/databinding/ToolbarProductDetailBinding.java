/*
 * Declares the data-binding API for the toolbar_product_detail layout, exposing a LinearLayout
 * customToolbar, action and info ImageButtons, and a nullable YLProductDetailViewModel. The view
 * model is held in mViewModel, returned by getViewModel and set through the abstract setViewModel
 * that the subclass implements. The inflate and bind overloads that take no component substitute
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout customToolbar;

    @NonNull
    public final ImageButton toolbarActionButton;

    @NonNull
    public final ImageButton toolbarInfoButton;

    /**
     * Null until setViewModel is called with a value.
     */
    @Nullable
    public YLProductDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

    @Nullable
    protected YLProductDetailViewModel mViewModel;

    /**
     * The three views arrive already resolved; the subclass takes them from its bindings array by
     * fixed index and passes 0 local fields, since it observes no LiveData.
     */
    public ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarInfoButton = toolbarInfoButton;
    }

    @NonNull
    public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through the deprecated overload with a null parent, so the tree comes back
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same layout and casting as the deprecated overload, with DataBindingUtil's default
        // component filled in.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the tree is inflated and returned detached.
        return (ToolbarProductDetailBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.toolbar_product_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ToolbarProductDetailBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.toolbar_product_detail, viewGroup, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static ToolbarProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a toolbar_product_detail tree.
        return (ToolbarProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_product_detail);
    }
}
