/*
 * Applies a SearchSortInfo to the title view: its text, pixel size, typeface weight and color. A
 * two-bit dirty mask tracks a new info (0x1) and invalidateAll (0x2). setInfo sets its bit and
 * requests a rebind, and executeBindings snapshots and clears the mask under the lock before
 * reading info. The sort group is only located by id, and nothing is bound to it.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;

public class ItemValviLiaSearchSortBindingImpl extends ItemValviLiaSearchSortBinding  {

    /**
     * Maps the ids of views that carry no binding expression to slots in the bindings array, so
     * sort_group is found and placed at index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_group, 2);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public ItemValviLiaSearchSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root ConstraintLayout, 1 for title and 2 for sortGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemValviLiaSearchSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the info values are read once per rebind and are not observed.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.valvilia.presentation.view.customview.MultiLineRadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        // Lets bind(view) later find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, which is enough because the only mask, 0x3, includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.info and returns false for other ids; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.info == variableId) {
            setInfo((SearchSortInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(SearchSortInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is new info; the lock guards only the flag, not the field written above it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a setInfo call during this
        // pass sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo info = mInfo;
        float infoTitleSize = 0f;
        int infoAppearanceTitleWeight = 0;
        java.lang.String infoTitle = null;
        int infoAppearanceTitleColor = 0;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Sort infoAppearance = null;

        // 0x3 is info (0x1) or invalidateAll (0x2), so either one re-reads everything. A null info
        // or appearance leaves the title null, the size 0, and the weight and color 0.
        if ((dirtyFlags & 0x3L) != 0) {

                Resources resources = getRoot().getContext().getResources();

                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.appearance
                    infoAppearance = info.getAppearance();
                    // read info.getTitleSize(getRoot().getContext().getResources())
                    infoTitleSize = info.getTitleSize(resources);
                }


                if (infoAppearance != null) {
                    // read info.appearance.titleColor
                    infoAppearanceTitleColor = infoAppearance.getTitleColor();
                    // read info.appearance.titleWeight
                    infoAppearanceTitleWeight = infoAppearance.getTitleWeight();
                }
        }
        // Uses the same mask as the read block, so the title only receives values computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, infoTitle);
            // The size is taken as raw pixels, so getTitleSize must return a pixel value.
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, infoTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, infoAppearanceTitleWeight);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, infoAppearanceTitleColor, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
