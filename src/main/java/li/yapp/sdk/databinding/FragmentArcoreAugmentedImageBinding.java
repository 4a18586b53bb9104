/*
 * Gives the AR augmented image fragment typed references to its close button and GL surface and
 * holds the bindable view model; the subclass supplies setViewModel and the click wiring. Each
 * static inflate or bind overload resolves against R.layout.fragment_arcore_augmented_image, and
 * the ones without a component use DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

/**
 * Base binding for the AR augmented image screen: the GL camera surface and the close button,
 * plus a bindable view model.
 */
public abstract class FragmentArcoreAugmentedImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final GLSurfaceView surfaceView;

    /**
     * Read by the subclass at click time; it is null until setViewModel is called, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected YLARCoreAugmentedImageViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount since it observes no values, then bindings[1] and
     * bindings[2] as the close button and the surface.
     */
    public FragmentArcoreAugmentedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, GLSurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.surfaceView = surfaceView;
    }

    public abstract void setViewModel(@Nullable YLARCoreAugmentedImageViewModel viewModel);

    @Nullable
    public YLARCoreAugmentedImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so no layout parameters come from a container.
        return (FragmentArcoreAugmentedImageBinding)inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentArcoreAugmentedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return (FragmentArcoreAugmentedImageBinding)inflateInternal(inflater, R.layout.fragment_arcore_augmented_image, root, attachToRoot, component);
    }
    public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArcoreAugmentedImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentArcoreAugmentedImageBinding)bind(component, view, R.layout.fragment_arcore_augmented_image);
    }
}
