/*
 * Binds an InputNameComponentInfo.Appearance to the top and bottom margins of the name component's
 * root LinearLayout. The layout also carries standard_field and kana_field containers, which are
 * mapped by id and passed to the parent. setAppearance marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x2. executeBindings clears the flags under the lock and applies the margins
 * when either bit is set.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Applies the name component margin; the fields are added by InputNameComponentItem.
 */
public class ItemForm2InputNameComponentBindingImpl extends ItemForm2InputNameComponentBinding {

    /**
     * Lists the views found only by id, with their slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.standard_field, 1);
        // kana_field goes to slot 2 and standard_field to slot 1.
        sViewsWithIds.put(R.id.kana_field, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 appearance, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2InputNameComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, standard_field at 1 and kana_field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemForm2InputNameComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes kana_field's view (slot 2) before standard_field's (slot
        // 1); swapping them would hand each container to the other field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is held only here, for the margin pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass run even before any appearance is set.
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
        // Other variable ids fall through and return false.
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the flag is either seen by the current
            // pass or left for the next.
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
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo.Appearance appearance = mAppearance;
        int appearanceMarginTop = 0;
        int appearanceMarginBottom = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null appearance leaves both margins at 0.
            if (appearance != null) {
                // read appearance.margin
                appearanceMarginTop = appearance.getMargin().getTop();
                appearanceMarginBottom = appearance.getMargin().getBottom();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Start and end are null; only the vertical margins come from the appearance.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, appearanceMarginTop, null, appearanceMarginBottom);
        }
    }
}
