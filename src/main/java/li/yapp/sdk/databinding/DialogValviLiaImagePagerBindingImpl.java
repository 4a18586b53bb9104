/*
 * Concrete binding for dialog_ec_connect_image_pager with no variables or observable fields. The
 * constructor maps the layout into a four-slot view array, hands three of the slots to the parent
 * constructor, stores the binding on the root and marks it dirty. State is a single dirty-flag
 * word guarded by synchronizing on the binding. executeBindings only clears that word.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.view.custom.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

public class DialogValviLiaImagePagerBindingImpl extends DialogValviLiaImagePagerBinding {
    /**
     * Maps view IDs to slots in the mapped array: image_pager to 1, indicator to 2, close to 3,
     * with slot 0 left for the root.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.image_pager, 1);
        sparseIntArray.put(R.id.indicator, 2);
        sparseIntArray.put(R.id.close, 3);
    }

    public DialogValviLiaImagePagerBindingImpl(DataBindingComponent component, View view) {
        // Four slots are requested: the root plus the three IDs registered above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexById));
    }

    private DialogValviLiaImagePagerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slots do not follow the parameter order: close comes from slot 3, the pager from
        // slot 1 and the indicator from slot 2.
        super(component, view, 0, (ImageView) bindings[3], (YLLockableViewPager) bindings[1],
                (CircleIndicator) bindings[2]);
        // -1 marks the binding dirty until invalidateAll sets the flags to 1; executeBindings
        // later clears them to 0.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Requests a rebind, so the flags are cleared on the next executeBindings pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
