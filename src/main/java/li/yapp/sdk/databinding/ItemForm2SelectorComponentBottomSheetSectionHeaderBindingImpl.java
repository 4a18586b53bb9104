/*
 * Applies a picker section header's text, divider flag and appearance to its border and name
 * views, using a dirty-flag mask to redraw only what changed. Each setter stores its value, sets
 * one bit under the lock and requests a rebind. executeBindings takes and clears the mask, then
 * runs only the view updates whose mask overlaps it, and bit 0x8 from invalidateAll is in every
 * mask. Of the appearance, only the border's color and width and the main text color are applied.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;

public class ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl extends ItemForm2SelectorComponentBottomSheetSectionHeaderBinding {

    public ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views: index 0 is the root LinearLayout, 1 the border
        // and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        // Tags are cleared after lookup, and setRootTag ties the root to this binding before the
        // first full bind is scheduled.
        this.border.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers all three groups, since their masks are 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unknown ids return false, and a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings swaps the
            // mask to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable BottomSheetAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets a setter that runs mid-pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDivider = mShowDivider;
        BottomSheetAppearance appearance = mAppearance;
        java.lang.String text = mText;

        // These defaults stay 0 when their group is not dirty and are then not written, because
        // the writes below test the same masks.
        int borderVisibility = 0;
        int borderColor = 0;
        int textColor = 0;
        int borderWidth = 0;

        long showDividerFlags = dirtyFlags & 0x9L;
        if (showDividerFlags != 0) {
            // A null flag unboxes to false, so the border is GONE unless showDivider is true.
            boolean showDividerValue = ViewDataBinding.safeUnbox(showDivider);
            if (showDividerFlags != 0) {
                dirtyFlags |= showDividerValue ? 0x20L : 0x10L;
            }
            borderVisibility = showDividerValue ? View.VISIBLE : View.GONE;
        }
        long appearanceFlags = dirtyFlags & 0xaL;
        if (appearanceFlags != 0) {
            LineAppearance appearanceBorder = null;
            TextAppearance appearanceText = null;
            // A null appearance, border or text leaves the zero defaults in place, and those zeros
            // are still written to the views.
            if (appearance != null) {
                appearanceBorder = appearance.getBorder();
                appearanceText = appearance.getText();
            }
            if (appearanceBorder != null) {
                borderWidth = appearanceBorder.getWidth();
                borderColor = appearanceBorder.getColor();
            }
            if (appearanceText != null) {
                textColor = appearanceText.getColor();
            }
        }
        // Worked case: after only setText the mask is 0x4; 0x4 & 0xc is nonzero so the name text
        // updates, while 0x4 & 0x9 and 0x4 & 0xa are zero, so border and colors stay as they were.
        long textFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            this.border.setVisibility(borderVisibility);
        }
        if (appearanceFlags != 0) {
            ViewBindingAdapterKt.setBackgroundColorInt(this.border, borderColor);
            ViewBindingAdapterKt.setHeight(this.border, borderWidth);
            // Unlike the selectable row, the header passes no selected color, and its text size,
            // weight and alignment are not set here.
            TextViewBindingAdapterKt.setTextColor(this.name, textColor, null, null);
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.name, text);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDivider
        flag 1 (0x2L): appearance
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
