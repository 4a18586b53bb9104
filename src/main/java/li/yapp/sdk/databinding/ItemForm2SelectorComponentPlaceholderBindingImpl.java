/*
 * Binds one SelectComponentInfo to a single TextView that shows the field's placeholder text.
 * Setting componentInfo raises bit 0x1 and requests a rebind. executeBindings takes the bits under
 * the lock, reads the placeholder and the text styles, and applies them in one block. The text and
 * the placeholder colour are always written in that block, while size, weight and alignment change
 * only when a text appearance exists.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

/**
 * Shows the placeholder of a select field with nothing picked, in its placeholder colour.
 */
public class ItemForm2SelectorComponentPlaceholderBindingImpl extends ItemForm2SelectorComponentPlaceholderBinding {

    /**
     * Null because the only view, the root TextView, is reached through its binding index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    // dirty flags: 0x1 componentInfo, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2SelectorComponentPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is mapped: index 0 is the root, which becomes placeholderText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemForm2SelectorComponentPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.placeholderText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is part of mask 0x3, so it alone makes executeBindings apply everything.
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
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            // Kept as an OR so a pending full-rebind bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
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
            // Copied and cleared together under the lock, so a setter racing this pass triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo componentInfo = mComponentInfo;
        // With a null componentInfo these stay null and 0, so the text is cleared and the final
        // colour call gets 0.
        String componentInfoPlaceholder = null;
        TextAppearance appearanceText = null;
        int placeholderTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (componentInfo != null) {
                // read componentInfo.placeholder
                componentInfoPlaceholder = componentInfo.getPlaceholder();
                appearanceText = componentInfo.getAppearance().getText();
                placeholderTextColor = componentInfo.getAppearance().getPlaceholderTextColor();
            }
        }
        // Both steps use mask 0x3: a new componentInfo (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.placeholderText, componentInfoPlaceholder);
            // When the appearance has no text style, size, weight and alignment keep their old
            // values, while the text itself is always replaced.
            if (appearanceText != null) {
                TextViewBindingAdapterKt.setTextColor(this.placeholderText, appearanceText.getColor(), null, null);
                this.placeholderText.setTextSize(appearanceText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.placeholderText, appearanceText.getWeight().getViewStyle());
                // setTextAlignment needs API level 17; below that the layout's alignment stays.
                if (getBuildSdkInt() >= 17) {
                    this.placeholderText.setTextAlignment(appearanceText.getAlign().getViewTextAlign());
                }
            }
            // The placeholder colour replaces the text colour set by the style above.
            TextViewBindingAdapterKt.setTextColor(this.placeholderText, placeholderTextColor, null, null);
        }
    }
}
