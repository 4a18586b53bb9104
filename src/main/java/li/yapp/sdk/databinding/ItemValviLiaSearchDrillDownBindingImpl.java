/*
 * Copies the title, the value, their sizes, styles and colors, and the arrow tint from the item's
 * SearchDrillDownInfo into the views, and forwards row clicks back to the item. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits,
 * resolves every value in one pass, attaches the click listener only on the full-invalidate bit,
 * and then applies the values. Clicks arrive through mCallback1, with source id 1, at
 * _internalCallbackOnClick, which reads whichever item is current at click time.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ItemValviLiaSearchDrillDownBindingImpl extends ItemValviLiaSearchDrillDownBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * itemContainer is the ConstraintLayout root (bindings[0]), and it is the view that receives
     * the click listener.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;
    // listeners
    public final OnClickListener mCallback1;

    public ItemValviLiaSearchDrillDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: index 0 is the root container, 1 is title, 2 is value and 3
        // is nextArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemValviLiaSearchDrillDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.nextArrow.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 exists, so the first executeBindings sees bit 0x2
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full refresh. It is the only bit that sets the click listener, and
            // it also falls inside the 0x3 mask, so every view value is reapplied.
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
        // Only BR.item is accepted. Any other id leaves the state unchanged and returns false.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item. A later setItem does not re-register the click
            // listener, because that step is tied to 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        int itemDrillDownInfoArrowImageColor = 0;
        float itemDrillDownInfoValueSize = 0;
        java.lang.String itemDrillDownInfoValue = null;
        int itemDrillDownInfoTitleStyle = 0;
        int itemDrillDownInfoValueStyle = 0;
        int itemDrillDownInfoValueColor = 0;
        int itemDrillDownInfoTitleColor = 0;
        float itemDrillDownInfoTitleSize = 0;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem item = mItem;
        java.lang.String itemDrillDownInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read getRoot().getContext().getResources()
            android.content.res.Resources resources = getRoot().getContext().getResources();
            li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo itemDrillDownInfo = null;

            if (item != null) {
                // read item.drillDownInfo
                itemDrillDownInfo = item.getDrillDownInfo();
            }

            // When the item or its drill-down info is null, the views receive null text and zero
            // for sizes, colors and styles.
            if (itemDrillDownInfo != null) {
                itemDrillDownInfoTitleColor = itemDrillDownInfo.getTitleColor();
                itemDrillDownInfoTitleSize = itemDrillDownInfo.getTitleSize(resources);
                itemDrillDownInfoArrowImageColor = itemDrillDownInfo.getArrowImageColor();
                itemDrillDownInfoValueStyle = itemDrillDownInfo.getValueStyle();
                itemDrillDownInfoValueSize = itemDrillDownInfo.getValueSize(resources);
                itemDrillDownInfoValue = itemDrillDownInfo.getValue();
                itemDrillDownInfoTitleStyle = itemDrillDownInfo.getTitleStyle();
                itemDrillDownInfoValueColor = itemDrillDownInfo.getValueColor();
                itemDrillDownInfoTitle = itemDrillDownInfo.getTitle();
            }
        }
        // The listener is set once per full invalidate and not on item changes. The callback looks
        // up mItem itself when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.nextArrow, itemDrillDownInfoArrowImageColor);
            TextViewBindingAdapter.setText(this.title, itemDrillDownInfoTitle);
            // With COMPLEX_UNIT_PX the size from getTitleSize is taken as raw pixels. For example,
            // 42f draws 42 px text whatever the screen density.
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, itemDrillDownInfoTitleSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, itemDrillDownInfoTitleStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, itemDrillDownInfoTitleColor, null, null);
            TextViewBindingAdapter.setText(this.value, itemDrillDownInfoValue);
            this.value.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, itemDrillDownInfoValueSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.value, itemDrillDownInfoValueStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.value, itemDrillDownInfoValueColor, null, null);
        }
    }
    /**
     * sourceId is not checked because this binding registers a single callback, id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchDrillDownItem item = mItem;



        // mItem is read at click time, so a click with no item set does nothing instead of
        // throwing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onDrillDownItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    }
