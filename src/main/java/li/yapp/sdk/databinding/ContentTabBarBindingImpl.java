/*
 * Concrete binding for content_tab_bar that declares no variables and no observable fields. Its
 * only state is a dirty-flag word, guarded by synchronizing on the binding itself. The constructor
 * maps the root, stores the binding on it and marks it dirty, so the base class schedules one pass
 * of executeBindings, which just clears the flags.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentTabBarBindingImpl extends ContentTabBarBinding {
    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 once executeBindings runs; any nonzero
     * value counts as pending.
     */
    public long dirtyFlags;

    public ContentTabBarBindingImpl(DataBindingComponent component, View view) {
        // One slot is mapped, and slot 0 is the root LinearLayout.
        super(component, view, 0, (LinearLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.contentTabbar.setTag(null);
        setRootTag(view);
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
        // No observable fields exist, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
