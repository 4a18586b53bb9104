/*
 * Abstract data binding for the `cell_shop_detail_card` layout that holds five views: a border
 * `RelativeLayout`, an image, a spacer and two texts. It declares no bindable variables. The
 * default-component `inflate` and `bind` overloads delegate to the deprecated ones, which call
 * `ViewDataBinding.inflateInternal` or `bind` with the layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

@SuppressWarnings("deprecation")
public abstract class CellShopDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    /**
     * The views are stored as given; `_localFieldCount` is passed through to `ViewDataBinding`.
     */
    public CellShopDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout border, ImageView image, Space space, TextView summary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.image = image;
        this.space = space;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With `attachToRoot` true, the inflated view is added to `root`, which must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellShopDetailCardBinding bind(@NonNull View view) {
        // The given view must be the root of `cell_shop_detail_card`.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopDetailCardBinding>inflateInternal(inflater, R.layout.cell_shop_detail_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellShopDetailCardBinding>inflateInternal(inflater, R.layout.cell_shop_detail_card, null, false, component);
    }

    @Deprecated
    public static CellShopDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from `cell_shop_detail_card`; this overload has no
        // `@NonNull` annotation.
        return (CellShopDetailCardBinding)bind(component, view, R.layout.cell_shop_detail_card);
    }
}
