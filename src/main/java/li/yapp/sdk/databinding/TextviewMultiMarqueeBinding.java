/*
 * Declares the data-binding entry points for the textview_multi_marquee layout, whose one bound
 * view is an AppCompatTextView. Each inflate or bind overload without a component forwards to the
 * matching deprecated overload, using DataBindingUtil's default component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. The subclass in TextviewMultiMarqueeBindingImpl supplies the view and keeps the
 * binding state.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import li.yapp.sdk.R;

public abstract class TextviewMultiMarqueeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0
     * because it observes nothing.
     */
    public TextviewMultiMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload, which inflates with a null parent and false, so
        // the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextviewMultiMarqueeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The cast assumes the binding produced for this layout id is of this type.
        return (TextviewMultiMarqueeBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.textview_multi_marquee, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TextviewMultiMarqueeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (TextviewMultiMarqueeBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.textview_multi_marquee, viewGroup, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static TextviewMultiMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a textview_multi_marquee tree.
        return (TextviewMultiMarqueeBinding) ViewDataBinding.bind(component, view, R.layout.textview_multi_marquee);
    }
}
