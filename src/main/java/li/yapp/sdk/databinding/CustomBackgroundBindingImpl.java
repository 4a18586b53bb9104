/*
 * Concrete binding for custom_background with no variables or observable fields. The constructor
 * maps the layout's views into a two-slot array, passes the image view and root frame to the
 * parent constructor, stores the binding on the root and marks it dirty. Its only state is a
 * dirty-flag word guarded by synchronizing on the binding. executeBindings just clears that word,
 * because nothing is bound.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public class CustomBackgroundBindingImpl extends CustomBackgroundBinding {
    /**
     * Maps view IDs that carry no binding expression to their slot in the array from mapBindings;
     * slot 0 stays free for the root.
     */
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
        sparseIntArray.put(R.id.custom_background_image_view, 1);
    }

    public CustomBackgroundBindingImpl(DataBindingComponent component, View view) {
        // Two slots are requested: the root at 0 and custom_background_image_view at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexById));
    }

    private CustomBackgroundBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot numbers fix the casts: slot 1 must hold the ImageView and slot 0 the
        // FrameLayout root.
        super(component, view, 0, (ImageView) bindings[1], (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // The root's layout tag is cleared, and setRootTag then stores this binding on it.
        this.customBackgroundView.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so one executeBindings pass follows.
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
        // With no observable fields, every change notification is answered with false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
