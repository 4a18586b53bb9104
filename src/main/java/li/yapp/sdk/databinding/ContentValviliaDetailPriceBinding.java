/*
 * Wraps the content_valvilia_detail_price layout, exposing a price label, a tax label and the
 * YLValviLiaDetailViewModel that feeds them. Callers get an instance from inflate or bind, then
 * pass the model to setViewModel. The subclass turns that model into text and colour on the labels
 * at its next rebind. getViewModel returns whatever was last stored, which is null before the
 * first setViewModel.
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

public abstract class ContentValviliaDetailPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView taxLabel;

    /**
     * Kept in this class so getViewModel works for any subclass; the implementation assigns it in
     * setViewModel before it flags a rebind.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    /**
     * The price implementation passes 2 as _localFieldCount, one slot each for the itemPrice and
     * priceColor LiveData it observes.
     */
    public ContentValviliaDetailPriceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView priceLabel, TextView taxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.taxLabel = taxLabel;
    }

    
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout parameters.
     */
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentValviliaDetailPriceBinding)ViewDataBinding.<ContentValviliaDetailPriceBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_price, root, attachToRoot, component);
    }

    
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // The null resolves to the two-argument component overload, so the view is inflated with
        // no parent.
        return inflate(inflater, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ContentValviliaDetailPriceBinding)ViewDataBinding.<ContentValviliaDetailPriceBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_price, null, false, component);
    }

    /**
     * Only for a view inflated from content_valvilia_detail_price, since that layout id goes to
     * ViewDataBinding.bind.
     */
    public static ContentValviliaDetailPriceBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentValviliaDetailPriceBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentValviliaDetailPriceBinding)ViewDataBinding.<ContentValviliaDetailPriceBinding>bind(component, view, R.layout.content_valvilia_detail_price);
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. null is accepted and
     * clears the price text on the next pass.
     */
    public abstract void setViewModel(@Nullable YLValviLiaDetailViewModel viewModel);

    @Nullable
    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

}
