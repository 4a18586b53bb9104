/*
 * Turns an ImageComponentInfo into the layout of one image: the container's top and bottom
 * margins, the image's share of the width, its horizontal bias, and the loaded image.
 * setComponentInfo stores the info, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the flags under the object lock, derives every value from the info, and
 * writes them to the container and the ImageView. invalidateAll sets 0x2 instead, so a full pass
 * runs even when the info has not changed.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo;

/**
 * Loads the image and places it by the component margin, width share and alignment.
 */
public class ItemForm2ImageComponentBindingImpl extends ItemForm2ImageComponentBinding {

    /**
     * Null: both bound views are found by their slot in the layout, not by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image whose layout params and source are rewritten on every pass.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    // dirty flags: 0x1 componentInfo, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2ImageComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemForm2ImageComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-bits start value to 0x2 and schedules the first pass, which gives the
        // defaults while the info is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only componentInfo is handled here; any other id returns false and leaves the state
        // unchanged.
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of componentInfo before the rebind is scheduled.
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the flags are cleared, so a later set marks 0x1 again and triggers
        // another pass.
        li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo componentInfo = mComponentInfo;
        String componentInfoImageUrl = null;
        ImageComponentInfo.Appearance componentInfoAppearance = null;
        // These defaults apply when the info or its appearance is null: no margins, full width,
        // bias 0.
        int marginTop = 0;
        int marginBottom = 0;
        float widthShare = 1.0f;
        float horizontalBias = 0.0f;

        // Mask 0x3 covers both the componentInfo bit and the invalidate-all bit; for example,
        // flags 0x1 after setComponentInfo give 0x1 & 0x3 = 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (componentInfo != null) {
                // read componentInfo.imageUrl
                componentInfoImageUrl = componentInfo.getImageUrl();
                // read componentInfo.appearance
                componentInfoAppearance = componentInfo.getAppearance();
            }
            if (componentInfoAppearance != null) {
                marginTop = componentInfoAppearance.getMargin().getTop();
                marginBottom = componentInfoAppearance.getMargin().getBottom();
                // The width is a share of the component: 0.5 or 50 both give half of it; 0 gives
                // the whole width.
                float width = componentInfoAppearance.getWidth();
                // Values above 100 are capped, so 150 gives 1.5 and then 1.0. Values above 1 are
                // read as a percent, so 1.2 gives 0.012, while exactly 1 is kept as the whole
                // width. Negative values give the whole width, like 0.
                widthShare = width <= 0f ? 1.0f : (width > 1f ? Math.min(width / 100f, 1.0f) : width);
                switch (componentInfoAppearance.getAlign()) {
                    case Center:
                        horizontalBias = 0.5f;
                        break;
                    case Right:
                        horizontalBias = 1.0f;
                        break;
                    // Any alignment other than Center or Right gets bias 0.
                    default:
                        horizontalBias = 0.0f;
                        break;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, marginTop, null, marginBottom);
            // The cast requires the image's parent to be a ConstraintLayout, which holds for this
            // layout since the root is one.
            ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) this.mboundView1.getLayoutParams();
            imageParams.matchConstraintPercentWidth = widthShare;
            imageParams.horizontalBias = horizontalBias;
            // Setting the params back is what makes the view lay out again with the changed
            // percent width and bias.
            this.mboundView1.setLayoutParams(imageParams);
            // When the info is null, the url passed is null.
            ImageViewBindingAdapterKt.loadImage(this.mboundView1, componentInfoImageUrl);
        }
    }
}
