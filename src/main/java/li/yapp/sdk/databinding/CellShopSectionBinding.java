/*
 * Abstract data binding for `cell_shop_section` that exposes a container and a text view plus one
 * nullable `YLShopSectionCell` variable. `getCell` reads the protected `mCell`, while `setCell` is
 * abstract, so a subclass decides how storing a cell leads to rebinding. The factories mirror the
 * other data bindings: the default-component overloads delegate to the deprecated ones, which
 * inflate or bind with the layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

public abstract class CellShopSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout sectionContainer;
    @NonNull
    public final TextView sectionText;

    /**
     * Stores the two views as given and passes `_localFieldCount` to `ViewDataBinding`.
     */
    public CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout sectionContainer, TextView sectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.sectionText = sectionText;
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With `attachToRoot` true, the inflated view is added to `root`, which must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopSectionBinding bind(@NonNull View view) {
        // The given view must be the root of `cell_shop_section`.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, null, false, component);
    }

    @Deprecated
    public static CellShopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from `cell_shop_section`.
        return (CellShopSectionBinding)bind(component, view, R.layout.cell_shop_section);
    }

    @Bindable
    @Nullable
    public YLShopSectionCell getCell() {
        return mCell;
    }

    /**
     * Implementations are expected to store the cell in `mCell` and request a rebind.
     */
    public abstract void setCell(@Nullable YLShopSectionCell cell);

    /**
     * Written by the subclass and read by `getCell`; null when no cell is set.
     */
    @Nullable
    protected YLShopSectionCell mCell;
}
