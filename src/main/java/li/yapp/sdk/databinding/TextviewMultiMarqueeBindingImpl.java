/*
 * A concrete binding for textview_multi_marquee that has no variables and observes nothing, so its
 * only state is one dirty bit. The constructor finds the text view, clears its tag, tags the root
 * and calls invalidateAll, which sets the bit and requests a rebind. executeBindings then just
 * clears the flag, since there is nothing to write to the views.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TextviewMultiMarqueeBindingImpl extends TextviewMultiMarqueeBinding {

    /**
     * Non-zero means a rebind is pending; invalidateAll sets bit 0 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    public TextviewMultiMarqueeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 0 local fields; the mapped array has one slot, and slot 0 is the text view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
