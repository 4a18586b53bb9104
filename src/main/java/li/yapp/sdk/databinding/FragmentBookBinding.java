/*
 * Base type for the fragment_book layout. It holds the background, shadow and light image views, a
 * YLHorizontalScrollView with its LinearLayout content, and a ListView. It has no bindable
 * variables. The static inflate and bind overloads create it from the layout, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollView;

public abstract class FragmentBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView light;

    @NonNull
    public final ListView list;

    @NonNull
    public final LinearLayout scrollContent;

    @NonNull
    public final YLHorizontalScrollView scrollView;

    @NonNull
    public final ImageView shadow;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order; the
     * subclass reorders the mapped slots to match.
     */
    public FragmentBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bg, ImageView light, ListView list, LinearLayout scrollContent,
        YLHorizontalScrollView scrollView, ImageView shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.light = light;
        this.list = list;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.shadow = shadow;
    }

    @NonNull
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches.
        return (FragmentBookBinding)inflateInternal(inflater, R.layout.fragment_book, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast gives callers the six view fields directly.
        return (FragmentBookBinding)inflateInternal(inflater, R.layout.fragment_book, root, attachToRoot, component);
    }
    public static FragmentBookBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from fragment_book, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBookBinding)bind(component, view, R.layout.fragment_book);
    }
}
