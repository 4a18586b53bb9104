package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

/**
 * Base for the shop row binding. Fields hold the row's views, and mCell is the bound cell. The
 * Impl subclass owns the dirty tracking.
 */
public abstract class CellShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView distance;
    @NonNull
    public final FrameLayout distanceContainer;
    @NonNull
    public final FrameLayout divider;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final FrameLayout favoriteContainer;
    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rightInfoContainer;
    @NonNull
    public final LinearLayout tagContainer;

    @Bindable
    @Nullable
    public YLShopListCell getCell() {
        return mCell;
    }

    protected CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView distance, FrameLayout distanceContainer, FrameLayout divider, ImageView favorite,
            FrameLayout favoriteContainer, TextView info, LinearLayout infoContainer, TextView name,
            LinearLayout rightInfoContainer, LinearLayout tagContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.distanceContainer = distanceContainer;
        this.divider = divider;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.info = info;
        this.infoContainer = infoContainer;
        this.name = name;
        this.rightInfoContainer = rightInfoContainer;
        this.tagContainer = tagContainer;
    }

    /**
     * Implementations must store the cell in mCell and schedule a rebind. getCell reads that field
     * directly.
     */
    public abstract void setCell(@Nullable YLShopListCell cell);

    @Nullable
    protected YLShopListCell mCell;
}
