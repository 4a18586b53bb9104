/*
 * Abstract data binding for the `cell_shop_bio` layout that exposes eleven view references and
 * static factories. The non-deprecated `inflate` and `bind` overloads pass `DataBindingUtil`'s
 * default component to the deprecated ones. Those delegate to `ViewDataBinding.inflateInternal` or
 * `bind` with the layout id, and the library supplies the concrete subclass for that layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellShopBioBinding extends ViewDataBinding {
    @NonNull
    public final YLBorderLayout borderLayout;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final LinearLayout imageButtonContainer;
    @NonNull
    public final FrameLayout imageComponent;
    @NonNull
    public final ImageView imageFraction;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final LinearLayout innerView;
    @NonNull
    public final TextView publish;
    @NonNull
    public final TextView summary;
    @NonNull
    public final LinearLayout textComponent;
    @NonNull
    public final TextView title;

    /**
     * `_localFieldCount` is forwarded to `ViewDataBinding`, which sizes its observable
     * registrations by it. The view arguments are stored as given.
     */
    public CellShopBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YLBorderLayout borderLayout, ImageView imageButton, LinearLayout imageButtonContainer,
            FrameLayout imageComponent, ImageView imageFraction, LinearLayout innerLayout,
            LinearLayout innerView, TextView publish, TextView summary, LinearLayout textComponent,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLayout = borderLayout;
        this.imageButton = imageButton;
        this.imageButtonContainer = imageButtonContainer;
        this.imageComponent = imageComponent;
        this.imageFraction = imageFraction;
        this.innerLayout = innerLayout;
        this.innerView = innerView;
        this.publish = publish;
        this.summary = summary;
        this.textComponent = textComponent;
        this.title = title;
    }

    /**
     * With `attachToRoot` true, the inflated view is added to `root`. `root` may be null only when
     * `attachToRoot` is false.
     */
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopBioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopBioBinding>inflateInternal(inflater, R.layout.cell_shop_bio, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellShopBioBinding>inflateInternal(inflater, R.layout.cell_shop_bio, null, false, component);
    }

    @Deprecated
    public static CellShopBioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from `cell_shop_bio`. Unlike the other factories,
        // this one carries no `@NonNull`.
        return (CellShopBioBinding)bind(component, view, R.layout.cell_shop_bio);
    }
}
