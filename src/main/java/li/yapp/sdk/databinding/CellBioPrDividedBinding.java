/*
 * Declares the view references and the cell variable for the cell_bio_pr_divided layout, and
 * leaves setCell to a subclass that stores the cell and schedules a rebind. Static inflate and
 * bind overloads create the binding, either from a LayoutInflater or from an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellBioPrDividedBinding extends ViewDataBinding {
    public final LinearLayout accessoryContainer;
    public final ImageView accessoryImage;
    public final TextView accessoryText;
    public final SelectableRoundedImageView backgroundImageOnce;
    public final TextView body;
    public final YLBorderLayout border;
    public final ConstraintLayout dividedContainer;
    public final FrameLayout imageContainer;
    public final TextView publish;
    public final LinearLayout textContainer;
    public final TextView title;
    public final ViewStubProxy video;
    /**
     * Holds the last cell passed to setCell; getCell returns null until one is set.
     */
    protected YLBioPrDividedCell mCell;

    public CellBioPrDividedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accessoryContainer
        , ImageView accessoryImage
        , TextView accessoryText
        , SelectableRoundedImageView backgroundImageOnce
        , TextView body
        , YLBorderLayout border
        , ConstraintLayout dividedContainer
        , FrameLayout imageContainer
        , TextView publish
        , LinearLayout textContainer
        , TextView title
        , ViewStubProxy video
    ) {
        // The count passed up is the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryContainer = accessoryContainer;
        this.accessoryImage = accessoryImage;
        this.accessoryText = accessoryText;
        this.backgroundImageOnce = backgroundImageOnce;
        this.body = body;
        this.border = border;
        this.dividedContainer = dividedContainer;
        this.imageContainer = imageContainer;
        this.publish = publish;
        this.textContainer = textContainer;
        this.title = title;
        this.video = video;
    }
    /**
     * An implementation must store the cell in mCell and request a rebind so executeBindings
     * applies it.
     */
    public abstract void setCell(YLBioPrDividedCell Cell);
    public YLBioPrDividedCell getCell() {
        return mCell;
    }

    public static CellBioPrDividedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads the shared binder mapper before inflating
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The two-argument inflate forwards to the overload that takes a component, passing the
        // default one.
        return inflate(inflater, root, attachToRoot, mapper);
    }
    @Deprecated
    public static CellBioPrDividedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates cell_bio_pr_divided under root; attachToRoot decides, as with LayoutInflater,
        // whether the view is added to root.
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, root, attachToRoot, component);
    }
    public static CellBioPrDividedBinding inflate(LayoutInflater inflater) {
        // loads the shared binder mapper before inflating
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }
    @Deprecated
    public static CellBioPrDividedBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false the inflated view is returned unattached.
        return ViewDataBinding.<CellBioPrDividedBinding>inflateInternal(inflater, R.layout.cell_bio_pr_divided, null, false, component);
    }
    public static CellBioPrDividedBinding bind(View view) {
        // loads the shared binder mapper before binding
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }
    @Deprecated
    public static CellBioPrDividedBinding bind(View view, Object component) {
        // The view is bound against the cell_bio_pr_divided layout id and the result is cast to
        // this type.
        return (CellBioPrDividedBinding)bind(component, view, R.layout.cell_bio_pr_divided);
    }
}
