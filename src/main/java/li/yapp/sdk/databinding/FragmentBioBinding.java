/*
 * Base type for the fragment_bio layout. It exposes a single RecyclerView and has no bindable
 * variables. The static inflate and bind overloads create it from that layout, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public abstract class FragmentBioBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed values the subclass tracks; the RecyclerView
     * arrives already found.
     */
    public FragmentBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches.
        return (FragmentBioBinding)inflateInternal(inflater, R.layout.fragment_bio, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated binding is cast to this type, giving callers the recyclerView field.
        return (FragmentBioBinding)inflateInternal(inflater, R.layout.fragment_bio, root, attachToRoot, component);
    }
    public static FragmentBioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from fragment_bio.
        return (FragmentBioBinding)bind(component, view, R.layout.fragment_bio);
    }
}
