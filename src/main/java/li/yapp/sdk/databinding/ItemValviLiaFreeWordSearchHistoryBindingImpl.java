/*
 * Keeps pending changes as bits in mDirtyFlags and applies the appearance's text and arrow colors
 * to the views when executeBindings runs. setAppearance and invalidateAll set bits and call
 * requestRebind. executeBindings then reads and clears the bits under the object lock, reads both
 * colors once and pushes them through the tint and text-color adapters. setVariable recognises
 * only BR.appearance, so generic callers that set any other variable get false back.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class ItemValviLiaFreeWordSearchHistoryBindingImpl extends ItemValviLiaFreeWordSearchHistoryBinding {

    public ItemValviLiaFreeWordSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the layout. The private constructor reads index 0 as
        // the ConstraintLayout root, 1 as history and 2 as arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemValviLiaFreeWordSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the view tags that mapBindings used to find these views. setRootTag then
        // marks the root as belonging to this binding.
        this.arrow.setTag(null);
        this.history.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings apply colors even before any
        // appearance has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: 0x2 falls inside the 0x3 mask that executeBindings
            // tests, so it triggers a full apply.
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
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 0x1 records the appearance change. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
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
            // Reading and zeroing the flags together means a change made while bindings run sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appearanceArrowIconColor = 0;
        int appearanceTextColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance.History appearance = mAppearance;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null appearance, for example after setAppearance(null), both colors stay
                // 0 and 0 is what the adapters receive.
                if (appearance != null) {
                    // read appearance.textColor
                    appearanceTextColor = appearance.getTextColor();
                    // read appearance.arrowIconColor
                    appearanceArrowIconColor = appearance.getArrowIconColor();
                }
        }
        // Either bit in 0x3 (appearance changed, or full invalidate) reapplies both colors; there
        // is no separate check per color.
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.arrow, appearanceArrowIconColor);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.history, appearanceTextColor, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): null
    flag mapping end*/
    }
