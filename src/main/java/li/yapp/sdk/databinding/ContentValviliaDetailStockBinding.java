/*
 * Wraps the content_valvilia_detail_stock layout, exposing the stockText TextView and the
 * YLValviLiaDetailViewModel that fills it. After inflate or bind, callers hand the model to
 * setViewModel, and the subclass derives the stock text from it on its next rebind. getViewModel
 * returns the last model stored, or null before any was set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

@SuppressWarnings("unchecked")

public abstract class ContentValviliaDetailStockBinding extends ViewDataBinding {

    @NonNull
    public final TextView stockText;

    /**
     * Held here so getViewModel works for any subclass; the implementation writes it in
     * setViewModel before it flags a rebind.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * The stock implementation passes 1 as _localFieldCount, the slot for the itemData LiveData.
     */
    public ContentValviliaDetailStockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockText = stockText;
    }

    
    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view
     * later.
     */
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentValviliaDetailStockBinding)ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, root, attachToRoot, component);
    }

    
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater) {
        // The null picks the two-argument component overload, so the view is inflated with no
        // parent.
        return inflate(inflater, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ContentValviliaDetailStockBinding)ViewDataBinding.<ContentValviliaDetailStockBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_stock, null, false, component);
    }

    /**
     * Only for a view inflated from content_valvilia_detail_stock, whose layout id goes to
     * ViewDataBinding.bind.
     */
    public static ContentValviliaDetailStockBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentValviliaDetailStockBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentValviliaDetailStockBinding)ViewDataBinding.<ContentValviliaDetailStockBinding>bind(component, view, R.layout.content_valvilia_detail_stock);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. A null model leaves
     * stockText with null text on the next pass.
     */
    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

    @Nullable
    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

}
