/*
 * Keeps the price-search views in step with two bound variables. SearchPriceInfo drives the text,
 * sizes, typefaces, colors and backgrounds, while SearchPriceItem supplies the min and max price
 * LiveData strings and receives user events. A five-bit dirty mask records which inputs changed;
 * setters and LiveData observers set bits, and executeBindings clears the mask under the lock and
 * reapplies only the groups whose bits were set. Edits in either EditText flow back through the
 * two inverse listeners into the LiveData, and editor-action and focus events reach
 * SearchPriceItem handlers by source id. The invalidateAll bit is also what installs the
 * listeners, so the constructor ends by calling invalidateAll.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;
import li.yapp.sdk.generated.callback.OnEditorActionListener;
import li.yapp.sdk.generated.callback.OnFocusChangeListener;

public class ItemValviLiaSearchPriceBindingImpl extends ItemValviLiaSearchPriceBinding implements OnEditorActionListener.Listener, OnFocusChangeListener.Listener {

    /**
     * Editor-action source id 2, attached to maxPrice only.
     */
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback3;
    /**
     * Focus source id 3 belongs to maxPrice and id 1 (mCallback1) to minPrice;
     * _internalCallbackOnFocusChange switches on these ids.
     */
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback5;
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback1;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers: edited text is written back to priceItem
    public final InverseBindingListener maxPriceCallback = new InverseBindingListener() {
        // Pushes the current maxPrice text into priceItem.maxPrice; when priceItem or its LiveData
        // is null the edit is dropped. A value change on that LiveData can then mark flag 0x2
        // through onFieldChange and schedule a rebind of maxPrice.
        @Override
        public void onChange() {
            // Inverse of priceItem.maxPrice.getValue()
            //         is priceItem.maxPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(maxPrice);
            // localize variables for thread safety
            // priceItem != null
            boolean priceItemJavaLangObjectNull = false;
            // priceItem.maxPrice
            MutableLiveData<java.lang.String> priceItemMaxPrice = null;
            // priceItem
            SearchPriceItem priceItem = mPriceItem;

            priceItemJavaLangObjectNull = (priceItem) != (null);
            if (priceItemJavaLangObjectNull) {

                priceItemMaxPrice = priceItem.getMaxPrice();

                if (priceItemMaxPrice != null) {
                    priceItemMaxPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as maxPriceCallback for the minPrice field; a null priceItem or a null
     * LiveData drops the edit.
     */
    public final InverseBindingListener minPriceCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of priceItem.minPrice.getValue()
            //         is priceItem.minPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(minPrice);
            // localize variables for thread safety
            // priceItem
            SearchPriceItem priceItem = mPriceItem;
            // priceItem != null
            boolean priceItemJavaLangObjectNull = false;
            // priceItem.minPrice
            MutableLiveData<java.lang.String> priceItemMinPrice = null;

            priceItemJavaLangObjectNull = (priceItem) != (null);
            if (priceItemJavaLangObjectNull) {

                priceItemMinPrice = priceItem.getMinPrice();

                if (priceItemMinPrice != null) {
                    priceItemMinPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings gathers nine views into an array by binding index, and the private constructor
     * casts each slot into its field.
     */
    public ItemValviLiaSearchPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemValviLiaSearchPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slots 0 and 1 for the minPrice and maxPrice LiveData,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The views were located by their layout tags during mapBindings; the tags are cleared
        // once the references are held.
        this.maxPrice.setTag(null);
        this.maxPriceBackground.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.minPrice.setTag(null);
        this.minPriceBackground.setTag(null);
        this.minPriceLabel.setTag(null);
        this.priceContainer.setTag(null);
        this.range.setTag(null);
        this.title.setTag(null);
        // Lets bind(view) later find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 2);
        mCallback5 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 3);
        mCallback1 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Only bit 0x10 is set, but every group mask (0x14,
                // 0x1b, 0x19, 0x1a, 0x10) contains 0x10, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.priceInfo == variableId) {
            setPriceInfo((SearchPriceInfo) variable);
        }
        else if (BR.priceItem == variableId) {
            setPriceItem((SearchPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceInfo(SearchPriceInfo PriceInfo) {
        // Only the flag update is synchronized; the field itself is written before the lock is
        // taken.
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x4 selects the styling group, which is checked with mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }
    @Override
    public void setPriceItem(SearchPriceItem PriceItem) {
        this.mPriceItem = PriceItem;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x19 and 0x1a, so a new item re-reads both LiveData values
            // and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 for minPrice
        // and 1 for maxPrice. Returning true asks the base to rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePriceItemMinPrice((MutableLiveData) object, fieldId);
            case 1 :
                return onChangePriceItemMaxPrice((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceItemMinPrice(MutableLiveData<java.lang.String> PriceItemMinPrice, int fieldId) {
        // Only BR._all marks minPrice dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceItemMaxPrice(MutableLiveData<java.lang.String> PriceItemMaxPrice, int fieldId) {
        // Same rule as the minPrice handler, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo priceInfo = mPriceInfo;
        li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem priceItem = mPriceItem;
        android.graphics.drawable.Drawable priceInfoPriceBackground = null;
        float priceInfoSectionSize = 0f;
        int priceInfoAppearanceSectionStyle = 0;
        java.lang.String priceInfoSectionName = null;
        float priceInfoPriceTextSize = 0f;
        java.lang.String priceItemMaxPriceGetValue = null;
        int priceInfoAppearanceRangeColor = 0;
        java.lang.String priceItemMinPriceGetValue = null;
        int priceInfoAppearancePriceTextStyle = 0;
        MutableLiveData<java.lang.String> priceItemMinPrice = null;
        MutableLiveData<java.lang.String> priceItemMaxPrice = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent.Price priceInfoAppearance = null;
        int priceInfoAppearancePriceTextColor = 0;
        int priceInfoAppearanceSectionColor = 0;

        // 0x14 is priceInfo (0x4) or invalidateAll (0x10). With a null priceInfo or appearance,
        // the defaults stay: null strings and drawable, 0 sizes, colors and styles.
        if ((dirtyFlags & 0x14L) != 0) {

                // The sizes and the background drawable are computed from Resources by the
                // priceInfo getters.
                Resources resources = getRoot().getContext().getResources();

                if (priceInfo != null) {
                    // read priceInfo.sectionName
                    priceInfoSectionName = priceInfo.getSectionName();
                    // read priceInfo.appearance
                    priceInfoAppearance = priceInfo.getAppearance();
                    // read priceInfo.getPriceBackground(getRoot().getContext().getResources())
                    priceInfoPriceBackground = priceInfo.getPriceBackground(resources);
                    // read priceInfo.getSectionSize(getRoot().getContext().getResources())
                    priceInfoSectionSize = priceInfo.getSectionSize(resources);
                    // read priceInfo.getPriceTextSize(getRoot().getContext().getResources())
                    priceInfoPriceTextSize = priceInfo.getPriceTextSize(resources);
                }


                if (priceInfoAppearance != null) {
                    // read priceInfo.appearance.rangeColor
                    priceInfoAppearanceRangeColor = priceInfoAppearance.getRangeColor();
                    // read priceInfo.appearance.priceTextColor
                    priceInfoAppearancePriceTextColor = priceInfoAppearance.getPriceTextColor();
                    // read priceInfo.appearance.sectionStyle
                    priceInfoAppearanceSectionStyle = priceInfoAppearance.getSectionStyle();
                    // read priceInfo.appearance.priceTextStyle
                    priceInfoAppearancePriceTextStyle = priceInfoAppearance.getPriceTextStyle();
                    // read priceInfo.appearance.sectionColor
                    priceInfoAppearanceSectionColor = priceInfoAppearance.getSectionColor();
                }
        }
        // 0x1b is 0x1 + 0x2 + 0x8 + 0x10, meaning either LiveData, the item, or invalidateAll.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // 0x19 is minPrice (0x1), priceItem (0x8) or invalidateAll (0x10).
                    if ((dirtyFlags & 0x19L) != 0) {

                        if (priceItem != null) {
                            // read priceItem.minPrice
                            priceItemMinPrice = priceItem.getMinPrice();
                        }
                        // Points slot 0 at the current LiveData, or at none when it is null, so a
                        // replaced priceItem stops feeding this binding.
                        updateLiveDataRegistration(0, priceItemMinPrice);


                        if (priceItemMinPrice != null) {
                            // read priceItem.minPrice.getValue()
                            priceItemMinPriceGetValue = priceItemMinPrice.getValue();
                        }
                    }
                    // 0x1a is maxPrice (0x2), priceItem (0x8) or invalidateAll (0x10).
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (priceItem != null) {
                            // read priceItem.maxPrice
                            priceItemMaxPrice = priceItem.getMaxPrice();
                        }
                        // Re-points slot 1 at the current maxPrice LiveData, or at none when it is
                        // null.
                        updateLiveDataRegistration(1, priceItemMaxPrice);


                        if (priceItemMaxPrice != null) {
                            // read priceItem.maxPrice.getValue()
                            priceItemMaxPriceGetValue = priceItemMaxPrice.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // For example, a maxPrice change sets only 0x2: 0x1a matches here, but 0x14 and 0x19
            // do not, so the styling and minPrice stay untouched.
            TextViewBindingAdapter.setText(this.maxPrice, priceItemMaxPriceGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The size is taken as raw pixels, so the size getters on priceInfo must return pixel
            // values.
            this.maxPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.maxPrice, priceInfoAppearancePriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPrice, priceInfoAppearancePriceTextColor, null, null);
            // Both price backgrounds receive the one drawable returned by getPriceBackground.
            this.maxPriceBackground.setBackground(priceInfoPriceBackground);
            this.maxPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.maxPriceLabel, priceInfoAppearancePriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.maxPriceLabel, priceInfoAppearancePriceTextColor, null, null);
            this.minPrice.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setTextStyleHint(this.minPrice, priceInfoAppearancePriceTextStyle, null, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPrice, priceInfoAppearancePriceTextColor, null, null);
            this.minPriceBackground.setBackground(priceInfoPriceBackground);
            this.minPriceLabel.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.minPriceLabel, priceInfoAppearancePriceTextStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.minPriceLabel, priceInfoAppearancePriceTextColor, null, null);
            this.range.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoPriceTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.range, priceInfoAppearancePriceTextStyle);
            // The range text uses the price size and style but takes rangeColor instead of
            // priceTextColor.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.range, priceInfoAppearanceRangeColor, null, null);

            // The title uses the section values (name, size, style, color), not the price ones.
            TextViewBindingAdapter.setText(this.title, priceInfoSectionName);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, priceInfoSectionSize);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, priceInfoAppearanceSectionStyle);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, priceInfoAppearanceSectionColor, null, null);
        }
        // Runs only on invalidateAll, so the listeners are attached once unless invalidateAll is
        // called again.
        if ((dirtyFlags & 0x10L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.maxPrice, mCallback3);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.maxPrice, mCallback5);
            // The text watcher calls maxPriceCallback when the text changes, writing it back to
            // priceItem.maxPrice.
            TextViewBindingAdapter.setTextWatcher(this.maxPrice, null, null, null, maxPriceCallback);
            // minPrice gets a focus listener and a text watcher but no editor-action listener.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.minPrice, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.minPrice, null, null, null, minPriceCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on 0x1, 0x8 or 0x10; a null LiveData or a null value sets null text on
            // minPrice.
            TextViewBindingAdapter.setText(this.minPrice, priceItemMinPriceGetValue);
        }
    }
    /**
     * Only maxPrice has an editor-action listener, so sourceId is not checked. Returns the
     * handler's result, or false when no priceItem is bound, which leaves the action unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // priceItem
        SearchPriceItem priceItem = mPriceItem;



        // priceItem != null
        boolean priceItemJavaLangObjectNull = false;
        // priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1)
        boolean priceItemOnMaxPriceEditorActionMaxPriceId = false;



        priceItemJavaLangObjectNull = (priceItem) != (null);
        if (priceItemJavaLangObjectNull) {




            priceItemOnMaxPriceEditorActionMaxPriceId = priceItem.onMaxPriceEditorAction(callbackArg_0, callbackArg_1);
        return priceItemOnMaxPriceEditorActionMaxPriceId;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // Source id 1 is minPrice (mCallback1) and id 3 is maxPrice (mCallback5); any other id
        // does nothing. callbackArg_1 is the new focus state, and nothing is called when priceItem
        // is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // priceItem != null
                boolean priceItemJavaLangObjectNull = false;
                // priceItem
                SearchPriceItem priceItem = mPriceItem;



                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {




                    priceItem.onMinPriceFocusChange(callbackArg_1);
                }
}
                break;
            case 3: {
                // localize variables for thread safety
                // priceItem != null
                boolean priceItemJavaLangObjectNull = false;
                // priceItem
                SearchPriceItem priceItem = mPriceItem;



                priceItemJavaLangObjectNull = (priceItem) != (null);
                if (priceItemJavaLangObjectNull) {




                    priceItem.onMaxPriceFocusChange(callbackArg_1);
                }
}
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): priceItem.minPrice
        flag 1 (0x2L): priceItem.maxPrice
        flag 2 (0x4L): priceInfo
        flag 3 (0x8L): priceItem
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
