/*
 * Holds the four views of the cell_bio_search_bar layout and the YLBioSearchBarCell bound to them.
 * The static inflate and bind methods resolve the layout id to the concrete binding, which maps
 * the views and passes them into this constructor. Callers then pass a cell through setCell, and
 * the subclass fills the views from it on each rebind. The view fields stay fixed for the life of
 * the binding while mCell changes, so one inflated bar can be reused for many cells.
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
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

/**
 * Base binding of cell_bio_search_bar: a free layout search bar with its icon and an input that offers the past searches. The generated subclass supplies setCell and the bindings.
 */
public abstract class CellBioSearchBarBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass maps out of the layout, so the
     * argument order there must match these fields.
     */
    @NonNull
    public final YLBorderLayout border;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final li.yapp.sdk.view.YLAutoCompleteTextView searchText;

    /**
     * Written only by the subclass setCell, and getCell returns it as is, so it is null until a
     * cell has been set.
     */
    @Bindable
    protected YLBioSearchBarCell mCell;

    protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YLBorderLayout border
        , ImageView icon
        , LinearLayout searchContainer
        , li.yapp.sdk.view.YLAutoCompleteTextView searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.icon = icon;
        this.searchContainer = searchContainer;
        this.searchText = searchText;
    }

    public abstract void setCell(@Nullable YLBioSearchBarCell Cell);

    @Nullable
    public YLBioSearchBarCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which is null unless one has
        // been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, component);
    }

    @NonNull
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the root detached, so its layout
        // parameters are not resolved against any container.
        return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, null, false, component);
    }

    public static CellBioSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellBioSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of an inflated cell_bio_search_bar, because the cast
        // relies on that layout id resolving to this binding type.
        return (CellBioSearchBarBinding)bind(component, view, R.layout.cell_bio_search_bar);
    }
}
