/*
 * Maps the layout's two views, the root FrameLayout and a TextView, when the binding is built, and
 * copies a TextComponentInfo onto them as margins, padding, text, text style and background shape.
 * setComponentInfo and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and applies every property in one
 * pass. Either bit leads to the same full update, so any change rewrites all the view properties.
 * A null componentInfo or appearance leaves the margins and padding at zero and the text null.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Shows the text with its style, padding, margin and optional background shape.
 */
public class ItemForm2TextComponentBindingImpl extends ItemForm2TextComponentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds the two bound views only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flags: 0x1 componentInfo, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2TextComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views: index 0 is the root FrameLayout and index 1 is
        // the TextView, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemForm2TextComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tags served only to find the views and are cleared. setRootTag then stores this
        // binding on the root, so bind can find it again later.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if no
        // componentInfo is ever set.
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
        // Any other id returns false, which tells generic callers the variable was not used. A
        // value of the wrong type for this id fails at the cast.
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, and requestRebind only schedules
        // executeBindings instead of running it now.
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
            // Reading and clearing the flags together under the lock means that a set arriving
            // during the update marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo componentInfo = mComponentInfo;
        String componentInfoText = null;
        TextComponentInfo.Appearance componentInfoAppearance = null;
        TextAppearance appearanceText = null;
        BackgroundShapeAppearance appearanceBackgroundShape = null;
        int marginTop = 0;
        int marginBottom = 0;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;

        // The mask 0x3 covers both the componentInfo bit and the all bit. For example, after
        // setComponentInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (componentInfo != null) {
                // read componentInfo.text
                componentInfoText = componentInfo.getText();
                // read componentInfo.appearance
                componentInfoAppearance = componentInfo.getAppearance();
            }
            if (componentInfoAppearance != null) {
                appearanceText = componentInfoAppearance.getText();
                appearanceBackgroundShape = componentInfoAppearance.getBackgroundShape();
                // Margin and padding are read without null checks, so an appearance must carry
                // both.
                marginTop = componentInfoAppearance.getMargin().getTop();
                marginBottom = componentInfoAppearance.getMargin().getBottom();
                paddingLeft = componentInfoAppearance.getPadding().getLeft();
                paddingTop = componentInfoAppearance.getPadding().getTop();
                paddingRight = componentInfoAppearance.getPadding().getRight();
                paddingBottom = componentInfoAppearance.getPadding().getBottom();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the top and bottom margins are passed, and they go on the root frame; the start
            // and end arguments are null.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, marginTop, null, marginBottom);
            // Padding goes on the TextView, inside any background shape drawn on it, while the
            // margins above go on the outer frame.
            ViewBindingAdapter.setPaddingLeft(this.mboundView1, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView1, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView1, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, paddingBottom);
            TextViewBindingAdapter.setText(this.mboundView1, componentInfoText);
            // Without a text style, the colour, size, weight and alignment from an earlier bind
            // stay on the view, because nothing resets them.
            if (appearanceText != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceText.getColor(), null, null);
                this.mboundView1.setTextSize(appearanceText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceText.getWeight().getViewStyle());
                // setTextAlignment exists only from API 17, so older devices keep the layout's own
                // alignment.
                if (getBuildSdkInt() >= 17) {
                    this.mboundView1.setTextAlignment(appearanceText.getAlign().getViewTextAlign());
                }
            }
            // A text without a background shape is drawn straight on the page.
            ViewBindingAdapterKt.setBackgroundShape(this.mboundView1, appearanceBackgroundShape, null);
        }
    }
}
