/*
 * Keeps the views of a shop detail card in step with a view model whose fields are LiveData,
 * including a design config whose colors are LiveData too. Each observed LiveData owns one of
 * sixteen local slots and one bit of mDirtyFlags, and setViewModel and invalidateAll set the two
 * top bits. A change notification reaches onFieldChange, which sets the slot's bit and reports the
 * binding dirty. executeBindings then takes and clears the bits under the lock, re-reads only the
 * values whose masks those bits hit, re-registers those LiveData in their slots, and writes texts,
 * colors, backgrounds and visibilities to the views.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds a layout of 21 mapped views: it hands most of them to CardShopDetailBinding through the
 * super call, keeps the FrameLayout at index 2 for itself, and holds all the update logic that
 * moves values from the view model into the views.
 */
public class CardShopDetailBindingImpl extends CardShopDetailBinding {

    /**
     * Maps the resource ids of views that no binding expression writes to fixed indexes 12 to 20
     * of the array that mapBindings fills; indexes 0 to 11 are absent from this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The index given to each id here has to match the cast in the private constructor:
        // bindings[12] is cast to NestedScrollView and bindings[20] to ComposeView, so moving an
        // id to another index breaks those casts at runtime.
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.slide_bar_container, 13);
        sViewsWithIds.put(R.id.top_container, 14);
        sViewsWithIds.put(R.id.info_container, 15);
        sViewsWithIds.put(R.id.shop_location_container, 16);
        sViewsWithIds.put(R.id.favorite_square_image, 17);
        sViewsWithIds.put(R.id.favorite_image, 18);
        sViewsWithIds.put(R.id.shop_tag_container, 19);
        sViewsWithIds.put(R.id.route_button, 20);
    }
    /**
     * The FrameLayout found at bindings[2], which only this class holds; executeBindings paints
     * its background with the design config's background color.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks the inflated tree into an array of 21 entries, one for each index from 0
     * to 20, and the private constructor takes every view from that array.
     */
    public CardShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of LiveData slots, numbered 0 to 15, used by
        // updateLiveDataRegistration and onFieldChange. The views follow in the order the base
        // constructor declares them, so this argument list and the casts must change together.
        super(bindingComponent, root, 16
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Removes the tags that mapBindings used to locate these views, before setRootTag marks
        // the root as owned by this binding.
        this.card.setTag(null);
        this.detailContainer.setTag(null);
        this.favoriteContainer.setTag(null);
        this.imageList.setTag(null);
        // Assigned here, after the super call, because the base class has no field for this view.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        this.progressContainer.setTag(null);
        this.shopAddress.setTag(null);
        this.shopDescription.setTag(null);
        this.shopDistance.setTag(null);
        this.shopName.setTag(null);
        this.slideBar.setTag(null);
        // Ties the root view to this binding so that a later lookup from the view returns this
        // object.
        setRootTag(root);
        // Replaces the field's all-ones start value with the invalidateAll bit alone. The first
        // pass therefore runs every block; with no view model set yet, every LiveData reads as
        // null and each view receives the null-case value, 0 for colors and visibilities and null
        // for texts.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs into the flags. Every mask in executeBindings contains bit 17
     * (0x20000), so this one bit already selects every read and every write, and any other pending
     * bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Asks the base class to schedule a pass of executeBindings instead of writing the views
        // here.
        requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded until the next executeBindings clears the
     * flags; it reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id leaves the binding unchanged and returns false,
     * telling the caller the variable does not belong to this layout; a wrong object type for
     * viewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 16, which every read mask contains. As a result every
     * LiveData is fetched again from the new model and re-registered in its slot, replacing the
     * observers on the old model's LiveData. Passing null makes the next pass read null
     * everywhere.
     */
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells anything observing this binding that viewModel changed; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot that executeBindings
     * passed to updateLiveDataRegistration, so the numbers here and there must stay equal: slot 4
     * is imageListVisibility in both places. A slot outside 0 to 15 returns false and marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigShopAddressColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigShopDistanceColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigBackgroundColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigContentBackgroundColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelImageListVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowFavorite((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDesignConfigSlideBarColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelShopDescription((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShopDistance((MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDesignConfig((MutableLiveData<li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel.DesignConfig>) object, fieldId);
            case 11 :
                return onChangeViewModelDesignConfigShopDescriptionColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDetailVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelDesignConfigShopNameColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelShopName((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShopAddress((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the id a LiveData change arrives with; returning
     * true reports the binding as dirty. Each handler down to onChangeViewModelShopAddress follows
     * this same pattern, and slot n sets bit 1 shifted left by n, so slot 15 sets 0x8000.
     */
    private boolean onChangeViewModelDesignConfigShopAddressColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigShopAddressColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopDistanceColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigShopDistanceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigBackgroundColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigContentBackgroundColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigContentBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageListVisibility(MutableLiveData<java.lang.Integer> ViewModelImageListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(MutableLiveData<java.lang.Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFavorite(MutableLiveData<java.lang.Integer> ViewModelShowFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigSlideBarColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigSlideBarColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDescription(MutableLiveData<java.lang.String> ViewModelShopDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopDistance(MutableLiveData<java.lang.String> ViewModelShopDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The designConfig bit 0x400 is part of every design-color mask in executeBindings, so a new
     * DesignConfig object causes all seven color LiveData to be fetched again from it.
     */
    private boolean onChangeViewModelDesignConfig(MutableLiveData<li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel.DesignConfig> ViewModelDesignConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopDescriptionColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigShopDescriptionColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailVisibility(MutableLiveData<java.lang.Integer> ViewModelDetailVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesignConfigShopNameColor(MutableLiveData<java.lang.Integer> ViewModelDesignConfigShopNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(MutableLiveData<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopAddress(MutableLiveData<java.lang.String> ViewModelShopAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads and re-registers LiveData for each dirty mask, and the
     * second writes views under the same masks. Each mask is the two top bits 0x30000 plus the
     * bits of the LiveData that a value depends on, so a view is touched only when its source, its
     * parent config, the model, or invalidateAll changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads mViewModel once, so every block in this pass uses the same model.
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel viewModel = mViewModel;
        // Each local starts as null or 0 and keeps that value when its block is skipped. Because
        // the write phase repeats the read masks exactly, no view receives a value that its block
        // did not compute in this pass.
        LiveData viewModelImageListVisibility = null;
        java.lang.Integer viewModelImageListVisibilityGetValue = null;
        int viewModelImageListVisibilityGetValue1 = 0;
        LiveData viewModelProgressVisibility = null;
        java.lang.Integer viewModelProgressVisibilityGetValue = null;
        int viewModelProgressVisibilityGetValue1 = 0;
        LiveData viewModelShowFavorite = null;
        java.lang.Integer viewModelShowFavoriteGetValue = null;
        int viewModelShowFavoriteGetValue1 = 0;
        LiveData viewModelShopDescription = null;
        java.lang.String viewModelShopDescriptionGetValue = null;
        LiveData viewModelShopDistance = null;
        java.lang.String viewModelShopDistanceGetValue = null;
        LiveData viewModelDesignConfig1 = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel.DesignConfig viewModelDesignConfigGetValue = null;
        LiveData viewModelDesignConfigShopAddressColor = null;
        java.lang.Integer viewModelDesignConfigShopAddressColorGetValue = null;
        int viewModelDesignConfigShopAddressColorGetValue1 = 0;
        LiveData viewModelDesignConfigShopDistanceColor = null;
        java.lang.Integer viewModelDesignConfigShopDistanceColorGetValue = null;
        int viewModelDesignConfigShopDistanceColorGetValue1 = 0;
        LiveData viewModelDesignConfigBackgroundColor = null;
        java.lang.Integer viewModelDesignConfigBackgroundColorGetValue = null;
        int viewModelDesignConfigBackgroundColorGetValue1 = 0;
        LiveData viewModelDesignConfigContentBackgroundColor = null;
        java.lang.Integer viewModelDesignConfigContentBackgroundColorGetValue = null;
        int viewModelDesignConfigContentBackgroundColorGetValue1 = 0;
        LiveData viewModelDesignConfigSlideBarColor = null;
        java.lang.Integer viewModelDesignConfigSlideBarColorGetValue = null;
        int viewModelDesignConfigSlideBarColorGetValue1 = 0;
        LiveData viewModelDesignConfigShopDescriptionColor = null;
        java.lang.Integer viewModelDesignConfigShopDescriptionColorGetValue = null;
        int viewModelDesignConfigShopDescriptionColorGetValue1 = 0;
        LiveData viewModelDesignConfigShopNameColor = null;
        java.lang.Integer viewModelDesignConfigShopNameColorGetValue = null;
        int viewModelDesignConfigShopNameColorGetValue1 = 0;
        LiveData viewModelDetailVisibility = null;
        java.lang.Integer viewModelDetailVisibilityGetValue = null;
        int viewModelDetailVisibilityGetValue1 = 0;
        LiveData viewModelShopName = null;
        java.lang.String viewModelShopNameGetValue = null;
        LiveData viewModelShopAddress = null;
        java.lang.String viewModelShopAddressGetValue = null;

        // Copying and zeroing the flags under the lock means a LiveData that changes while the
        // views are being written sets fresh bits, which lead to another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ffff covers all eighteen bits, so the whole read phase is skipped when nothing is
        // pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Example: imageListVisibility emits and onFieldChange(4) sets 0x10. Since 0x10 &
            // 0x30010 is nonzero, this block runs, while blocks such as 0x38000 are skipped and
            // shopAddress is left untouched.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageListVisibility
                        viewModelImageListVisibility = viewModel.getImageListVisibility();
                    }
                    // Registering in slot 4 keeps this LiveData observed. With a null model the
                    // null argument clears the slot, and a different LiveData object replaces the
                    // previous observer.
                    updateLiveDataRegistration(4, viewModelImageListVisibility);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                    // that null into 0, which setVisibility treats as View.VISIBLE.
                    if (viewModelImageListVisibility != null) {
                        // read viewModel.imageListVisibility.getValue()
                        viewModelImageListVisibilityGetValue = (java.lang.Integer) viewModelImageListVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageListVisibility.getValue())
                    viewModelImageListVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageListVisibilityGetValue);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        viewModelProgressVisibilityGetValue = (java.lang.Integer) viewModelProgressVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                    viewModelProgressVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue);
            }
            // The showFavorite value is an Integer that goes straight to
            // favoriteContainer.setVisibility, not a boolean.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFavorite
                        viewModelShowFavorite = viewModel.getShowFavorite();
                    }
                    updateLiveDataRegistration(6, viewModelShowFavorite);


                    if (viewModelShowFavorite != null) {
                        // read viewModel.showFavorite.getValue()
                        viewModelShowFavoriteGetValue = (java.lang.Integer) viewModelShowFavorite.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFavorite.getValue())
                    viewModelShowFavoriteGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteGetValue);
            }
            // Strings are not unboxed: a null description stays null and goes to
            // TextViewBindingAdapter.setText unchanged.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDescription
                        viewModelShopDescription = viewModel.getShopDescription();
                    }
                    updateLiveDataRegistration(8, viewModelShopDescription);


                    if (viewModelShopDescription != null) {
                        // read viewModel.shopDescription.getValue()
                        viewModelShopDescriptionGetValue = (java.lang.String) viewModelShopDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopDistance
                        viewModelShopDistance = viewModel.getShopDistance();
                    }
                    updateLiveDataRegistration(9, viewModelShopDistance);


                    if (viewModelShopDistance != null) {
                        // read viewModel.shopDistance.getValue()
                        viewModelShopDistanceGetValue = (java.lang.String) viewModelShopDistance.getValue();
                    }
            }
            // 0x32c8f joins the designConfig bit 0x400 with the bits of all seven color LiveData
            // (0x1, 0x2, 0x4, 0x8, 0x80, 0x800, 0x2000) and the two top bits, so the config is
            // re-read whenever any of its colors is about to be read.
            if ((dirtyFlags & 0x32c8fL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.designConfig
                            viewModelDesignConfig1 = viewModel.getDesignConfig();
                        }
                        // Slot 10 observes the designConfig LiveData itself, so a new config value
                        // comes back through onFieldChange as bit 0x400.
                        updateLiveDataRegistration(10, viewModelDesignConfig1);


                        if (viewModelDesignConfig1 != null) {
                            // read viewModel.designConfig.getValue()
                            viewModelDesignConfigGetValue = (li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel.DesignConfig) viewModelDesignConfig1.getValue();
                        }

                    // Each inner mask is a color's own bit plus 0x400 and the top bits. Example:
                    // only shopAddressColor emits, setting 0x1. The outer block runs, designConfig
                    // is re-registered unchanged, this block matches on 0x1, and the others, such
                    // as 0x30402, do not. If 0x400 is set instead, all seven inner blocks run.
                    if ((dirtyFlags & 0x30401L) != 0) {

                            // With a null config, the color LiveData stays null, slot 0 is
                            // cleared, and the color unboxes to 0.
                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().shopAddressColor
                                viewModelDesignConfigShopAddressColor = viewModelDesignConfigGetValue.getShopAddressColor();
                            }
                            // The color LiveData belongs to the current config object, so
                            // re-registering after a config change moves the observer from the old
                            // config's LiveData to the new one.
                            updateLiveDataRegistration(0, viewModelDesignConfigShopAddressColor);


                            if (viewModelDesignConfigShopAddressColor != null) {
                                // read viewModel.designConfig.getValue().shopAddressColor.getValue()
                                viewModelDesignConfigShopAddressColorGetValue = (java.lang.Integer) viewModelDesignConfigShopAddressColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopAddressColor.getValue())
                            viewModelDesignConfigShopAddressColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopAddressColorGetValue);
                    }
                    if ((dirtyFlags & 0x30402L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().shopDistanceColor
                                viewModelDesignConfigShopDistanceColor = viewModelDesignConfigGetValue.getShopDistanceColor();
                            }
                            updateLiveDataRegistration(1, viewModelDesignConfigShopDistanceColor);


                            if (viewModelDesignConfigShopDistanceColor != null) {
                                // read viewModel.designConfig.getValue().shopDistanceColor.getValue()
                                viewModelDesignConfigShopDistanceColorGetValue = (java.lang.Integer) viewModelDesignConfigShopDistanceColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopDistanceColor.getValue())
                            viewModelDesignConfigShopDistanceColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDistanceColorGetValue);
                    }
                    if ((dirtyFlags & 0x30404L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().backgroundColor
                                viewModelDesignConfigBackgroundColor = viewModelDesignConfigGetValue.getBackgroundColor();
                            }
                            updateLiveDataRegistration(2, viewModelDesignConfigBackgroundColor);


                            if (viewModelDesignConfigBackgroundColor != null) {
                                // read viewModel.designConfig.getValue().backgroundColor.getValue()
                                viewModelDesignConfigBackgroundColorGetValue = (java.lang.Integer) viewModelDesignConfigBackgroundColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().backgroundColor.getValue())
                            viewModelDesignConfigBackgroundColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigBackgroundColorGetValue);
                    }
                    if ((dirtyFlags & 0x30408L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().contentBackgroundColor
                                viewModelDesignConfigContentBackgroundColor = viewModelDesignConfigGetValue.getContentBackgroundColor();
                            }
                            updateLiveDataRegistration(3, viewModelDesignConfigContentBackgroundColor);


                            if (viewModelDesignConfigContentBackgroundColor != null) {
                                // read viewModel.designConfig.getValue().contentBackgroundColor.getValue()
                                viewModelDesignConfigContentBackgroundColorGetValue = (java.lang.Integer) viewModelDesignConfigContentBackgroundColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().contentBackgroundColor.getValue())
                            viewModelDesignConfigContentBackgroundColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColorGetValue);
                    }
                    if ((dirtyFlags & 0x30480L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().slideBarColor
                                viewModelDesignConfigSlideBarColor = viewModelDesignConfigGetValue.getSlideBarColor();
                            }
                            updateLiveDataRegistration(7, viewModelDesignConfigSlideBarColor);


                            if (viewModelDesignConfigSlideBarColor != null) {
                                // read viewModel.designConfig.getValue().slideBarColor.getValue()
                                viewModelDesignConfigSlideBarColorGetValue = (java.lang.Integer) viewModelDesignConfigSlideBarColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().slideBarColor.getValue())
                            viewModelDesignConfigSlideBarColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSlideBarColorGetValue);
                    }
                    // 0x30c00 is the shopDescriptionColor bit 0x800 together with the designConfig
                    // bit 0x400.
                    if ((dirtyFlags & 0x30c00L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().shopDescriptionColor
                                viewModelDesignConfigShopDescriptionColor = viewModelDesignConfigGetValue.getShopDescriptionColor();
                            }
                            updateLiveDataRegistration(11, viewModelDesignConfigShopDescriptionColor);


                            if (viewModelDesignConfigShopDescriptionColor != null) {
                                // read viewModel.designConfig.getValue().shopDescriptionColor.getValue()
                                viewModelDesignConfigShopDescriptionColorGetValue = (java.lang.Integer) viewModelDesignConfigShopDescriptionColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopDescriptionColor.getValue())
                            viewModelDesignConfigShopDescriptionColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopDescriptionColorGetValue);
                    }
                    // 0x32400 is the shopNameColor bit 0x2000 together with the designConfig bit
                    // 0x400.
                    if ((dirtyFlags & 0x32400L) != 0) {

                            if (viewModelDesignConfigGetValue != null) {
                                // read viewModel.designConfig.getValue().shopNameColor
                                viewModelDesignConfigShopNameColor = viewModelDesignConfigGetValue.getShopNameColor();
                            }
                            updateLiveDataRegistration(13, viewModelDesignConfigShopNameColor);


                            if (viewModelDesignConfigShopNameColor != null) {
                                // read viewModel.designConfig.getValue().shopNameColor.getValue()
                                viewModelDesignConfigShopNameColorGetValue = (java.lang.Integer) viewModelDesignConfigShopNameColor.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.designConfig.getValue().shopNameColor.getValue())
                            viewModelDesignConfigShopNameColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigShopNameColorGetValue);
                    }
            }
            // detailVisibility lives outside the design config, so its mask 0x31000 omits 0x400
            // and a new config does not touch detailContainer.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailVisibility
                        viewModelDetailVisibility = viewModel.getDetailVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelDetailVisibility);


                    if (viewModelDetailVisibility != null) {
                        // read viewModel.detailVisibility.getValue()
                        viewModelDetailVisibilityGetValue = (java.lang.Integer) viewModelDetailVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailVisibility.getValue())
                    viewModelDetailVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateLiveDataRegistration(14, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.getValue()
                        viewModelShopNameGetValue = (java.lang.String) viewModelShopName.getValue();
                    }
            }
            // Example: shopAddress emits, setting 0x8000. Only this block and the matching setText
            // below run; the address color under 0x30401 is not reapplied.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopAddress
                        viewModelShopAddress = viewModel.getShopAddress();
                    }
                    updateLiveDataRegistration(15, viewModelShopAddress);


                    if (viewModelShopAddress != null) {
                        // read viewModel.shopAddress.getValue()
                        viewModelShopAddressGetValue = (java.lang.String) viewModelShopAddress.getValue();
                    }
            }
        }
        // The write phase starts here. The card's background color comes from
        // contentBackgroundColor, and a missing config or value gives 0, a fully transparent
        // color.
        if ((dirtyFlags & 0x30408L) != 0) {

            this.card.setCardBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColorGetValue1));
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.detailContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetailVisibilityGetValue1));
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.favoriteContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFavoriteGetValue1));
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.imageList.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageListVisibilityGetValue1));
        }
        if ((dirtyFlags & 0x30404L) != 0) {

            // Sets a new ColorDrawable on every matching pass instead of recoloring an existing
            // background; a value of 0 gives a fully transparent drawable.
            this.mboundView2.setBackground(new android.graphics.drawable.ColorDrawable(viewModelDesignConfigBackgroundColorGetValue1));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.progressContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressVisibilityGetValue1));
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // Each label's text and its color have separate masks, so a color change does not
            // reset the text and a text change does not reapply the color.
            TextViewBindingAdapter.setText(this.shopAddress, viewModelShopAddressGetValue);
        }
        if ((dirtyFlags & 0x30401L) != 0) {

            // setTextColor comes from the binding utilities in li.yapp.sdk.core. This call
            // supplies only the color, and the two remaining arguments are null.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.shopAddress, viewModelDesignConfigShopAddressColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.shopDescription, viewModelShopDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30c00L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.shopDescription, viewModelDesignConfigShopDescriptionColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.shopDistance, viewModelShopDistanceGetValue);
        }
        if ((dirtyFlags & 0x30402L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.shopDistance, viewModelDesignConfigShopDistanceColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.shopName, viewModelShopNameGetValue);
        }
        if ((dirtyFlags & 0x32400L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.shopName, viewModelDesignConfigShopNameColorGetValue1, null, null);
        }
        if ((dirtyFlags & 0x30480L) != 0) {

            // 0x30480 is the slideBarColor bit 0x80 plus the designConfig bit 0x400, so slideBar
            // is recolored when either of those changes, or when the model or invalidateAll bits
            // are set.
            this.slideBar.setCardBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSlideBarColorGetValue1));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.shopAddressColor
        flag 1 (0x2L): viewModel.designConfig.shopDistanceColor
        flag 2 (0x4L): viewModel.designConfig.backgroundColor
        flag 3 (0x8L): viewModel.designConfig.contentBackgroundColor
        flag 4 (0x10L): viewModel.imageListVisibility
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.showFavorite
        flag 7 (0x80L): viewModel.designConfig.slideBarColor
        flag 8 (0x100L): viewModel.shopDescription
        flag 9 (0x200L): viewModel.shopDistance
        flag 10 (0x400L): viewModel.designConfig
        flag 11 (0x800L): viewModel.designConfig.shopDescriptionColor
        flag 12 (0x1000L): viewModel.detailVisibility
        flag 13 (0x2000L): viewModel.designConfig.shopNameColor
        flag 14 (0x4000L): viewModel.shopName
        flag 15 (0x8000L): viewModel.shopAddress
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
