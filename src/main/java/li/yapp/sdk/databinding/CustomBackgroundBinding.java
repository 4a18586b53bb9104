/*
 * Gives typed access to the custom_background layout through the data binding library, exposing an
 * ImageView and the FrameLayout that holds it. Every bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal, which create the concrete binding registered for that
 * layout ID. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CustomBackgroundBinding extends ViewDataBinding {

    /**
     * Taken from slot 1 of the subclass's mapped view array.
     */
    public final ImageView customBackgroundImageView;
    /**
     * Taken from slot 0 of the mapped array, which is the layout root.
     */
    public final FrameLayout customBackgroundView;

    /**
     * i is the count of observable fields the base class tracks; the concrete subclass passes 0.
     */
    public CustomBackgroundBinding(Object component, View view, int i, ImageView imageView, FrameLayout frameLayout) {
        super(component, view, i);
        this.customBackgroundImageView = imageView;
        this.customBackgroundView = frameLayout;
    }

    public static CustomBackgroundBinding bind(View view) {
        // Uses the default binding component, which also loads the binding mapper.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static CustomBackgroundBinding bind(View view, Object component) {
        // Casting is only valid for a view inflated from custom_background, since the binding is
        // chosen by that layout ID.
        return (CustomBackgroundBinding) bind(component, view, R.layout.custom_background);
    }

    public static CustomBackgroundBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    @Deprecated
    public static CustomBackgroundBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // parameters.
        return (CustomBackgroundBinding) inflateInternal(inflater, R.layout.custom_background, null, false, obj);
    }

    public static CustomBackgroundBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, mapper);
    }

    @Deprecated
    public static CustomBackgroundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z,
            Object obj) {
        // With z true the root is attached to viewGroup; with z false viewGroup only lends layout
        // parameters.
        return (CustomBackgroundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.custom_background,
                viewGroup, z, obj);
    }
}
