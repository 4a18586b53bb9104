/*
 * Gives typed access to the content_tab_bar layout through the data binding library. Each static
 * method either wraps an existing view or inflates the layout. All of them end in
 * ViewDataBinding's bind or inflateInternal, which create the concrete binding for that layout ID.
 * The overloads without a component argument fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ContentTabBarBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor from the view it maps, and final for the binding's
     * lifetime.
     */
    public final LinearLayout contentTabbar;

    public ContentTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentTabbar) {
        // The local field count tells the base class how many observable fields to track; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTabbar = contentTabbar;
    }

    public static ContentTabBarBinding bind(View view) {
        // Uses the default binding component, which also loads the binding mapper.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static ContentTabBarBinding bind(View view, Object component) {
        // The cast only holds when the view was inflated from content_tab_bar, because the binding
        // is looked up by that layout ID.
        return (ContentTabBarBinding) bind(component, view, R.layout.content_tab_bar);
    }

    public static ContentTabBarBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    @Deprecated
    public static ContentTabBarBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return (ContentTabBarBinding) inflateInternal(inflater, R.layout.content_tab_bar, null, false, obj);
    }

    public static ContentTabBarBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, mapper);
    }

    @Deprecated
    public static ContentTabBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z,
            Object obj) {
        // With z true the root is attached to viewGroup; with z false viewGroup only supplies
        // layout parameters.
        return (ContentTabBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.content_tab_bar,
                viewGroup, z, obj);
    }
}
