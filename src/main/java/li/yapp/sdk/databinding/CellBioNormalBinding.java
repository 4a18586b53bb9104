/*
 * Holds the views of the cell_bio_normal layout and the YLBioNormalCell shown in them. The layout
 * is a single-column cell with a one-shot background image, a title, a body, an accessory and a
 * video stub. The static inflate and bind methods resolve the layout through ViewDataBinding,
 * which returns the concrete binding; that binding passes its mapped views into the protected
 * constructor and implements setCell. The views are public final fields fixed at construction.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

/**
 * Base binding of cell_bio_normal: a free layout cell with a background image, title, body, accessory and an optional video. The generated subclass supplies setCell and the bindings.
 */
public abstract class CellBioNormalBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout accessoryContainer;
    @NonNull
    public final ImageView accessoryImage;
    @NonNull
    public final TextView accessoryText;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView backgroundImageOnce;
    @NonNull
    public final TextView body;
    @NonNull
    public final YLBorderLayout border;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final TextView title;
    /**
     * Proxy for a video layout inflated on demand; its getBinding returns null until inflation.
     */
    @NonNull
    public final ViewStubProxy video;

    /**
     * Set only through setCell in the concrete binding; getCell returns it as stored, which may be
     * null.
     */
    @Bindable
    protected YLBioNormalCell mCell;

    /**
     * Argument order must match the fields; several arguments share a type, so a swap would
     * compile and bind the wrong view.
     */
    protected CellBioNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accessoryContainer
        , ImageView accessoryImage
        , TextView accessoryText
        , com.joooonho.SelectableRoundedImageView backgroundImageOnce
        , TextView body
        , YLBorderLayout border
        , LinearLayout textContainer
        , TextView title
        , ViewStubProxy video
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryContainer = accessoryContainer;
        this.accessoryImage = accessoryImage;
        this.accessoryText = accessoryText;
        this.backgroundImageOnce = backgroundImageOnce;
        this.body = body;
        this.border = border;
        this.textContainer = textContainer;
        this.title = title;
        this.video = video;
    }

    public abstract void setCell(@Nullable YLBioNormalCell Cell);

    @Nullable
    public YLBioNormalCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached and without parent layout params.
        return ViewDataBinding.<CellBioNormalBinding>inflateInternal(inflater, R.layout.cell_bio_normal, null, false, component);
    }

    public static CellBioNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must be the root of a cell_bio_normal layout.
        return (CellBioNormalBinding)bind(component, view, R.layout.cell_bio_normal);
    }
}
