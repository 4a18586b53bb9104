/*
 * Binds a shop-list card layout to a YLShopListCardViewModel. It sets the shop name, address,
 * distance and description text, their text colors, the card and outer background colors, and the
 * visibility of the favorite area. Each observed LiveData owns one bit of mDirtyFlags, and
 * LiveData callbacks arrive through onFieldChange and set that bit, while setViewModel and
 * invalidateAll set the two high bits. executeBindings then takes and clears the flags, re-reads
 * and re-registers only the LiveData behind set bits, and writes the results into the views. The
 * color LiveData live inside the designConfig value, so a new DesignConfig also refreshes all six
 * colors.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

/**
 * Local field ids 0 to 11 follow the order of the cases in onFieldChange, and bit 1<<id in
 * mDirtyFlags marks that field dirty. Bit 0x1000 marks a new view model and bit 0x2000 a full
 * refresh.
 */
public class CardShopListBindingImpl extends CardShopListBinding {

    /**
     * Views that have an id but no bound expression, each mapped to its slot in the bindings array
     * so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * FrameLayout taken from slot 1 of the bindings array; its only binding is the design
     * backgroundColor.
     */
    public final FrameLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2000.
     * Because 0x2000 lies in every mask used by executeBindings, the first pass still writes every
     * view.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 line up with the casts in the private constructor: 7 and 8 become
        // RelativeLayouts, 9 the ImageView and 10 the YLLottieSwitchView.
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.shop_location_container, 8);
        sViewsWithIds.put(R.id.favorite_square_image, 9);
        sViewsWithIds.put(R.id.favorite_image, 10);
    }

    public CardShopListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array: slots 0 to 6 hold views with expressions, and
        // slots 7 to 10 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CardShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, one per LiveData handled in onFieldChange.
        // The view arguments must stay in the order the base constructor expects.
        super(bindingComponent, root, 12
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[6]
                , (YLLottieSwitchView) bindings[10]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.card.setTag(null);
        this.favoriteContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, leaving only the full-refresh bit. executeBindings still treats
        // every field as dirty, because each of its masks includes 0x2000.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single LiveData bit, means executeBindings still has views to
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. For any other id nothing is stored, and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((YLShopListCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(YLShopListCardViewModel ViewModel) {
        // The field is written before the flag, so the rebind reads the new view model. A null
        // view model leaves every LiveData reference null in executeBindings, which unregisters
        // all twelve fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is in every mask in executeBindings, so a new view model re-reads and
            // re-registers all twelve LiveData.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case must stay matched to those calls. Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDesignConfigShopAddressColor((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelShopDistance((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelDesignConfigShopDistanceColor((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelDesignConfigBackgroundColor((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelDesignConfig((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelDesignConfigContentBackgroundColor((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelDesignConfigShopDescriptionColor((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelShowFavorite((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelDesignConfigShopNameColor((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelShopName((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelShopAddress((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelShopDescription((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigShopAddressColor(MutableLiveData ViewModelDesignConfigShopAddressColor, int fieldId) {
        // LiveData changes are reported with BR._all. Only then is bit 0x1 set and true returned,
        // which lets the base class schedule a rebind. Each handler below does the same for its
        // own bit, 0x2 through 0x800.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopDistance(MutableLiveData ViewModelShopDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigShopDistanceColor(MutableLiveData ViewModelDesignConfigShopDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigBackgroundColor(MutableLiveData ViewModelDesignConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfig(MutableLiveData ViewModelDesignConfig, int fieldId) {
        // Bit 0x10 is in all six color masks, so a new DesignConfig value makes executeBindings
        // fetch every color LiveData from it again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigContentBackgroundColor(MutableLiveData ViewModelDesignConfigContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigShopDescriptionColor(MutableLiveData ViewModelDesignConfigShopDescriptionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowFavorite(MutableLiveData ViewModelShowFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDesignConfigShopNameColor(MutableLiveData ViewModelDesignConfigShopNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopName(MutableLiveData ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopAddress(MutableLiveData ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopDescription(MutableLiveData ViewModelShopDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a LiveData change that arrives while the
        // views are being written sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, and each view write below is guarded by the same mask as the
        // read that fills its value. A value that was not re-read in this pass is therefore never
        // written.
        LiveData<YLShopListCardViewModel.DesignConfig> viewModelDesignConfig = null;
        YLShopListCardViewModel.DesignConfig viewModelDesignConfigValue = null;
        LiveData<Integer> viewModelDesignConfigShopAddressColor = null;
        java.lang.Integer viewModelDesignConfigShopAddressColorGetValue = null;
        LiveData<String> viewModelShopName = null;
        LiveData<String> viewModelShopAddress = null;
        java.lang.Integer viewModelShowFavoriteGetValue = null;
        java.lang.Integer viewModelDesignConfigShopNameColorGetValue = null;
        LiveData<Integer> viewModelDesignConfigShopDistanceColor = null;
        LiveData<Integer> viewModelShowFavorite = null;
        java.lang.Integer viewModelDesignConfigContentBackgroundColor1GetValue = null;
        java.lang.String viewModelShopNameGetValue = null;
        YLShopListCardViewModel viewModel = mViewModel;
        java.lang.String viewModelShopAddressGetValue = null;
        LiveData<String> viewModelShopDistance = null;
        java.lang.String viewModelShopDistance1GetValue = null;
        LiveData<String> viewModelShopDescription = null;
        LiveData<Integer> viewModelDesignConfigBackgroundColor = null;
        LiveData<Integer> viewModelDesignConfigShopDescriptionColor = null;
        LiveData<Integer> viewModelDesignConfigContentBackgroundColor = null;
        LiveData<Integer> viewModelDesignConfigShopNameColor = null;
        java.lang.Integer viewModelDesignConfigShopDistanceColor1GetValue = null;
        java.lang.Integer viewModelDesignConfigBackgroundColor1GetValue = null;
        java.lang.Integer viewModelDesignConfigShopDescriptionColorGetValue = null;
        java.lang.String viewModelShopDescription1GetValue = null;

        // 0x3fff covers all twelve LiveData bits plus the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: the shopDistance LiveData emits, onFieldChange case 1 sets 0x2, and 0x2 &
            // 0x3002 is non-zero. Only this block and the shopDistance setText then run.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDistance
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    // Points local field 1 at the current LiveData and drops any observer on a
                    // previous one; with no view model it receives null.
                    updateLiveDataRegistration(1, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.shopDistance.getValue()
                        viewModelShopDistance1GetValue = viewModelShopDistance.getValue();
                    }
            }
            // 0x317d is the designConfig bit 0x10 plus every color bit it contains (0x1, 0x4, 0x8,
            // 0x20, 0x40, 0x100). A change in any nested color therefore re-reads designConfig to
            // reach that color's LiveData.
            if ((dirtyFlags & 0x317dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.designConfig
                        viewModelDesignConfig = viewModel.getDesignConfig();
                    }
                    updateLiveDataRegistration(4, viewModelDesignConfig);


                    if (viewModelDesignConfig != null) {
                        // read viewModel.designConfig.getValue()
                        viewModelDesignConfigValue = viewModelDesignConfig.getValue();
                    }


                // Each color mask pairs its own bit with 0x10. For example, a new DesignConfig
                // sets 0x10, which matches all six masks, so all six color LiveData are taken from
                // the new value and re-registered.
                if ((dirtyFlags & 0x3011L) != 0) {

                        // A null DesignConfig leaves this LiveData null, which unregisters field 0
                        // and later unboxes to color 0.
                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.shopAddressColor
                            viewModelDesignConfigShopAddressColor = viewModelDesignConfigValue.getShopAddressColor();
                        }
                        updateLiveDataRegistration(0, viewModelDesignConfigShopAddressColor);


                        if (viewModelDesignConfigShopAddressColor != null) {
                            // read viewModel.designConfig.shopAddressColor.getValue()
                            viewModelDesignConfigShopAddressColorGetValue = viewModelDesignConfigShopAddressColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3014L) != 0) {

                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.shopDistanceColor
                            viewModelDesignConfigShopDistanceColor = viewModelDesignConfigValue.getShopDistanceColor();
                        }
                        updateLiveDataRegistration(2, viewModelDesignConfigShopDistanceColor);


                        if (viewModelDesignConfigShopDistanceColor != null) {
                            // read viewModel.designConfig.shopDistanceColor.getValue()
                            viewModelDesignConfigShopDistanceColor1GetValue = viewModelDesignConfigShopDistanceColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3018L) != 0) {

                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.backgroundColor
                            viewModelDesignConfigBackgroundColor = viewModelDesignConfigValue.getBackgroundColor();
                        }
                        updateLiveDataRegistration(3, viewModelDesignConfigBackgroundColor);


                        if (viewModelDesignConfigBackgroundColor != null) {
                            // read viewModel.designConfig.backgroundColor.getValue()
                            viewModelDesignConfigBackgroundColor1GetValue = viewModelDesignConfigBackgroundColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3030L) != 0) {

                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.contentBackgroundColor
                            viewModelDesignConfigContentBackgroundColor = viewModelDesignConfigValue.getContentBackgroundColor();
                        }
                        updateLiveDataRegistration(5, viewModelDesignConfigContentBackgroundColor);


                        if (viewModelDesignConfigContentBackgroundColor != null) {
                            // read viewModel.designConfig.contentBackgroundColor.getValue()
                            viewModelDesignConfigContentBackgroundColor1GetValue = viewModelDesignConfigContentBackgroundColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3050L) != 0) {

                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.shopDescriptionColor
                            viewModelDesignConfigShopDescriptionColor = viewModelDesignConfigValue.getShopDescriptionColor();
                        }
                        updateLiveDataRegistration(6, viewModelDesignConfigShopDescriptionColor);


                        if (viewModelDesignConfigShopDescriptionColor != null) {
                            // read viewModel.designConfig.shopDescriptionColor.getValue()
                            viewModelDesignConfigShopDescriptionColorGetValue = viewModelDesignConfigShopDescriptionColor.getValue();
                        }
                }
                if ((dirtyFlags & 0x3110L) != 0) {

                        if (viewModelDesignConfigValue != null) {
                            // read viewModel.designConfig.shopNameColor
                            viewModelDesignConfigShopNameColor = viewModelDesignConfigValue.getShopNameColor();
                        }
                        updateLiveDataRegistration(8, viewModelDesignConfigShopNameColor);


                        if (viewModelDesignConfigShopNameColor != null) {
                            // read viewModel.designConfig.shopNameColor.getValue()
                            viewModelDesignConfigShopNameColorGetValue = viewModelDesignConfigShopNameColor.getValue();
                        }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFavorite
                        viewModelShowFavorite = viewModel.getShowFavorite();
                    }
                    updateLiveDataRegistration(7, viewModelShowFavorite);


                    if (viewModelShowFavorite != null) {
                        // read viewModel.showFavorite.getValue()
                        viewModelShowFavoriteGetValue = viewModelShowFavorite.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(9, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.getValue()
                        viewModelShopNameGetValue = viewModelShopName.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(10, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.getValue()
                        viewModelShopAddressGetValue = viewModelShopAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDescription
                        viewModelShopDescription = viewModel.getShopDescription();
                    }
                    updateLiveDataRegistration(11, viewModelShopDescription);


                    if (viewModelShopDescription != null) {
                        // read viewModel.shopDescription.getValue()
                        viewModelShopDescription1GetValue = viewModelShopDescription.getValue();
                    }
            }
        }
        // Views are written only after all reads finish. Every Integer passes through safeUnbox,
        // which turns null into 0.
        if ((dirtyFlags & 0x3030L) != 0) {

            // The card takes contentBackgroundColor, while the FrameLayout below takes
            // backgroundColor.
            this.card.setCardBackgroundColor(ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColor1GetValue));
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The Integer is used directly as a View visibility constant; null unboxes to 0, which
            // equals View.VISIBLE.
            this.favoriteContainer.setVisibility(ViewDataBinding.safeUnbox(viewModelShowFavoriteGetValue));
        }
        if ((dirtyFlags & 0x3018L) != 0) {

            // A new ColorDrawable is built on each pass where 0x3018 matches: a change of
            // backgroundColor, of designConfig, of the view model, or a full refresh.
            this.mboundView0.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(viewModelDesignConfigBackgroundColor1GetValue)));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.shopAddress, viewModelShopAddressGetValue);
        }
        if ((dirtyFlags & 0x3011L) != 0) {

            // The two trailing nulls are passed straight to the Kotlin adapter; only the color
            // argument comes from the view model.
            TextViewBindingAdapterKt.setTextColor(this.shopAddress, ViewDataBinding.safeUnbox(viewModelDesignConfigShopAddressColorGetValue), null, null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            TextViewBindingAdapter.setText(this.shopDescription, viewModelShopDescription1GetValue);
        }
        if ((dirtyFlags & 0x3050L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDescription, ViewDataBinding.safeUnbox(viewModelDesignConfigShopDescriptionColorGetValue), null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistance1GetValue);
        }
        if ((dirtyFlags & 0x3014L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopDistance, ViewDataBinding.safeUnbox(viewModelDesignConfigShopDistanceColor1GetValue), null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x3110L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.shopName, ViewDataBinding.safeUnbox(viewModelDesignConfigShopNameColorGetValue), null, null);
        }
    }
}
