/*
 * Wraps the content_valvilia_detail_variation layout, exposing a label TextView and a RecyclerView
 * for the variation list. inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads wrap a view already built from it. Nothing here sets the list's
 * adapter or content, so callers supply them through variationList.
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
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

@SuppressWarnings("unchecked")

public abstract class ContentValviliaDetailVariationBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found by the id variation_label.
     */
    @NonNull
    public final TextView variationLabel;

    /**
     * Set once in the constructor from the view found by the id variation_list.
     */
    @NonNull
    public final RecyclerView variationList;

    /**
     * The variation implementation passes 0 as _localFieldCount because it observes nothing.
     */
    public ContentValviliaDetailVariationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView variationLabel, RecyclerView variationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.variationLabel = variationLabel;
        this.variationList = variationList;
    }

    
    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentValviliaDetailVariationBinding)ViewDataBinding.<ContentValviliaDetailVariationBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_variation, root, attachToRoot, component);
    }

    
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ContentValviliaDetailVariationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ContentValviliaDetailVariationBinding)ViewDataBinding.<ContentValviliaDetailVariationBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_variation, null, false, component);
    }

    /**
     * Only for a view inflated from content_valvilia_detail_variation, whose layout id goes to
     * ViewDataBinding.bind.
     */
    public static ContentValviliaDetailVariationBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentValviliaDetailVariationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentValviliaDetailVariationBinding)ViewDataBinding.<ContentValviliaDetailVariationBinding>bind(component, view, R.layout.content_valvilia_detail_variation);
    }
}
