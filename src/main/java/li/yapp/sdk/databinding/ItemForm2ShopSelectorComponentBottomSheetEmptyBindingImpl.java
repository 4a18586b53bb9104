/*
 * Applies a BottomSheetAppearance.Empty to the message text and the button of the empty-group
 * view. setAppearance stores the value, raises bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock. When bit 0x1 or the full-rebind bit 0x2 is set, it
 * reads the message style and the button's text style and background, then writes them. With only
 * one variable, every pass that does anything restyles both views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Styles the empty-group message and its button from the bottom sheet appearance.
 */
public class ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl extends ItemForm2ShopSelectorComponentBottomSheetEmptyBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flags: 0x1 appearance, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root LinearLayout, 1 the message and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout at index 0 is only untagged, not kept in a field, since no binding
        // expression writes to it.
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass applies the appearance.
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
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty) variable);
        }
        else {
            // Other ids return false to signal that the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // OR keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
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
            // Copy and clear are one locked step, so an appearance set during this pass raises the
            // bit again for the next one.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance.Empty appearance = mAppearance;
        // With a null appearance these stay null: both text styles are left alone, but
        // setBackgroundShape still runs with a null shape.
        TextAppearance appearanceEmptyText = null;
        TextAppearance emptyButtonText = null;
        BackgroundShapeAppearance emptyButtonBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (appearance != null) {
                appearanceEmptyText = appearance.getEmptyText();
                emptyButtonText = appearance.getEmptyButton().getText();
                emptyButtonBackground = appearance.getEmptyButton().getBackground();
            }
        }
        // Mask 0x3 matches a new appearance (0x1) or a full rebind (0x2); either way both views
        // are restyled.
        if ((dirtyFlags & 0x3L) != 0) {
            if (appearanceEmptyText != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceEmptyText.getColor(), null, null);
                this.mboundView1.setTextSize(appearanceEmptyText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceEmptyText.getWeight().getViewStyle());
                // Alignment needs API level 17; older devices keep the layout's value.
                if (getBuildSdkInt() >= 17) {
                    this.mboundView1.setTextAlignment(appearanceEmptyText.getAlign().getViewTextAlign());
                }
            }
            if (emptyButtonText != null) {
                TextViewBindingAdapterKt.setTextColor(this.button, emptyButtonText.getColor(), null, null);
                this.button.setTextSize(emptyButtonText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.button, emptyButtonText.getWeight().getViewStyle());
                if (getBuildSdkInt() >= 17) {
                    this.button.setTextAlignment(emptyButtonText.getAlign().getViewTextAlign());
                }
            }
            // Outside the null checks, so it runs on every pass, including when the appearance is
            // null.
            ViewBindingAdapterKt.setBackgroundShape(this.button, emptyButtonBackground, null);
        }
    }
}
