/*
 * Wraps a view tree inflated from content_valvilia_detail_title and exposes its one TextView,
 * itemName. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id.
 * Both bind overloads end in ViewDataBinding.bind for a view already built from it. There is no
 * view model, so the name is set through the itemName field.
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

@SuppressWarnings("unchecked")

public abstract class ContentValviliaDetailTitleBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass found by id, so it is final and
     * expected to be non-null.
     */
    @NonNull
    public final TextView itemName;

    /**
     * The title implementation passes 0 as _localFieldCount because it observes nothing.
     */
    public ContentValviliaDetailTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

    
    /**
     * With attachToRoot true the tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentValviliaDetailTitleBinding)ViewDataBinding.<ContentValviliaDetailTitleBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_title, root, attachToRoot, component);
    }

    
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ContentValviliaDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ContentValviliaDetailTitleBinding)ViewDataBinding.<ContentValviliaDetailTitleBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_title, null, false, component);
    }

    /**
     * Only for a view inflated from content_valvilia_detail_title, whose layout id goes to
     * ViewDataBinding.bind.
     */
    public static ContentValviliaDetailTitleBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentValviliaDetailTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentValviliaDetailTitleBinding)ViewDataBinding.<ContentValviliaDetailTitleBinding>bind(component, view, R.layout.content_valvilia_detail_title);
    }
}
