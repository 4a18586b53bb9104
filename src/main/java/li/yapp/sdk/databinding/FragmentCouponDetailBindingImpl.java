/*
 * Binds a coupon detail screen's views to a YLCouponDetailViewModel, whose couponData LiveData
 * holds a YLCouponDetailCell. The cell's plain getters and nested LiveData supply the texts,
 * visibilities, colors, alpha and elevation. Changes come in through setViewModel, or through
 * onFieldChange when an observed LiveData emits. Each change sets one bit in the shared
 * mDirtyFlags word and asks for a rebind. executeBindings later takes and clears that word under
 * the lock, uses bit masks to choose which values to re-read and which views to update, and
 * re-points each LiveData observation slot at the current object. Four numbered OnClickListener
 * callbacks send taps back through _internalCallbackOnClick to the view model's use, favorite and
 * close handlers.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Passes the looked-up views up to FragmentCouponDetailBinding and also serves as the listener for
 * the four numbered click callbacks; between passes the only state kept here is the view model
 * reference and the dirty-flag word.
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding implements OnClickListener.Listener {

    /**
     * Gives each view that takes no bound value a fixed slot, 32 to 43, in the 44-entry bindings
     * array, so mapBindings can place it by its resource id; slots 0 to 31 hold the views that do
     * receive values.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every slot number here must match the cast at the same index in the private constructor,
        // e.g. R.id.scroll goes to slot 32 and comes back out as (ScrollView) bindings[32].
        sViewsWithIds.put(R.id.scroll, 32);
        sViewsWithIds.put(R.id.container, 33);
        sViewsWithIds.put(R.id.image_container, 34);
        sViewsWithIds.put(R.id.image_title_background, 35);
        sViewsWithIds.put(R.id.image_title_text, 36);
        sViewsWithIds.put(R.id.confirmation_container, 37);
        sViewsWithIds.put(R.id.confirmation_contents, 38);
        sViewsWithIds.put(R.id.confirmation_title_container, 39);
        sViewsWithIds.put(R.id.confirmation_not_use, 40);
        sViewsWithIds.put(R.id.copy_container, 41);
        sViewsWithIds.put(R.id.web_link_buttons_container, 42);
        sViewsWithIds.put(R.id.information, 43);
    }
    // variables
    public final OnClickListener mCallback3;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback3
     * has 2, mCallback4 has 3, mCallback2 has 1 and mCallback1 has 4, so a field's digit is not
     * its id.
     */
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    /**
     * Walks root once through mapBindings to fill the 44-slot array, then hands that array to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 given to the base class is the number of observation slots, matching local field
        // ids 0 to 13 used by updateLiveDataRegistration and onFieldChange. The argument order
        // must follow the base constructor's parameter order, and each cast must match the view
        // actually found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 14
            , (ImageView) bindings[25]
            , (ImageView) bindings[31]
            , (FrameLayout) bindings[27]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (TextView) bindings[18]
            , (ComposeView) bindings[40]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (FrameLayout) bindings[39]
            , (CardView) bindings[19]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[33]
            , (ComposeView) bindings[41]
            , (CardView) bindings[21]
            , (TextView) bindings[28]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (YLLottieSwitchView) bindings[30]
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[34]
            , (TextView) bindings[3]
            , (ImageView) bindings[35]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[36]
            , (RecyclerView) bindings[43]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (ScrollView) bindings[32]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (CardView) bindings[12]
            , (TextView) bindings[14]
            , (CardView) bindings[11]
            , (TextView) bindings[13]
            , (ComposeView) bindings[42]
            );
        // Each view that takes bound values has its tag reset to null once its reference is held;
        // the root FrameLayout at slot 0 is reset as well, though no field keeps it.
        this.barcode.setTag(null);
        this.close.setTag(null);
        this.codeContainer.setTag(null);
        this.codeImageDivider.setTag(null);
        this.confirmationDescription.setTag(null);
        this.confirmationNotice.setTag(null);
        this.confirmationTitle.setTag(null);
        this.confirmationUse.setTag(null);
        this.confirmationUseButtonText.setTag(null);
        this.countdownContainer.setTag(null);
        this.couponCode.setTag(null);
        this.couponContainer.setTag(null);
        this.expirationContainer.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.restContainer.setTag(null);
        this.restLabel.setTag(null);
        this.restTime.setTag(null);
        this.startDateWaitText.setTag(null);
        this.title.setTag(null);
        this.useButton.setTag(null);
        this.useButtonText.setTag(null);
        this.useContainer.setTag(null);
        this.useCouponButtonText.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with bit 15 alone and asks for the
        // first pass; that single bit is enough, since every mask tested in executeBindings
        // includes it.
        invalidateAll();
    }

    /**
     * Sets bit 15 (0x8000) by plain assignment, which discards any bits already pending. Nothing
     * is lost, because every mask in executeBindings contains 0x8000: for example 0x8000 & 0xc021
     * is nonzero, so every read, every view write and the listener attachment all run on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Returns true from the moment a change is recorded until executeBindings takes and clears the
     * word. The read uses the same lock as every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable id. Any other id leaves everything untouched and returns
     * false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a YLCouponDetailViewModel fails this cast with a
            // ClassCastException; null passes and is treated as having no view model.
            setViewModel((YLCouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 14 (0x4000) and asks for a rebind. Every mask in
     * executeBindings includes 0x4000, so setting, replacing or clearing the view model re-reads
     * couponData and refreshes every bound view. With null, the next pass registers every LiveData
     * slot with null and applies the default values.
     */
    @Override
    public void setViewModel(YLCouponDetailViewModel ViewModel) {
        // The reference is written outside the lock; only the flag update is synchronized, and
        // executeBindings and the click handler each read the reference once into a local.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId emits. Slot n maps to flag bit 1 <<
     * n, as the flag mapping at the end of the class lists. A true result means a bit was set, so
     * a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is closeVisibility; slot 5 below is couponData itself, so a whole new cell
            // sets 0x20, which lies in every mask.
            case 0 :
                return onChangeViewModelCouponDataCloseVisibility((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCouponDataUsedDate((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCouponDataExpirationDate((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCouponDataCountdownRemain((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCouponDataUsedLabelText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelCouponData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCouponDataUseButtonElevation((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCouponDataCountdownContainerVisibility((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelCouponDataStartDateWaitTextVisibility((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCouponDataUseButtonAlpha((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelCouponDataUseButtonVisibility((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelCouponDataExpirationContainerVisibility((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelCouponDataCountdownTimeColor((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelCouponDataExpirationDateColor((MutableLiveData) object, fieldId);
        }
        // Only slots 0 to 13 are ever registered in this class, so this false is reached only for
        // an id outside that range.
        return false;
    }
    /**
     * Records a closeVisibility change as bit 0 (0x1). Only the BR._all field id counts, and that
     * is the id LiveData changes are reported with; any other id sets nothing and returns false.
     */
    private boolean onChangeViewModelCouponDataCloseVisibility(MutableLiveData ViewModelCouponDataCloseVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for usedDate, bit 1 (0x2); executeBindings answers it through mask 0xc022 by
     * resetting only the text of expirationUsedDate.
     */
    private boolean onChangeViewModelCouponDataUsedDate(MutableLiveData ViewModelCouponDataUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * expirationDate uses bit 2 (0x4); mask 0xc024 then rewrites only expirationDate's text and
     * leaves its color alone.
     */
    private boolean onChangeViewModelCouponDataExpirationDate(MutableLiveData ViewModelCouponDataExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * countdownRemain uses bit 3 (0x8). For example, a tick of the countdown leaves dirtyFlags at
     * 0x8, and 0x8 & 0xc028 is nonzero while 0x8 & 0xc020 is zero, so only restTime's text is
     * rewritten.
     */
    private boolean onChangeViewModelCouponDataCountdownRemain(MutableLiveData ViewModelCouponDataCountdownRemain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * usedLabelText uses bit 4 (0x10); mask 0xc030 then rewrites expirationUsedLabel's text.
     */
    private boolean onChangeViewModelCouponDataUsedLabelText(MutableLiveData ViewModelCouponDataUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * couponData itself uses bit 5 (0x20). Every mask in executeBindings includes 0x20, so a new
     * cell value re-reads all of its properties and re-registers every nested LiveData slot.
     */
    private boolean onChangeViewModelCouponData(MutableLiveData ViewModelCouponData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * useButtonElevation uses bit 6 (0x40); mask 0xc060 then resets useContainer's card elevation.
     */
    private boolean onChangeViewModelCouponDataUseButtonElevation(MutableLiveData ViewModelCouponDataUseButtonElevation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * countdownContainerVisibility uses bit 7 (0x80); mask 0xc0a0 then resets countdownContainer's
     * visibility.
     */
    private boolean onChangeViewModelCouponDataCountdownContainerVisibility(MutableLiveData ViewModelCouponDataCountdownContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * startDateWaitTextVisibility uses bit 8 (0x100); mask 0xc120 then resets startDateWaitText's
     * visibility.
     */
    private boolean onChangeViewModelCouponDataStartDateWaitTextVisibility(MutableLiveData ViewModelCouponDataStartDateWaitTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * useButtonAlpha uses bit 9 (0x200); mask 0xc220 then resets useContainer's alpha.
     */
    private boolean onChangeViewModelCouponDataUseButtonAlpha(MutableLiveData ViewModelCouponDataUseButtonAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * useButtonVisibility uses bit 10 (0x400); mask 0xc420 then sets the visibility of
     * couponContainer, not of useButton.
     */
    private boolean onChangeViewModelCouponDataUseButtonVisibility(MutableLiveData ViewModelCouponDataUseButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * expirationContainerVisibility uses bit 11 (0x800); mask 0xc820 then resets
     * expirationContainer's visibility.
     */
    private boolean onChangeViewModelCouponDataExpirationContainerVisibility(MutableLiveData ViewModelCouponDataExpirationContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The designConfig countdownTimeColor uses bit 12 (0x1000). It is nested one level deeper, so
     * it is matched both by 0xf020, which re-fetches designConfig, and by 0xd020, which re-reads
     * the color.
     */
    private boolean onChangeViewModelCouponDataCountdownTimeColor(MutableLiveData ViewModelCouponDataCountdownTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The designConfig expirationDateColor uses bit 13 (0x2000), matched by 0xf020 to re-fetch
     * designConfig and by 0xe020 to re-read the color and apply it to expirationDate.
     */
    private boolean onChangeViewModelCouponDataExpirationDateColor(MutableLiveData ViewModelCouponDataExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that lands during the pass
     * sets a fresh bit and gets a later pass of its own instead of being lost. Every mask includes
     * bits 14 and 15 and bit 5, so a new view model, a full invalidate or a new cell refreshes
     * everything, while one nested LiveData emission updates only the views tied to its bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so the whole pass uses a single object even if
        // setViewModel runs meanwhile.
        YLCouponDetailViewModel viewModel = mViewModel;
        // Every local starts at null, 0 or 0.0f. When the view model, couponData or its value is
        // null, these defaults reach the views: a visibility of 0 equals View.VISIBLE, and a color
        // of 0 is fully transparent.
        LiveData viewModelCouponData = null;
        YLCouponDetailCell viewModelCouponDataGetValue = null;
        LiveData viewModelCouponDataCloseVisibility = null;
        Integer viewModelCouponDataCloseVisibilityGetValue = null;
        int viewModelCouponDataCloseVisibilityViewModelCouponDataCloseVisibilityInt0 = 0;
        String viewModelCouponDataCouponCode = null;
        int viewModelCouponDataFavoriteVisibility = 0;
        int viewModelCouponDataTextOnlyImageVisibility = 0;
        String viewModelCouponDataExpirationLabel = null;
        int viewModelCouponDataExpirationDateVisibility = 0;
        int viewModelCouponDataImageVisibility = 0;
        String viewModelCouponDataUseButtonText = null;
        String viewModelCouponDataBarcodeImageUrl = null;
        int viewModelCouponDataDividerVisibility = 0;
        String viewModelCouponDataConfirmationTitle = null;
        int viewModelCouponDataCountdownRemainVisibility = 0;
        int viewModelCouponDataUsedDateVisibility = 0;
        String viewModelCouponDataTitle = null;
        int viewModelCouponDataTitleVisibility = 0;
        String viewModelCouponDataConfirmationSubTitle = null;
        String viewModelCouponDataConfirmationMessage = null;
        int viewModelCouponDataBarcodeVisibility = 0;
        int viewModelCouponDataUsedLabelVisibility = 0;
        int viewModelCouponDataCouponCodeVisibility = 0;
        int viewModelCouponDataExpirationLabelVisibility = 0;
        LiveData viewModelCouponDataUsedDate = null;
        String viewModelCouponDataUsedDateGetValue = null;
        LiveData viewModelCouponDataExpirationDate = null;
        String viewModelCouponDataExpirationDateGetValue = null;
        YLCouponDetailCell.DesignConfig viewModelCouponDataDesignConfig = null;
        int viewModelCouponDataDesignConfigUsedDateColor = 0;
        int viewModelCouponDataDesignConfigExpirationBackgroundColor = 0;
        int viewModelCouponDataDesignConfigTitleBackgroundColor = 0;
        int viewModelCouponDataDesignConfigContainerBackgroundColor = 0;
        int viewModelCouponDataDesignConfigTitleColor = 0;
        int viewModelCouponDataDesignConfigUseButtonTextColor = 0;
        int viewModelCouponDataDesignConfigConfirmationNoticeColor = 0;
        int viewModelCouponDataDesignConfigTitleNoImageColor = 0;
        int viewModelCouponDataDesignConfigStartDateWaitTextColor = 0;
        int viewModelCouponDataDesignConfigUseButtonBackgroundColor = 0;
        int viewModelCouponDataDesignConfigUsedLabelColor = 0;
        int viewModelCouponDataDesignConfigExpirationLabelColor = 0;
        int viewModelCouponDataDesignConfigConfirmationTextColor = 0;
        int viewModelCouponDataDesignConfigCountdownCouponCodeColor = 0;
        LiveData viewModelCouponDataDesignConfigCountdownTimeColor = null;
        Integer viewModelCouponDataDesignConfigCountdownTimeColorGetValue = null;
        int viewModelCouponDataDesignConfigCountdownTimeColorInt0 = 0;
        LiveData viewModelCouponDataDesignConfigExpirationDateColor = null;
        Integer viewModelCouponDataDesignConfigExpirationDateColorGetValue = null;
        int viewModelCouponDataDesignConfigExpirationDateColorInt0 = 0;
        LiveData viewModelCouponDataCountdownRemain = null;
        String viewModelCouponDataCountdownRemainGetValue = null;
        LiveData viewModelCouponDataUsedLabelText = null;
        String viewModelCouponDataUsedLabelTextGetValue = null;
        LiveData viewModelCouponDataUseButtonElevation = null;
        Float viewModelCouponDataUseButtonElevationGetValue1 = null;
        float viewModelCouponDataUseButtonElevationGetValue = 0.0f;
        LiveData viewModelCouponDataCountdownContainerVisibility = null;
        Integer viewModelCouponDataCountdownContainerVisibilityGetValue = null;
        int viewModelCouponDataCountdownContainerVisibilityViewModelCouponDataCountdownContainerVisibilityInt0 = 0;
        LiveData viewModelCouponDataStartDateWaitTextVisibility = null;
        Integer viewModelCouponDataStartDateWaitTextVisibilityGetValue = null;
        int viewModelCouponDataStartDateWaitTextVisibilityViewModelCouponDataStartDateWaitTextVisibilityInt0 = 0;
        LiveData viewModelCouponDataUseButtonAlpha = null;
        Float viewModelCouponDataUseButtonAlphaGetValue = null;
        float viewModelCouponDataUseButtonAlphaViewModelCouponDataUseButtonAlphaFloat0 = 0.0f;
        LiveData viewModelCouponDataUseButtonVisibility = null;
        Integer viewModelCouponDataUseButtonVisibilityGetValue = null;
        int viewModelCouponDataUseButtonVisibilityViewModelCouponDataUseButtonVisibilityInt0 = 0;
        LiveData viewModelCouponDataExpirationContainerVisibility = null;
        Integer viewModelCouponDataExpirationContainerVisibilityGetValue = null;
        int viewModelCouponDataExpirationContainerVisibilityViewModelCouponDataExpirationContainerVisibilityInt0 = 0;

        // 0xffff covers all sixteen flag bits, so this read phase runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


                if (viewModel != null) {
                    // read viewModel.couponData
                    viewModelCouponData = viewModel.getCouponData();
                }
                // Slot 5 is re-pointed at the current couponData on every pass, before its value
                // is read, so a replaced view model or LiveData moves the observer to the new
                // object. A null argument stops observing slot 5.
                updateLiveDataRegistration(5, viewModelCouponData);


                if (viewModelCouponData != null) {
                    // read viewModel.couponData.getValue()
                    viewModelCouponDataGetValue = (YLCouponDetailCell) viewModelCouponData.getValue();
                }


                // 0xc021 is bits 15, 14, 5 and 0: close visibility is re-read on a full refresh,
                // on a new view model or cell, or when closeVisibility itself emits.
                if ((dirtyFlags & 0xc021L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.closeVisibility
                            viewModelCouponDataCloseVisibility = viewModelCouponDataGetValue.getCloseVisibility();
                        }
                        // Registering null when the cell is null drops any observer left on an
                        // earlier cell's closeVisibility.
                        updateLiveDataRegistration(0, viewModelCouponDataCloseVisibility);


                        // Whatever is found here goes through safeUnbox just below, which turns a
                        // null Integer into 0 (View.VISIBLE), so an unset value shows the close
                        // button.
                        if (viewModelCouponDataCloseVisibility != null) {
                            // read viewModel.couponData.closeVisibility.getValue()
                            viewModelCouponDataCloseVisibilityGetValue = (Integer) viewModelCouponDataCloseVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.closeVisibility.getValue())
                        viewModelCouponDataCloseVisibilityViewModelCouponDataCloseVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataCloseVisibilityGetValue);
                }
                // 0xc020 is bits 15, 14 and 5. The cell's plain, non-LiveData properties can
                // change only with the cell itself, so they are read only on a full refresh, a new
                // view model or a new couponData value.
                if ((dirtyFlags & 0xc020L) != 0) {

                        // With a null cell, every one of these stays at its default, and the view
                        // block under the same mask then writes those defaults.
                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.couponCode
                            viewModelCouponDataCouponCode = viewModelCouponDataGetValue.getCouponCode();
                            // read viewModel.couponData.favoriteVisibility
                            viewModelCouponDataFavoriteVisibility = viewModelCouponDataGetValue.getFavoriteVisibility();
                            // read viewModel.couponData.textOnlyImageVisibility
                            viewModelCouponDataTextOnlyImageVisibility = viewModelCouponDataGetValue.getTextOnlyImageVisibility();
                            // read viewModel.couponData.expirationLabel
                            viewModelCouponDataExpirationLabel = viewModelCouponDataGetValue.getExpirationLabel();
                            // read viewModel.couponData.expirationDateVisibility
                            viewModelCouponDataExpirationDateVisibility = viewModelCouponDataGetValue.getExpirationDateVisibility();
                            // read viewModel.couponData.imageVisibility
                            viewModelCouponDataImageVisibility = viewModelCouponDataGetValue.getImageVisibility();
                            // read viewModel.couponData.useButtonText
                            viewModelCouponDataUseButtonText = viewModelCouponDataGetValue.getUseButtonText();
                            // read viewModel.couponData.barcodeImageUrl
                            viewModelCouponDataBarcodeImageUrl = viewModelCouponDataGetValue.getBarcodeImageUrl();
                            // read viewModel.couponData.dividerVisibility
                            viewModelCouponDataDividerVisibility = viewModelCouponDataGetValue.getDividerVisibility();
                            // read viewModel.couponData.confirmationTitle
                            viewModelCouponDataConfirmationTitle = viewModelCouponDataGetValue.getConfirmationTitle();
                            // read viewModel.couponData.countdownRemainVisibility
                            viewModelCouponDataCountdownRemainVisibility = viewModelCouponDataGetValue.getCountdownRemainVisibility();
                            // read viewModel.couponData.usedDateVisibility
                            viewModelCouponDataUsedDateVisibility = viewModelCouponDataGetValue.getUsedDateVisibility();
                            // read viewModel.couponData.title
                            viewModelCouponDataTitle = viewModelCouponDataGetValue.getTitle();
                            // read viewModel.couponData.titleVisibility
                            viewModelCouponDataTitleVisibility = viewModelCouponDataGetValue.getTitleVisibility();
                            // read viewModel.couponData.confirmationSubTitle
                            viewModelCouponDataConfirmationSubTitle = viewModelCouponDataGetValue.getConfirmationSubTitle();
                            // read viewModel.couponData.confirmationMessage
                            viewModelCouponDataConfirmationMessage = viewModelCouponDataGetValue.getConfirmationMessage();
                            // read viewModel.couponData.barcodeVisibility
                            viewModelCouponDataBarcodeVisibility = viewModelCouponDataGetValue.getBarcodeVisibility();
                            // read viewModel.couponData.usedLabelVisibility
                            viewModelCouponDataUsedLabelVisibility = viewModelCouponDataGetValue.getUsedLabelVisibility();
                            // read viewModel.couponData.couponCodeVisibility
                            viewModelCouponDataCouponCodeVisibility = viewModelCouponDataGetValue.getCouponCodeVisibility();
                            // read viewModel.couponData.expirationLabelVisibility
                            viewModelCouponDataExpirationLabelVisibility = viewModelCouponDataGetValue.getExpirationLabelVisibility();
                        }
                }
                // 0xc022 adds bit 1, so the usedDate LiveData is re-registered in slot 1 and
                // re-read when it emits or when the cell changes.
                if ((dirtyFlags & 0xc022L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.usedDate
                            viewModelCouponDataUsedDate = viewModelCouponDataGetValue.getUsedDate();
                        }
                        // Slot 1 must match the id that onFieldChange maps to bit 0x2, or usedDate
                        // emissions would mark the wrong views dirty.
                        updateLiveDataRegistration(1, viewModelCouponDataUsedDate);


                        if (viewModelCouponDataUsedDate != null) {
                            // read viewModel.couponData.usedDate.getValue()
                            viewModelCouponDataUsedDateGetValue = (String) viewModelCouponDataUsedDate.getValue();
                        }
                }
                // 0xc024 adds bit 2 for the expirationDate LiveData, kept in slot 2.
                if ((dirtyFlags & 0xc024L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.expirationDate
                            viewModelCouponDataExpirationDate = viewModelCouponDataGetValue.getExpirationDate();
                        }
                        // Slot 2 is re-pointed even when only the cell changed, so the new cell's
                        // expirationDate is observed instead of the old one.
                        updateLiveDataRegistration(2, viewModelCouponDataExpirationDate);


                        if (viewModelCouponDataExpirationDate != null) {
                            // read viewModel.couponData.expirationDate.getValue()
                            viewModelCouponDataExpirationDateGetValue = (String) viewModelCouponDataExpirationDate.getValue();
                        }
                }
                // 0xf020 adds bits 12 and 13 to 0xc020. The two color LiveData below hang off
                // designConfig, and an emission from either needs the config object again to reach
                // them.
                if ((dirtyFlags & 0xf020L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.designConfig
                            viewModelCouponDataDesignConfig = viewModelCouponDataGetValue.getDesignConfig();
                        }


                        // The inner 0xc020 test keeps the fourteen plain colors from being read
                        // when only bit 12 or 13 is set. In that case the 0xc020 view block also
                        // stays off, so the unread zeros are never written to the views.
                        if ((dirtyFlags & 0xc020L) != 0 && viewModelCouponDataDesignConfig != null) {
                            // read viewModel.couponData.designConfig.usedDateColor
                            viewModelCouponDataDesignConfigUsedDateColor = viewModelCouponDataDesignConfig.getUsedDateColor();
                            // read viewModel.couponData.designConfig.expirationBackgroundColor
                            viewModelCouponDataDesignConfigExpirationBackgroundColor = viewModelCouponDataDesignConfig.getExpirationBackgroundColor();
                            // read viewModel.couponData.designConfig.titleBackgroundColor
                            viewModelCouponDataDesignConfigTitleBackgroundColor = viewModelCouponDataDesignConfig.getTitleBackgroundColor();
                            // read viewModel.couponData.designConfig.containerBackgroundColor
                            viewModelCouponDataDesignConfigContainerBackgroundColor = viewModelCouponDataDesignConfig.getContainerBackgroundColor();
                            // read viewModel.couponData.designConfig.titleColor
                            viewModelCouponDataDesignConfigTitleColor = viewModelCouponDataDesignConfig.getTitleColor();
                            // read viewModel.couponData.designConfig.useButtonTextColor
                            viewModelCouponDataDesignConfigUseButtonTextColor = viewModelCouponDataDesignConfig.getUseButtonTextColor();
                            // read viewModel.couponData.designConfig.confirmationNoticeColor
                            viewModelCouponDataDesignConfigConfirmationNoticeColor = viewModelCouponDataDesignConfig.getConfirmationNoticeColor();
                            // read viewModel.couponData.designConfig.titleNoImageColor
                            viewModelCouponDataDesignConfigTitleNoImageColor = viewModelCouponDataDesignConfig.getTitleNoImageColor();
                            // read viewModel.couponData.designConfig.startDateWaitTextColor
                            viewModelCouponDataDesignConfigStartDateWaitTextColor = viewModelCouponDataDesignConfig.getStartDateWaitTextColor();
                            // read viewModel.couponData.designConfig.useButtonBackgroundColor
                            viewModelCouponDataDesignConfigUseButtonBackgroundColor = viewModelCouponDataDesignConfig.getUseButtonBackgroundColor();
                            // read viewModel.couponData.designConfig.usedLabelColor
                            viewModelCouponDataDesignConfigUsedLabelColor = viewModelCouponDataDesignConfig.getUsedLabelColor();
                            // read viewModel.couponData.designConfig.expirationLabelColor
                            viewModelCouponDataDesignConfigExpirationLabelColor = viewModelCouponDataDesignConfig.getExpirationLabelColor();
                            // read viewModel.couponData.designConfig.confirmationTextColor
                            viewModelCouponDataDesignConfigConfirmationTextColor = viewModelCouponDataDesignConfig.getConfirmationTextColor();
                            // read viewModel.couponData.designConfig.countdownCouponCodeColor
                            viewModelCouponDataDesignConfigCountdownCouponCodeColor = viewModelCouponDataDesignConfig.getCountdownCouponCodeColor();
                        }
                }
                // 0xd020 is bits 15, 14, 12 and 5. For example, a countdownTimeColor emission sets
                // 0x1000: 0x1000 & 0xf020 is nonzero, so designConfig is fetched; 0x1000 & 0xd020
                // is nonzero, so the color is re-read; and the view block at 0xd020 recolors
                // restLabel and restTime.
                if ((dirtyFlags & 0xd020L) != 0) {

                        // designConfig has already been fetched whenever this branch runs, because
                        // every bit of 0xd020 is also in 0xf020; it stays null only when the cell
                        // or its config is null.
                        if (viewModelCouponDataDesignConfig != null) {
                            // read viewModel.couponData.designConfig.countdownTimeColor
                            viewModelCouponDataDesignConfigCountdownTimeColor = viewModelCouponDataDesignConfig.getCountdownTimeColor();
                        }
                        // A null config registers null in slot 12, and safeUnbox below then yields
                        // color 0.
                        updateLiveDataRegistration(12, viewModelCouponDataDesignConfigCountdownTimeColor);


                        if (viewModelCouponDataDesignConfigCountdownTimeColor != null) {
                            // read viewModel.couponData.designConfig.countdownTimeColor.getValue()
                            viewModelCouponDataDesignConfigCountdownTimeColorGetValue = (Integer) viewModelCouponDataDesignConfigCountdownTimeColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.designConfig.countdownTimeColor.getValue())
                        viewModelCouponDataDesignConfigCountdownTimeColorInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataDesignConfigCountdownTimeColorGetValue);
                }
                // 0xe020 is bits 15, 14, 13 and 5, the expirationDateColor counterpart of the
                // block above; every bit of 0xe020 is also in 0xf020, so designConfig has already
                // been fetched here.
                if ((dirtyFlags & 0xe020L) != 0) {

                        if (viewModelCouponDataDesignConfig != null) {
                            // read viewModel.couponData.designConfig.expirationDateColor
                            viewModelCouponDataDesignConfigExpirationDateColor = viewModelCouponDataDesignConfig.getExpirationDateColor();
                        }
                        // Slot 13 tracks expirationDateColor and must line up with bit 0x2000 in
                        // onFieldChange.
                        updateLiveDataRegistration(13, viewModelCouponDataDesignConfigExpirationDateColor);


                        if (viewModelCouponDataDesignConfigExpirationDateColor != null) {
                            // read viewModel.couponData.designConfig.expirationDateColor.getValue()
                            viewModelCouponDataDesignConfigExpirationDateColorGetValue = (Integer) viewModelCouponDataDesignConfigExpirationDateColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.designConfig.expirationDateColor.getValue())
                        viewModelCouponDataDesignConfigExpirationDateColorInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataDesignConfigExpirationDateColorGetValue);
                }
                // 0xc028 adds bit 3, so each countdownRemain emission re-reads only this string;
                // slot 3 follows the current cell.
                if ((dirtyFlags & 0xc028L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.countdownRemain
                            viewModelCouponDataCountdownRemain = viewModelCouponDataGetValue.getCountdownRemain();
                        }
                        updateLiveDataRegistration(3, viewModelCouponDataCountdownRemain);


                        if (viewModelCouponDataCountdownRemain != null) {
                            // read viewModel.couponData.countdownRemain.getValue()
                            viewModelCouponDataCountdownRemainGetValue = (String) viewModelCouponDataCountdownRemain.getValue();
                        }
                }
                // 0xc030 adds bit 4 for usedLabelText in slot 4; the value ends up as
                // expirationUsedLabel's text.
                if ((dirtyFlags & 0xc030L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.usedLabelText
                            viewModelCouponDataUsedLabelText = viewModelCouponDataGetValue.getUsedLabelText();
                        }
                        updateLiveDataRegistration(4, viewModelCouponDataUsedLabelText);


                        if (viewModelCouponDataUsedLabelText != null) {
                            // read viewModel.couponData.usedLabelText.getValue()
                            viewModelCouponDataUsedLabelTextGetValue = (String) viewModelCouponDataUsedLabelText.getValue();
                        }
                }
                // 0xc060 adds bit 6 for useButtonElevation in slot 6. safeUnbox turns a null Float
                // into 0.0f, which leaves useContainer with no card elevation.
                if ((dirtyFlags & 0xc060L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.useButtonElevation
                            viewModelCouponDataUseButtonElevation = viewModelCouponDataGetValue.getUseButtonElevation();
                        }
                        updateLiveDataRegistration(6, viewModelCouponDataUseButtonElevation);


                        if (viewModelCouponDataUseButtonElevation != null) {
                            // read viewModel.couponData.useButtonElevation.getValue()
                            viewModelCouponDataUseButtonElevationGetValue1 = (Float) viewModelCouponDataUseButtonElevation.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.useButtonElevation.getValue())
                        viewModelCouponDataUseButtonElevationGetValue = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonElevationGetValue1);
                }
                // 0xc0a0 adds bit 7 for countdownContainerVisibility in slot 7; a null value
                // unboxes to 0, so the container is shown.
                if ((dirtyFlags & 0xc0a0L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.countdownContainerVisibility
                            viewModelCouponDataCountdownContainerVisibility = viewModelCouponDataGetValue.getCountdownContainerVisibility();
                        }
                        updateLiveDataRegistration(7, viewModelCouponDataCountdownContainerVisibility);


                        if (viewModelCouponDataCountdownContainerVisibility != null) {
                            // read viewModel.couponData.countdownContainerVisibility.getValue()
                            viewModelCouponDataCountdownContainerVisibilityGetValue = (Integer) viewModelCouponDataCountdownContainerVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.countdownContainerVisibility.getValue())
                        viewModelCouponDataCountdownContainerVisibilityViewModelCouponDataCountdownContainerVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataCountdownContainerVisibilityGetValue);
                }
                // 0xc120 adds bit 8 for startDateWaitTextVisibility in slot 8, with the same
                // null-to-VISIBLE rule.
                if ((dirtyFlags & 0xc120L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.startDateWaitTextVisibility
                            viewModelCouponDataStartDateWaitTextVisibility = viewModelCouponDataGetValue.getStartDateWaitTextVisibility();
                        }
                        updateLiveDataRegistration(8, viewModelCouponDataStartDateWaitTextVisibility);


                        if (viewModelCouponDataStartDateWaitTextVisibility != null) {
                            // read viewModel.couponData.startDateWaitTextVisibility.getValue()
                            viewModelCouponDataStartDateWaitTextVisibilityGetValue = (Integer) viewModelCouponDataStartDateWaitTextVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.startDateWaitTextVisibility.getValue())
                        viewModelCouponDataStartDateWaitTextVisibilityViewModelCouponDataStartDateWaitTextVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataStartDateWaitTextVisibilityGetValue);
                }
                // 0xc220 adds bit 9 for useButtonAlpha in slot 9. A null Float unboxes to 0.0f,
                // which makes useContainer fully transparent, not hidden.
                if ((dirtyFlags & 0xc220L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.useButtonAlpha
                            viewModelCouponDataUseButtonAlpha = viewModelCouponDataGetValue.getUseButtonAlpha();
                        }
                        updateLiveDataRegistration(9, viewModelCouponDataUseButtonAlpha);


                        if (viewModelCouponDataUseButtonAlpha != null) {
                            // read viewModel.couponData.useButtonAlpha.getValue()
                            viewModelCouponDataUseButtonAlphaGetValue = (Float) viewModelCouponDataUseButtonAlpha.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.useButtonAlpha.getValue())
                        viewModelCouponDataUseButtonAlphaViewModelCouponDataUseButtonAlphaFloat0 = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonAlphaGetValue);
                }
                // 0xc420 adds bit 10 for useButtonVisibility in slot 10; the value is applied to
                // couponContainer.
                if ((dirtyFlags & 0xc420L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.useButtonVisibility
                            viewModelCouponDataUseButtonVisibility = viewModelCouponDataGetValue.getUseButtonVisibility();
                        }
                        updateLiveDataRegistration(10, viewModelCouponDataUseButtonVisibility);


                        if (viewModelCouponDataUseButtonVisibility != null) {
                            // read viewModel.couponData.useButtonVisibility.getValue()
                            viewModelCouponDataUseButtonVisibilityGetValue = (Integer) viewModelCouponDataUseButtonVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.useButtonVisibility.getValue())
                        viewModelCouponDataUseButtonVisibilityViewModelCouponDataUseButtonVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataUseButtonVisibilityGetValue);
                }
                // 0xc820 adds bit 11 for expirationContainerVisibility in slot 11; it is the last
                // nested LiveData slot read in this pass.
                if ((dirtyFlags & 0xc820L) != 0) {

                        if (viewModelCouponDataGetValue != null) {
                            // read viewModel.couponData.expirationContainerVisibility
                            viewModelCouponDataExpirationContainerVisibility = viewModelCouponDataGetValue.getExpirationContainerVisibility();
                        }
                        updateLiveDataRegistration(11, viewModelCouponDataExpirationContainerVisibility);


                        if (viewModelCouponDataExpirationContainerVisibility != null) {
                            // read viewModel.couponData.expirationContainerVisibility.getValue()
                            viewModelCouponDataExpirationContainerVisibilityGetValue = (Integer) viewModelCouponDataExpirationContainerVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponData.expirationContainerVisibility.getValue())
                        viewModelCouponDataExpirationContainerVisibilityViewModelCouponDataExpirationContainerVisibilityInt0 = ViewDataBinding.safeUnbox(viewModelCouponDataExpirationContainerVisibilityGetValue);
                }
        }

        // Writes every text, color and visibility that comes from the cell's plain properties. The
        // block shares the 0xc020 mask with the reads above, so it writes only values that were
        // actually read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {

            this.barcode.setVisibility(viewModelCouponDataBarcodeVisibility);
            // The barcode's visibility and its image URL both come from the cell; the URL is
            // handed to the urlFitXY adapter for the barcode view.
            ImageViewBindingAdapterKt.urlFitXY(this.barcode, viewModelCouponDataBarcodeImageUrl);
            this.codeContainer.setVisibility(viewModelCouponDataCouponCodeVisibility);
            this.codeImageDivider.setVisibility(viewModelCouponDataDividerVisibility);
            // Texts are paired across different names: confirmationDescription shows
            // confirmationMessage, confirmationNotice shows confirmationTitle, and the
            // confirmationTitle view shows confirmationSubTitle. The color sources differ as well,
            // since two of the views use confirmationTextColor and the third uses
            // confirmationNoticeColor.
            TextViewBindingAdapter.setText(this.confirmationDescription, viewModelCouponDataConfirmationMessage);
            TextViewBindingAdapterKt.setTextColor(this.confirmationDescription, viewModelCouponDataDesignConfigConfirmationTextColor, null, null);
            TextViewBindingAdapter.setText(this.confirmationNotice, viewModelCouponDataConfirmationTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationNotice, viewModelCouponDataDesignConfigConfirmationTextColor, null, null);
            TextViewBindingAdapter.setText(this.confirmationTitle, viewModelCouponDataConfirmationSubTitle);
            TextViewBindingAdapterKt.setTextColor(this.confirmationTitle, viewModelCouponDataDesignConfigConfirmationNoticeColor, null, null);
            // The use-button background color is applied to two cards, confirmationUse and
            // useButton, and the use-button text fills three text views.
            this.confirmationUse.setCardBackgroundColor(viewModelCouponDataDesignConfigUseButtonBackgroundColor);
            TextViewBindingAdapter.setText(this.confirmationUseButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.confirmationUseButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
            TextViewBindingAdapter.setText(this.couponCode, viewModelCouponDataCouponCode);
            TextViewBindingAdapterKt.setTextColor(this.couponCode, viewModelCouponDataDesignConfigCountdownCouponCodeColor, null, null);
            // couponContainer and expirationContainer share expirationBackgroundColor, and each
            // pass gives them a new ColorDrawable; couponContainer's visibility is set later under
            // 0xc420.
            this.couponContainer.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigExpirationBackgroundColor));
            this.expirationContainer.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigExpirationBackgroundColor));
            // Only expirationDate's visibility is set here; its text and color come from the
            // nested LiveData blocks under 0xc024 and 0xe020.
            this.expirationDate.setVisibility(viewModelCouponDataExpirationDateVisibility);
            TextViewBindingAdapter.setText(this.expirationDateLabel, viewModelCouponDataExpirationLabel);
            this.expirationDateLabel.setVisibility(viewModelCouponDataExpirationLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, viewModelCouponDataDesignConfigExpirationLabelColor, null, null);
            // The used-date and used-label views take their visibility and color here, while their
            // texts come from the nested LiveData blocks under 0xc022 and 0xc030.
            this.expirationUsedDate.setVisibility(viewModelCouponDataUsedDateVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, viewModelCouponDataDesignConfigUsedDateColor, null, null);
            this.expirationUsedLabel.setVisibility(viewModelCouponDataUsedLabelVisibility);
            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, viewModelCouponDataDesignConfigUsedLabelColor, null, null);
            this.favoriteContainer.setVisibility(viewModelCouponDataFavoriteVisibility);
            this.image.setVisibility(viewModelCouponDataImageVisibility);
            // The cell title fills two views: imageTitle, colored with titleNoImageColor, whose
            // container follows textOnlyImageVisibility, and title below with its own background,
            // visibility and color.
            TextViewBindingAdapter.setText(this.imageTitle, viewModelCouponDataTitle);
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, viewModelCouponDataDesignConfigTitleNoImageColor, null, null);
            this.imageTitleContainer.setVisibility(viewModelCouponDataTextOnlyImageVisibility);
            this.restContainer.setVisibility(viewModelCouponDataCountdownRemainVisibility);
            // startDateWaitText gets only its color here; its visibility comes from the bit 8
            // block.
            TextViewBindingAdapterKt.setTextColor(this.startDateWaitText, viewModelCouponDataDesignConfigStartDateWaitTextColor, null, null);
            this.title.setBackground(new ColorDrawable(viewModelCouponDataDesignConfigTitleBackgroundColor));
            TextViewBindingAdapter.setText(this.title, viewModelCouponDataTitle);
            this.title.setVisibility(viewModelCouponDataTitleVisibility);
            TextViewBindingAdapterKt.setTextColor(this.title, viewModelCouponDataDesignConfigTitleColor, null, null);
            this.useButton.setCardBackgroundColor(viewModelCouponDataDesignConfigUseButtonBackgroundColor);
            TextViewBindingAdapter.setText(this.useButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
            // useContainer gets its background color here, but its alpha and elevation come from
            // the nested LiveData blocks under 0xc220 and 0xc060.
            this.useContainer.setCardBackgroundColor(viewModelCouponDataDesignConfigContainerBackgroundColor);
            TextViewBindingAdapter.setText(this.useCouponButtonText, viewModelCouponDataUseButtonText);
            TextViewBindingAdapterKt.setTextColor(this.useCouponButtonText, viewModelCouponDataDesignConfigUseButtonTextColor, null, null);
        }
        // Click listeners are attached only when bit 15 is set, which in this class comes from
        // invalidateAll. The callbacks look up the view model at tap time, so they need no
        // re-attaching when the view model changes.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.close.setOnClickListener(mCallback1);
            this.confirmationUse.setOnClickListener(mCallback3);
            // The favorite view is a YLLottieSwitchView, so its callback goes through
            // setOnClickAnimationListener rather than a plain setOnClickListener.
            YLLottieSwitchViewKt.setOnClickAnimationListener(this.favorite, mCallback4);
            this.useButton.setOnClickListener(mCallback2);
        }
        // Close visibility sits in its own block under 0xc021, so a closeVisibility emission alone
        // updates it without rewriting the cell-level views.
        if ((dirtyFlags & 0xc021L) != 0) {

            this.close.setVisibility(viewModelCouponDataCloseVisibilityViewModelCouponDataCloseVisibilityInt0);
        }
        // Bit 7 alone, or a full refresh, re-applies the countdown container's visibility.
        if ((dirtyFlags & 0xc0a0L) != 0) {

            this.countdownContainer.setVisibility(viewModelCouponDataCountdownContainerVisibilityViewModelCouponDataCountdownContainerVisibilityInt0);
        }
        // couponContainer's visibility follows useButtonVisibility under 0xc420.
        if ((dirtyFlags & 0xc420L) != 0) {

            this.couponContainer.setVisibility(viewModelCouponDataUseButtonVisibilityViewModelCouponDataUseButtonVisibilityInt0);
        }
        if ((dirtyFlags & 0xc820L) != 0) {

            this.expirationContainer.setVisibility(viewModelCouponDataExpirationContainerVisibilityViewModelCouponDataExpirationContainerVisibilityInt0);
        }
        // expirationDate's text and color sit under separate masks, 0xc024 and 0xe020, so a color
        // emission does not rewrite the text and a date emission does not recolor it.
        if ((dirtyFlags & 0xc024L) != 0) {

            TextViewBindingAdapter.setText(this.expirationDate, viewModelCouponDataExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xe020L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.expirationDate, viewModelCouponDataDesignConfigExpirationDateColorInt0, null, null);
        }
        // usedDate text goes to expirationUsedDate under 0xc022, apart from that view's visibility
        // and color in the 0xc020 block.
        if ((dirtyFlags & 0xc022L) != 0) {

            TextViewBindingAdapter.setText(this.expirationUsedDate, viewModelCouponDataUsedDateGetValue);
        }
        // usedLabelText goes to expirationUsedLabel under 0xc030.
        if ((dirtyFlags & 0xc030L) != 0) {

            TextViewBindingAdapter.setText(this.expirationUsedLabel, viewModelCouponDataUsedLabelTextGetValue);
        }
        // One countdown color is shared by restLabel and restTime, and both are recolored together
        // under 0xd020.
        if ((dirtyFlags & 0xd020L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.restLabel, viewModelCouponDataDesignConfigCountdownTimeColorInt0, null, null);
            TextViewBindingAdapterKt.setTextColor(this.restTime, viewModelCouponDataDesignConfigCountdownTimeColorInt0, null, null);
        }
        // restTime's text follows countdownRemain under 0xc028, apart from its color under 0xd020.
        if ((dirtyFlags & 0xc028L) != 0) {

            TextViewBindingAdapter.setText(this.restTime, viewModelCouponDataCountdownRemainGetValue);
        }
        // startDateWaitText's visibility follows bit 8 under 0xc120.
        if ((dirtyFlags & 0xc120L) != 0) {

            this.startDateWaitText.setVisibility(viewModelCouponDataStartDateWaitTextVisibilityViewModelCouponDataStartDateWaitTextVisibilityInt0);
        }
        if ((dirtyFlags & 0xc220L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the alpha value is
            // read but never applied.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.useContainer.setAlpha(viewModelCouponDataUseButtonAlphaViewModelCouponDataUseButtonAlphaFloat0);
            }
        }
        // Card elevation follows bit 6 under 0xc060, and a null value has already been unboxed to
        // 0.0f.
        if ((dirtyFlags & 0xc060L) != 0) {

            this.useContainer.setCardElevation(viewModelCouponDataUseButtonElevationGetValue);
        }
    }

    /**
     * Routes a tap by the callback's source id: 1 (useButton) and 2 (confirmationUse) both call
     * onUseClick, 3 (favorite) calls onFavoriteClick, and 4 (close) calls onCloseClick. The view
     * model is read once into a local at tap time and checked for null, so a tap with no view
     * model bound does nothing, and an unknown id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                YLCouponDetailViewModel viewModel_2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel_2) != (null);
                // Source id 2, the confirmationUse card, reaches the same handler as the main use
                // button.
                if (viewModelJavaLangObjectNull_1) {
                    viewModel_2.onUseClick();
                }
                break;
            }
            // Source id 3 belongs to mCallback4, which is wired to the favorite switch.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                YLCouponDetailViewModel viewModel_3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel_3.onFavoriteClick();
                }
                break;
            }
            // Source id 1 belongs to mCallback2, which is wired to useButton.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;
                // viewModel
                YLCouponDetailViewModel viewModel_4 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel_4) != (null);
                if (viewModelJavaLangObjectNull_3) {
                    viewModel_4.onUseClick();
                }
                break;
            }
            // Source id 4 belongs to mCallback1, which is wired to the close button; it is the
            // only path to onCloseClick.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull_4 = false;
                // viewModel
                YLCouponDetailViewModel viewModel_5 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_4 = (viewModel_5) != (null);
                if (viewModelJavaLangObjectNull_4) {
                    viewModel_5.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.couponData.closeVisibility
        flag 1 (0x2L): viewModel.couponData.usedDate
        flag 2 (0x4L): viewModel.couponData.expirationDate
        flag 3 (0x8L): viewModel.couponData.countdownRemain
        flag 4 (0x10L): viewModel.couponData.usedLabelText
        flag 5 (0x20L): viewModel.couponData
        flag 6 (0x40L): viewModel.couponData.useButtonElevation
        flag 7 (0x80L): viewModel.couponData.countdownContainerVisibility
        flag 8 (0x100L): viewModel.couponData.startDateWaitTextVisibility
        flag 9 (0x200L): viewModel.couponData.useButtonAlpha
        flag 10 (0x400L): viewModel.couponData.useButtonVisibility
        flag 11 (0x800L): viewModel.couponData.expirationContainerVisibility
        flag 12 (0x1000L): viewModel.couponData.designConfig.countdownTimeColor
        flag 13 (0x2000L): viewModel.couponData.designConfig.expirationDateColor
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
