/*
 * Tracks info and appearance with separate dirty bits, so each change updates only the views that
 * depend on it. setInfo sets 0x1, setAppearance sets 0x2 and invalidateAll sets 0x4.
 * executeBindings reads and clears the bits, then uses mask 0x5 for the icon and title and mask
 * 0x6 for the check tint. A full invalidate matches both masks and therefore refreshes every view.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

public class ItemValviLiaSearchMultipleSelectionBindingImpl extends ItemValviLiaSearchMultipleSelectionBinding {

    public ItemValviLiaSearchMultipleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: index 0 is the container root, 1 is iconImage, 2 is title
        // and 3 is check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemValviLiaSearchMultipleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.check.setTag(null);
        this.iconImage.setTag(null);
        this.itemContainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. Both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so the first
            // pass fills every view.
            mDirtyFlags = 0x4L;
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
        // BR.info is checked before BR.appearance. Any other id returns false without touching
        // state.
        if (BR.info == variableId) {
            setInfo((li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 sends this change only into the 0x5 branches below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Bit 0x2 sends this change only into the 0x6 branch.
            mDirtyFlags |= 0x2L;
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
        li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo.ListItem info = mInfo;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance.List appearance = mAppearance;
        int infoIconImageVisibility = 0;
        int appearanceAccessoryCheckIconColor = 0;
        java.lang.String infoTitle = null;
        java.lang.String infoIconImageUrl = null;

        // Example: after only setAppearance the flags are 0x2, and 0x2 & 0x5 is 0. The title, icon
        // and visibility are left as they are, and only the check tint runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null info sends visibility 0 (View.VISIBLE), a null URL and a null title to
                // the views.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.iconImageUrl
                    infoIconImageUrl = info.getIconImageUrl();
                    // read info.iconImageVisibility
                    infoIconImageVisibility = info.getIconImageVisibility();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null appearance leaves the tint color at 0, and that value is passed to
                // setTint.
                if (appearance != null) {
                    // read appearance.accessoryCheckIconColor
                    appearanceAccessoryCheckIconColor = appearance.getAccessoryCheckIconColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.check, appearanceAccessoryCheckIconColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility is set first, and then loadImage is called with the URL; both values come
            // from the same info.
            this.iconImage.setVisibility(infoIconImageVisibility);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.iconImage, infoIconImageUrl);
            TextViewBindingAdapter.setText(this.title, infoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): appearance
    flag mapping end*/
    }
