/*
 * Wraps a view tree inflated from content_valvilia_detail_message and exposes its single TextView,
 * message, as a typed field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. Both bind overloads end in ViewDataBinding.bind for a view already built from
 * that layout, and the short forms pass a null component down. There is no view model here, so
 * text reaches message only through the field.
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

public abstract class ContentValviliaDetailMessageBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view that the subclass located, so it is final and
     * expected to be non-null.
     */
    @NonNull
    public final TextView message;

    /**
     * _localFieldCount is how many observable values the concrete subclass watches; the message
     * implementation passes 0.
     */
    public ContentValviliaDetailMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    
    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and may be null.
     */
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ContentValviliaDetailMessageBinding)ViewDataBinding.<ContentValviliaDetailMessageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_message, root, attachToRoot, component);
    }

    
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no two-argument ViewGroup form, so this null resolves to the component overload
        // below, which inflates with no parent.
        return inflate(inflater, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    
    @NonNull
    @Deprecated
    public static ContentValviliaDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ContentValviliaDetailMessageBinding)ViewDataBinding.<ContentValviliaDetailMessageBinding>inflateInternal(inflater, R.layout.content_valvilia_detail_message, null, false, component);
    }

    /**
     * The view must come from content_valvilia_detail_message, because that layout id is what gets
     * passed to ViewDataBinding.bind with it.
     */
    public static ContentValviliaDetailMessageBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ContentValviliaDetailMessageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ContentValviliaDetailMessageBinding)ViewDataBinding.<ContentValviliaDetailMessageBinding>bind(component, view, R.layout.content_valvilia_detail_message);
    }
}
