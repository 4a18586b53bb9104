/*
 * Holds the views of the cell_bio_divided layout and the YLBioDividedCell currently shown in them.
 * The static inflate and bind methods resolve the layout through ViewDataBinding, which returns
 * the concrete binding. That binding passes its mapped views into the protected constructor and
 * implements setCell. Callers reach the views through the public final fields and the cell through
 * getCell.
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
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

/**
 * Base binding of cell_bio_divided: a free layout cell split in two columns, the image (or video) on one side and the texts and accessory on the other. The generated subclass supplies setCell and the bindings.
 */
public abstract class CellBioDividedBinding extends ViewDataBinding {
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
    /**
     * Root of the layout; the concrete binding puts the click listener, border widths, border
     * colour and corner radii on it.
     */
    @NonNull
    public final YLBorderLayout border;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dividedContainer;
    /**
     * Image column; its ConstraintLayout percent width is rewritten on every full bind.
     */
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final LinearLayout textContainer;
    @NonNull
    public final TextView title;
    /**
     * Proxy for a layout inflated only on demand; its getBinding returns null until then, so
     * nothing nested is bound before inflation.
     */
    @NonNull
    public final ViewStubProxy video;

    /**
     * Written only by setCell in the subclass; it is read both while binding and when the root is
     * clicked, so a click acts on the latest cell.
     */
    @Bindable
    protected YLBioDividedCell mCell;

    /**
     * Views arrive in the order the subclass casts them from its mapped slots; several share a
     * type, so swapping two of them would compile and bind the wrong view.
     */
    protected CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accessoryContainer
        , ImageView accessoryImage
        , TextView accessoryText
        , com.joooonho.SelectableRoundedImageView backgroundImageOnce
        , TextView body
        , YLBorderLayout border
        , androidx.constraintlayout.widget.ConstraintLayout dividedContainer
        , FrameLayout imageContainer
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
        this.dividedContainer = dividedContainer;
        this.imageContainer = imageContainer;
        this.textContainer = textContainer;
        this.title = title;
        this.video = video;
    }

    public abstract void setCell(@Nullable YLBioDividedCell Cell);

    @Nullable
    public YLBioDividedCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no parent layout params until it is added to a
        // list.
        return ViewDataBinding.<CellBioDividedBinding>inflateInternal(inflater, R.layout.cell_bio_divided, null, false, component);
    }

    public static CellBioDividedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioDividedBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must be the root of a cell_bio_divided layout; the binding
        // is looked up by that layout id.
        return (CellBioDividedBinding)bind(component, view, R.layout.cell_bio_divided);
    }
}
