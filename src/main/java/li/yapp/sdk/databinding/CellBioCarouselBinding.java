/*
 * Declares the binding type for the cell_bio_carousel layout. It keeps the repeating background
 * image view, the horizontal carousel and a FrameLayout named invisibleCarousel as final fields,
 * plus the YLBioCarouselCell being shown. The overloads without a component pass null as the
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding to create the
 * concrete binding. setCell is left to that subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

public abstract class CellBioCarouselBinding extends ViewDataBinding {
    public final YLRepeatImageView backgroundImageRepeat;

    public final HorizontalRecyclerView carousel;

    public final FrameLayout invisibleCarousel;

    /**
     * Written only through the subclass's setCell; getCell returns null until then.
     */
    protected YLBioCarouselCell mCell;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the three views are stored exactly as
     * passed.
     */
    public CellBioCarouselBinding(Object bindingComponent, View root, int localFieldCount, YLRepeatImageView backgroundImageRepeat
            , HorizontalRecyclerView carousel
            , FrameLayout invisibleCarousel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImageRepeat = backgroundImageRepeat;
        this.carousel = carousel;
        this.invisibleCarousel = invisibleCarousel;
    }

    public static CellBioCarouselBinding inflate(LayoutInflater inflater) {
        // reading the mapper only makes sure DataBindingUtil is initialized
        return inflate(inflater, null);
    }

    @Deprecated
    public static CellBioCarouselBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned detached.
        return (CellBioCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, null,
                false, bindingComponent);
    }

    public static CellBioCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CellBioCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CellBioCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, root,
                attachToRoot, bindingComponent);
    }

    public static CellBioCarouselBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CellBioCarouselBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for an already inflated
        // view.
        return (CellBioCarouselBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cell_bio_carousel);
    }

    public YLBioCarouselCell getCell() {
        return mCell;
    }

    public abstract void setCell(YLBioCarouselCell Cell);
}
