/*
 * Declares the typed view holder for the pager_ec_connect_image layout, holding only the itemImage
 * view and no bindable variables. The static factories without a component argument pass the
 * default binding component to the component overloads. Those overloads inflate or bind through
 * the data binding library and cast the result to this type.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.view.custom.YLExpandGestureImageView;

public abstract class PagerValviLiaImageBinding extends ViewDataBinding {
    @NonNull
    public final YLExpandGestureImageView itemImage;

    public PagerValviLiaImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLExpandGestureImageView itemImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; otherwise root only supplies
     * layout parameters, and the caller attaches the view.
     */
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root.
     */
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerValviLiaImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pager_ec_connect_image, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerValviLiaImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pager_ec_connect_image, null, false, component);
    }
    /**
     * Expects a view inflated from pager_ec_connect_image; the cast relies on the library
     * returning this binding type for that layout.
     */
    @NonNull
    @Deprecated
    public static li.yapp.sdk.databinding.PagerValviLiaImageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (li.yapp.sdk.databinding.PagerValviLiaImageBinding)bind(component, view, R.layout.pager_ec_connect_image);
    }
}
