/*
 * Declares the two views of the label cell, labelBackground and labelName, and static factories
 * that inflate or bind the layout and return this type. Every factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.cell_ec_connect_label. The concrete
 * subclass locates the views and supplies them through the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CellValviLiaLabelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView labelBackground;
    @NonNull
    public final TextView labelName;

    /**
     * The views arrive already located by the subclass; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    public CellValviLiaLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView labelBackground, TextView labelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBackground = labelBackground;
        this.labelName = labelName;
    }
    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, following LayoutInflater
        // rules.
        return ViewDataBinding.<CellValviLiaLabelBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.cell_ec_connect_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<CellValviLiaLabelBinding>inflateInternal(inflater, li.yapp.sdk.R.layout.cell_ec_connect_label, null, false, bindingComponent);
    }
    @NonNull
    public static CellValviLiaLabelBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static CellValviLiaLabelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a cell_ec_connect_label layout.
        return (CellValviLiaLabelBinding)bind(bindingComponent, view, li.yapp.sdk.R.layout.cell_ec_connect_label);
    }
}
