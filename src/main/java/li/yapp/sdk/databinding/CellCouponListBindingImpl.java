/*
 * Binds the views of one coupon list cell to a YLCouponCell, whose values arrive as LiveData
 * objects, many of them through a nested DesignConfig. Three things set bits in the shared
 * mDirtyFlags mask and ask for a rebind: setting the cell, a LiveData change reported through
 * onFieldChange, and invalidateAll. executeBindings then takes and clears that mask, re-reads and
 * re-registers only the sources whose bits are set, and pushes their values into the matching
 * views. Clicks come back through _internalCallbackOnClick for the two favorite views and through
 * the reusable OnClickListenerImpl for the card, and each is passed on to the current cell.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Adds field-change handling, the bind pass and the click callbacks for the views of
 * CellCouponListBinding. The view fields such as card, title and mask, and mCell, are not declared
 * here; they come from that superclass and are filled by the super constructor call below.
 */
public class CellCouponListBindingImpl extends CellCouponListBinding implements OnClickListener.Listener {

    /**
     * Maps three layout ids to slots 17, 18 and 19 of the binding array, so mapBindings can place
     * those views by id. The seventeen views in slots 0 to 16 are found by their binding markers,
     * and the constructor clears those markers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 17 to 19 hold views that have ids but no bound values. They go to the super
        // constructor as two RelativeLayouts and one FrameLayout, and executeBindings never
        // touches them.
        sViewsWithIds.put(R.id.coupon_container, 17);
        sViewsWithIds.put(R.id.image_container, 18);
        sViewsWithIds.put(R.id.expiration_container, 19);
    }
    // views
    public final LinearLayout mboundView14;
    // listeners
    public final OnClickListener mCallback2;
    /**
     * Callback id 1 drives the favorite container and id 2 drives the favorite switch. Both ids
     * land in _internalCallbackOnClick, which looks up the cell only when the click happens.
     */
    public final OnClickListener mCallback1;
    /**
     * The card's click listener. executeBindings creates it on first need, then keeps it and
     * points it at each new cell through setValue instead of building a new one.
     */
    public OnClickListenerImpl mCellOnCouponClickAndroidViewViewKt$clickListener;
    /**
     * Mask of pending changes. Bits 0 to 24 match the LiveData slots, bit 25 (0x2000000) marks a
     * new cell and bit 26 (0x4000000) marks a full invalidate. The start value of -1 sets every
     * bit, but invalidateAll replaces it at the end of the constructor. Every read and write of
     * this field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the view tree under root and fills an array of 20
     * slots, indices 0 to 19, which the private constructor casts into typed view fields. The null
     * argument means this layout has no included layouts to map.
     */
    public CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CellCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed up is the number of LiveData slots this binding can observe; these are ids
        // 0 to 24 in onFieldChange. Each cast below throws ClassCastException if its slot holds a
        // view of another type.
        super(bindingComponent, root, 25
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (YLLottieSwitchView) bindings[11]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (CardView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            );
        // Seventeen bound views have their markers cleared here: the sixteen passed up from slots
        // 0 to 16 and slot 14, which this class keeps. The id-only views in slots 17 to 19 are
        // left alone.
        this.card.setTag(null);
        this.expirationDate.setTag(null);
        this.expirationDateLabel.setTag(null);
        this.expirationUsedDate.setTag(null);
        this.expirationUsedLabel.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.image.setTag(null);
        this.imageTitle.setTag(null);
        this.imageTitleBackground.setTag(null);
        this.imageTitleContainer.setTag(null);
        this.mask.setTag(null);
        // Slot 14 has no field in the superclass, so this class keeps its own reference.
        // executeBindings sets only its visibility.
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.registrationContainer.setTag(null);
        this.registrationLink.setTag(null);
        this.registrationMessage.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll runs. The first executeBindings, flagged
        // by bit 26, attaches them to the two favorite views.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 26 alone instead of adding to it. Every read and write test in
     * executeBindings includes that bit, so the next pass refreshes every view. It is also the
     * only bit that attaches the favorite click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind is called after the lock is released, so scheduling never runs while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, for example from construction until the first
     * executeBindings finishes taking the mask.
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
     * Setter keyed by BR id. Only BR.cell is handled here; any other id leaves the binding
     * unchanged and returns false. A value of the wrong type for BR.cell throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((YLCouponCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the cell first, then sets bit 25 (0x2000000). Every refresh test includes that bit,
     * so the next pass re-reads and re-registers all sources from the new cell. Null is accepted:
     * the next pass then clears every registration and pushes null text and zero numbers to the
     * views.
     */
    @Override
    public void setCell(YLCouponCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding's own properties that the cell changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration id given to updateLiveDataRegistration, and it matches the
     * flag number in the mapping at the end of the file. The cast to MutableLiveData assumes every registered
     * source is that type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes to a handler that sets only its own bit. Any id outside 0 to 24 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCellGetTextOnlyImageUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCellDesignConfigGetUsedLabelColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCellDesignConfigGetUsedDateColor((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCellGetFavoriteVisibility((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCellGetTitleVisibility((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCellGetMaskVisibility((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCellGetExpirationDate((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeCellDesignConfigGetExpirationDateColor((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeCellDesignConfigGetTitleBackgroundColor((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeCellGetUsedVisibility((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeCellDesignConfigGetExpirationLabelColor((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeCellGetExpirationDateLabel((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeCellGetUsedDate((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeCellGetTextOnlyImageVisibility((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeCellDesignConfigGetRegistrationMessageColor((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeCellDesignConfigGetRegistrationLinkColor((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeCellDesignConfigGetTitleColor((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeCellGetTitle((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeCellGetImageVisibility((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeCellGetRegistrationVisibility((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeCellGetImageUrl((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeCellGetUsedLabelText((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeCellDesignConfigGetTitleNoImageColor((MutableLiveData) object, fieldId);
            case 23 :
                return onChangeCellDesignConfigGetRegistrationBackgroundColor((MutableLiveData) object, fieldId);
            case 24 :
                return onChangeCellDesignConfigGetMaskColor((MutableLiveData) object, fieldId);
        }
        // False tells the base class that nothing changed, so no rebind is scheduled for an
        // unknown slot.
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the id a LiveData change reports. Other field ids
     * return false and set nothing. A true result tells the base class to schedule a rebind. The
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeCellGetTextOnlyImageUrl(MutableLiveData CellGetTextOnlyImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetUsedLabelColor(MutableLiveData CellDesignConfigGetUsedLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetUsedDateColor(MutableLiveData CellDesignConfigGetUsedDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetFavoriteVisibility(MutableLiveData CellGetFavoriteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetTitleVisibility(MutableLiveData CellGetTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetMaskVisibility(MutableLiveData CellGetMaskVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives only the expiration date text, because its read test and its write test both
     * use 0x6000040.
     */
    private boolean onChangeCellGetExpirationDate(MutableLiveData CellGetExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetExpirationDateColor(MutableLiveData CellDesignConfigGetExpirationDateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetTitleBackgroundColor(MutableLiveData CellDesignConfigGetTitleBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds the used views directly and the expiration views through the inverted value, so
     * one change updates four visibilities.
     */
    private boolean onChangeCellGetUsedVisibility(MutableLiveData CellGetUsedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetExpirationLabelColor(MutableLiveData CellDesignConfigGetExpirationLabelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetExpirationDateLabel(MutableLiveData CellGetExpirationDateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetUsedDate(MutableLiveData CellGetUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetTextOnlyImageVisibility(MutableLiveData CellGetTextOnlyImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetRegistrationMessageColor(MutableLiveData CellDesignConfigGetRegistrationMessageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetRegistrationLinkColor(MutableLiveData CellDesignConfigGetRegistrationLinkColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetTitleColor(MutableLiveData CellDesignConfigGetTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetTitle(MutableLiveData CellGetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetImageVisibility(MutableLiveData CellGetImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetRegistrationVisibility(MutableLiveData CellGetRegistrationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetImageUrl(MutableLiveData CellGetImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellGetUsedLabelText(MutableLiveData CellGetUsedLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetTitleNoImageColor(MutableLiveData CellDesignConfigGetTitleNoImageColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCellDesignConfigGetRegistrationBackgroundColor(MutableLiveData CellDesignConfigGetRegistrationBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 is the mask color. Its read test, 0x7000000, sits inside the DesignConfig block test
     * 0x7c1c586 and also matches bits 25 and 26.
     */
    private boolean onChangeCellDesignConfigGetMaskColor(MutableLiveData CellDesignConfigGetMaskColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then reads only the dirty sources and writes only
     * the dirty views. A change that arrives during the pass sets bits on the cleared field, so
     * the next pass handles it and it is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. Each read block and its write block use the same mask,
        // so a default reaches a view only when the cell, its DesignConfig, the LiveData or its
        // current value is null.
        String cellGetTextOnlyImageUrlGetValue = null;
        int cellDesignConfigGetUsedLabelColorGetValueUnboxed = 0;
        int cellDesignConfigGetUsedDateColorGetValueUnboxed = 0;
        int cellGetFavoriteVisibilityGetValueUnboxed = 0;
        int cellGetTitleVisibilityGetValueUnboxed = 0;
        int cellGetMaskVisibilityGetValueUnboxed = 0;
        String cellGetExpirationDateGetValue = null;
        int cellDesignConfigGetExpirationDateColorGetValueUnboxed = 0;
        int cellGetUsedVisibilityGetValueUnboxed = 0;
        int cellExpirationVisibility = 0;
        int cellDesignConfigGetExpirationLabelColorGetValueUnboxed = 0;
        String cellGetExpirationDateLabelGetValue = null;
        String cellGetUsedDateGetValue = null;
        int cellGetTextOnlyImageVisibilityGetValueUnboxed = 0;
        int cellDesignConfigGetRegistrationMessageColorGetValueUnboxed = 0;
        int cellDesignConfigGetRegistrationLinkColorGetValueUnboxed = 0;
        int cellDesignConfigGetTitleColorGetValueUnboxed = 0;
        String cellGetTitleGetValue = null;
        int cellGetImageVisibilityGetValueUnboxed = 0;
        int cellGetRegistrationVisibilityGetValueUnboxed = 0;
        String cellGetImageUrlGetValue = null;
        String cellGetUsedLabelTextGetValue = null;
        // mCell is read once, without the lock, so the whole pass binds one cell even if setCell
        // runs meanwhile. That later call sets bit 25 again, which causes another pass.
        YLCouponCell cell = mCell;
        int cellDesignConfigGetTitleNoImageColorGetValueUnboxed = 0;
        Integer cellDesignConfigGetMaskColorGetValue = null;
        int cellDesignConfigGetRegistrationBackgroundColorGetValueUnboxed = 0;
        Integer cellDesignConfigGetTitleBackgroundColorGetValue = null;
        OnClickListenerImpl cellOnCouponClickListener = null;

        // 0x7ffffff covers bits 0 to 26: every source plus the cell and invalidate bits. Flags 27
        // and 28 lie outside it.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

                // Each block below re-reads its LiveData from the cell, registers it under its
                // slot id and takes its current value. This test, 0x6000001, is bit 0 plus bits 25
                // and 26, so a new cell or an invalidate also refreshes this source.
                if ((dirtyFlags & 0x6000001L) != 0) {
                        LiveData<String> cellGetTextOnlyImageUrl = null;
                        if (cell != null) {
                            // read Cell.GetTextOnlyImageUrl
                            cellGetTextOnlyImageUrl = cell.getTextOnlyImageUrl();
                        }
                        // Registration runs even when the source is null. Switching to a cell
                        // without this LiveData then drops the old observer instead of leaving it
                        // attached to the previous cell's data.
                        updateLiveDataRegistration(0, cellGetTextOnlyImageUrl);


                        if (cellGetTextOnlyImageUrl != null) {
                            // read Cell.GetTextOnlyImageUrl.getValue()
                            cellGetTextOnlyImageUrlGetValue = cellGetTextOnlyImageUrl.getValue();
                        }
                }
                // The card listener depends only on the cell object, not on any LiveData, so only
                // bits 25 and 26 refresh it.
                if ((dirtyFlags & 0x6000000L) != 0) {
                        if (cell != null) {
                            // read Cell::onCouponClick

                                if (mCellOnCouponClickAndroidViewViewKt$clickListener == null) {
                                    mCellOnCouponClickAndroidViewViewKt$clickListener = new OnClickListenerImpl();
                                }
                            // For a non-null cell, setValue returns the shared listener. With a
                            // null cell this branch is skipped and the local stays null, which
                            // clears the card's listener further down.
                            cellOnCouponClickListener = mCellOnCouponClickAndroidViewViewKt$clickListener.setValue(cell);
                        }
                }
                // Visibility values arrive as boxed Integers and are unboxed with safeUnbox, which
                // turns null into 0. Since 0 is View.VISIBLE, a missing value shows the view: a
                // null favorite visibility leaves favoriteContainer visible.
                if ((dirtyFlags & 0x6000008L) != 0) {
                        LiveData<Integer> cellGetFavoriteVisibility = null;
                        Integer cellGetFavoriteVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetFavoriteVisibility
                            cellGetFavoriteVisibility = cell.getFavoriteVisibility();
                        }
                        updateLiveDataRegistration(3, cellGetFavoriteVisibility);


                        if (cellGetFavoriteVisibility != null) {
                            // read Cell.GetFavoriteVisibility.getValue()
                            cellGetFavoriteVisibilityGetValue = cellGetFavoriteVisibility.getValue();
                        }

                            cellGetFavoriteVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetFavoriteVisibilityGetValue);
                }
                if ((dirtyFlags & 0x6000010L) != 0) {
                        LiveData<Integer> cellGetTitleVisibility = null;
                        Integer cellGetTitleVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetTitleVisibility
                            cellGetTitleVisibility = cell.getTitleVisibility();
                        }
                        updateLiveDataRegistration(4, cellGetTitleVisibility);


                        if (cellGetTitleVisibility != null) {
                            // read Cell.GetTitleVisibility.getValue()
                            cellGetTitleVisibilityGetValue = cellGetTitleVisibility.getValue();
                        }

                            cellGetTitleVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetTitleVisibilityGetValue);
                }
                if ((dirtyFlags & 0x6000020L) != 0) {
                        LiveData<Integer> cellGetMaskVisibility = null;
                        Integer cellGetMaskVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetMaskVisibility
                            cellGetMaskVisibility = cell.getMaskVisibility();
                        }
                        updateLiveDataRegistration(5, cellGetMaskVisibility);


                        if (cellGetMaskVisibility != null) {
                            // read Cell.GetMaskVisibility.getValue()
                            cellGetMaskVisibilityGetValue = cellGetMaskVisibility.getValue();
                        }

                            cellGetMaskVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetMaskVisibilityGetValue);
                }
                if ((dirtyFlags & 0x6000040L) != 0) {
                        LiveData<String> cellGetExpirationDate = null;
                        if (cell != null) {
                            // read Cell.GetExpirationDate
                            cellGetExpirationDate = cell.getExpirationDate();
                        }
                        updateLiveDataRegistration(6, cellGetExpirationDate);


                        if (cellGetExpirationDate != null) {
                            // read Cell.GetExpirationDate.getValue()
                            cellGetExpirationDateGetValue = cellGetExpirationDate.getValue();
                        }
                }
                // Bit 9 (0x200) plus bits 25 and 26. The used visibility is read once and used
                // twice: unchanged for the used views and inverted for the expiration views.
                if ((dirtyFlags & 0x6000200L) != 0) {
                        LiveData<Integer> cellGetUsedVisibility = null;
                        Integer cellGetUsedVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetUsedVisibility
                            cellGetUsedVisibility = cell.getUsedVisibility();
                        }
                        updateLiveDataRegistration(9, cellGetUsedVisibility);


                        if (cellGetUsedVisibility != null) {
                            // read Cell.GetUsedVisibility.getValue()
                            cellGetUsedVisibilityGetValue = cellGetUsedVisibility.getValue();
                        }

                            cellGetUsedVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetUsedVisibilityGetValue);
                        // the expiration views are hidden while the used views are visible
                        boolean cellUsedVisible = cellGetUsedVisibilityGetValueUnboxed == View.VISIBLE;
                    // Exactly one of bit 28 (used views visible) and bit 27 (used views not
                    // visible) is set, and only on the local copy, as the flag mapping lists. The
                    // shared field is not changed.
                    if ((dirtyFlags & 0x6000200L) != 0) {
                        if (cellUsedVisible) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // Worked example: a used visibility of View.GONE (8) makes cellUsedVisible
                        // false and gives View.VISIBLE (0) here. A null value unboxes to 0, counts
                        // as visible, and hides the expiration views with View.GONE.
                        cellExpirationVisibility = cellUsedVisible ? View.GONE : View.VISIBLE;
                }
                // 0x7c1c586 combines every DesignConfig bit (1, 2, 7, 8, 10, 14, 15, 16, 22, 23
                // and 24) with bits 25 and 26. The config object is therefore fetched once
                // whenever any of its colors is dirty.
                if ((dirtyFlags & 0x7c1c586L) != 0) {
                        // A null cell leaves the config null, and a null config leaves every color
                        // LiveData null. Each color slot below is then unregistered and its color
                        // falls back to 0.
                        YLCouponCell.DesignConfig cellDesignConfig = null;
                        if (cell != null) {
                            // read Cell.DesignConfig
                            cellDesignConfig = cell.getDesignConfig();
                        }


                            // Text colors are unboxed to int at once for the text color adapter.
                            // The title background and mask colors stay boxed until they are
                            // wrapped in a ColorDrawable.
                            if ((dirtyFlags & 0x6000002L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetUsedLabelColor = null;
                                    Integer cellDesignConfigGetUsedLabelColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetUsedLabelColor
                                        cellDesignConfigGetUsedLabelColor = cellDesignConfig.getUsedLabelColor();
                                    }
                                    updateLiveDataRegistration(1, cellDesignConfigGetUsedLabelColor);


                                    if (cellDesignConfigGetUsedLabelColor != null) {
                                        // read Cell.DesignConfig.GetUsedLabelColor.getValue()
                                        cellDesignConfigGetUsedLabelColorGetValue = cellDesignConfigGetUsedLabelColor.getValue();
                                    }

                                        cellDesignConfigGetUsedLabelColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetUsedLabelColorGetValue);
                            }
                            if ((dirtyFlags & 0x6000004L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetUsedDateColor = null;
                                    Integer cellDesignConfigGetUsedDateColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetUsedDateColor
                                        cellDesignConfigGetUsedDateColor = cellDesignConfig.getUsedDateColor();
                                    }
                                    updateLiveDataRegistration(2, cellDesignConfigGetUsedDateColor);


                                    if (cellDesignConfigGetUsedDateColor != null) {
                                        // read Cell.DesignConfig.GetUsedDateColor.getValue()
                                        cellDesignConfigGetUsedDateColorGetValue = cellDesignConfigGetUsedDateColor.getValue();
                                    }

                                        cellDesignConfigGetUsedDateColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetUsedDateColorGetValue);
                            }
                            if ((dirtyFlags & 0x6000080L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetExpirationDateColor = null;
                                    Integer cellDesignConfigGetExpirationDateColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetExpirationDateColor
                                        cellDesignConfigGetExpirationDateColor = cellDesignConfig.getExpirationDateColor();
                                    }
                                    updateLiveDataRegistration(7, cellDesignConfigGetExpirationDateColor);


                                    if (cellDesignConfigGetExpirationDateColor != null) {
                                        // read Cell.DesignConfig.GetExpirationDateColor.getValue()
                                        cellDesignConfigGetExpirationDateColorGetValue = cellDesignConfigGetExpirationDateColor.getValue();
                                    }

                                        cellDesignConfigGetExpirationDateColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetExpirationDateColorGetValue);
                            }
                            // Kept as an Integer here; safeUnbox is applied only when the
                            // ColorDrawable for the title background is built.
                            if ((dirtyFlags & 0x6000100L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetTitleBackgroundColor = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetTitleBackgroundColor
                                        cellDesignConfigGetTitleBackgroundColor = cellDesignConfig.getTitleBackgroundColor();
                                    }
                                    updateLiveDataRegistration(8, cellDesignConfigGetTitleBackgroundColor);


                                    if (cellDesignConfigGetTitleBackgroundColor != null) {
                                        // read Cell.DesignConfig.GetTitleBackgroundColor.getValue()
                                        cellDesignConfigGetTitleBackgroundColorGetValue = cellDesignConfigGetTitleBackgroundColor.getValue();
                                    }
                            }
                            if ((dirtyFlags & 0x6000400L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetExpirationLabelColor = null;
                                    Integer cellDesignConfigGetExpirationLabelColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetExpirationLabelColor
                                        cellDesignConfigGetExpirationLabelColor = cellDesignConfig.getExpirationLabelColor();
                                    }
                                    updateLiveDataRegistration(10, cellDesignConfigGetExpirationLabelColor);


                                    if (cellDesignConfigGetExpirationLabelColor != null) {
                                        // read Cell.DesignConfig.GetExpirationLabelColor.getValue()
                                        cellDesignConfigGetExpirationLabelColorGetValue = cellDesignConfigGetExpirationLabelColor.getValue();
                                    }

                                        cellDesignConfigGetExpirationLabelColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetExpirationLabelColorGetValue);
                            }
                            if ((dirtyFlags & 0x6004000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetRegistrationMessageColor = null;
                                    Integer cellDesignConfigGetRegistrationMessageColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetRegistrationMessageColor
                                        cellDesignConfigGetRegistrationMessageColor = cellDesignConfig.getRegistrationMessageColor();
                                    }
                                    updateLiveDataRegistration(14, cellDesignConfigGetRegistrationMessageColor);


                                    if (cellDesignConfigGetRegistrationMessageColor != null) {
                                        // read Cell.DesignConfig.GetRegistrationMessageColor.getValue()
                                        cellDesignConfigGetRegistrationMessageColorGetValue = cellDesignConfigGetRegistrationMessageColor.getValue();
                                    }

                                        cellDesignConfigGetRegistrationMessageColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetRegistrationMessageColorGetValue);
                            }
                            if ((dirtyFlags & 0x6008000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetRegistrationLinkColor = null;
                                    Integer cellDesignConfigGetRegistrationLinkColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetRegistrationLinkColor
                                        cellDesignConfigGetRegistrationLinkColor = cellDesignConfig.getRegistrationLinkColor();
                                    }
                                    updateLiveDataRegistration(15, cellDesignConfigGetRegistrationLinkColor);


                                    if (cellDesignConfigGetRegistrationLinkColor != null) {
                                        // read Cell.DesignConfig.GetRegistrationLinkColor.getValue()
                                        cellDesignConfigGetRegistrationLinkColorGetValue = cellDesignConfigGetRegistrationLinkColor.getValue();
                                    }

                                        cellDesignConfigGetRegistrationLinkColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetRegistrationLinkColorGetValue);
                            }
                            if ((dirtyFlags & 0x6010000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetTitleColor = null;
                                    Integer cellDesignConfigGetTitleColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetTitleColor
                                        cellDesignConfigGetTitleColor = cellDesignConfig.getTitleColor();
                                    }
                                    updateLiveDataRegistration(16, cellDesignConfigGetTitleColor);


                                    if (cellDesignConfigGetTitleColor != null) {
                                        // read Cell.DesignConfig.GetTitleColor.getValue()
                                        cellDesignConfigGetTitleColorGetValue = cellDesignConfigGetTitleColor.getValue();
                                    }

                                        cellDesignConfigGetTitleColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetTitleColorGetValue);
                            }
                            if ((dirtyFlags & 0x6400000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetTitleNoImageColor = null;
                                    Integer cellDesignConfigGetTitleNoImageColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetTitleNoImageColor
                                        cellDesignConfigGetTitleNoImageColor = cellDesignConfig.getTitleNoImageColor();
                                    }
                                    updateLiveDataRegistration(22, cellDesignConfigGetTitleNoImageColor);


                                    if (cellDesignConfigGetTitleNoImageColor != null) {
                                        // read Cell.DesignConfig.GetTitleNoImageColor.getValue()
                                        cellDesignConfigGetTitleNoImageColorGetValue = cellDesignConfigGetTitleNoImageColor.getValue();
                                    }

                                        cellDesignConfigGetTitleNoImageColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetTitleNoImageColorGetValue);
                            }
                            if ((dirtyFlags & 0x6800000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetRegistrationBackgroundColor = null;
                                    Integer cellDesignConfigGetRegistrationBackgroundColorGetValue = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetRegistrationBackgroundColor
                                        cellDesignConfigGetRegistrationBackgroundColor = cellDesignConfig.getRegistrationBackgroundColor();
                                    }
                                    updateLiveDataRegistration(23, cellDesignConfigGetRegistrationBackgroundColor);


                                    if (cellDesignConfigGetRegistrationBackgroundColor != null) {
                                        // read Cell.DesignConfig.GetRegistrationBackgroundColor.getValue()
                                        cellDesignConfigGetRegistrationBackgroundColorGetValue = cellDesignConfigGetRegistrationBackgroundColor.getValue();
                                    }

                                        cellDesignConfigGetRegistrationBackgroundColorGetValueUnboxed = ViewDataBinding.safeUnbox(cellDesignConfigGetRegistrationBackgroundColorGetValue);
                            }
                            // Like the title background color, the mask color stays boxed here and
                            // is unboxed only where the mask's ColorDrawable is built.
                            if ((dirtyFlags & 0x7000000L) != 0) {
                                    LiveData<Integer> cellDesignConfigGetMaskColor = null;
                                    if (cellDesignConfig != null) {
                                        // read Cell.DesignConfig.GetMaskColor
                                        cellDesignConfigGetMaskColor = cellDesignConfig.getMaskColor();
                                    }
                                    updateLiveDataRegistration(24, cellDesignConfigGetMaskColor);


                                    if (cellDesignConfigGetMaskColor != null) {
                                        // read Cell.DesignConfig.GetMaskColor.getValue()
                                        cellDesignConfigGetMaskColorGetValue = cellDesignConfigGetMaskColor.getValue();
                                    }
                            }
                }
                // From here on, the blocks sit outside the DesignConfig block and read straight
                // from the cell. Each uses its own bit plus 25 and 26.
                if ((dirtyFlags & 0x6000800L) != 0) {
                        LiveData<String> cellGetExpirationDateLabel = null;
                        if (cell != null) {
                            // read Cell.GetExpirationDateLabel
                            cellGetExpirationDateLabel = cell.getExpirationDateLabel();
                        }
                        updateLiveDataRegistration(11, cellGetExpirationDateLabel);


                        if (cellGetExpirationDateLabel != null) {
                            // read Cell.GetExpirationDateLabel.getValue()
                            cellGetExpirationDateLabelGetValue = cellGetExpirationDateLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x6001000L) != 0) {
                        LiveData<String> cellGetUsedDate = null;
                        if (cell != null) {
                            // read Cell.GetUsedDate
                            cellGetUsedDate = cell.getUsedDate();
                        }
                        updateLiveDataRegistration(12, cellGetUsedDate);


                        if (cellGetUsedDate != null) {
                            // read Cell.GetUsedDate.getValue()
                            cellGetUsedDateGetValue = cellGetUsedDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x6002000L) != 0) {
                        LiveData<Integer> cellGetTextOnlyImageVisibility = null;
                        Integer cellGetTextOnlyImageVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetTextOnlyImageVisibility
                            cellGetTextOnlyImageVisibility = cell.getTextOnlyImageVisibility();
                        }
                        updateLiveDataRegistration(13, cellGetTextOnlyImageVisibility);


                        if (cellGetTextOnlyImageVisibility != null) {
                            // read Cell.GetTextOnlyImageVisibility.getValue()
                            cellGetTextOnlyImageVisibilityGetValue = cellGetTextOnlyImageVisibility.getValue();
                        }

                            cellGetTextOnlyImageVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetTextOnlyImageVisibilityGetValue);
                }
                // One title source feeds two views, imageTitle and title, so bit 17 updates both
                // texts together.
                if ((dirtyFlags & 0x6020000L) != 0) {
                        LiveData<String> cellGetTitle = null;
                        if (cell != null) {
                            // read Cell.GetTitle
                            cellGetTitle = cell.getTitle();
                        }
                        updateLiveDataRegistration(17, cellGetTitle);


                        if (cellGetTitle != null) {
                            // read Cell.GetTitle.getValue()
                            cellGetTitleGetValue = cellGetTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x6040000L) != 0) {
                        LiveData<Integer> cellGetImageVisibility = null;
                        Integer cellGetImageVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetImageVisibility
                            cellGetImageVisibility = cell.getImageVisibility();
                        }
                        updateLiveDataRegistration(18, cellGetImageVisibility);


                        if (cellGetImageVisibility != null) {
                            // read Cell.GetImageVisibility.getValue()
                            cellGetImageVisibilityGetValue = cellGetImageVisibility.getValue();
                        }

                            cellGetImageVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetImageVisibilityGetValue);
                }
                if ((dirtyFlags & 0x6080000L) != 0) {
                        LiveData<Integer> cellGetRegistrationVisibility = null;
                        Integer cellGetRegistrationVisibilityGetValue = null;
                        if (cell != null) {
                            // read Cell.GetRegistrationVisibility
                            cellGetRegistrationVisibility = cell.getRegistrationVisibility();
                        }
                        updateLiveDataRegistration(19, cellGetRegistrationVisibility);


                        if (cellGetRegistrationVisibility != null) {
                            // read Cell.GetRegistrationVisibility.getValue()
                            cellGetRegistrationVisibilityGetValue = cellGetRegistrationVisibility.getValue();
                        }

                            cellGetRegistrationVisibilityGetValueUnboxed = ViewDataBinding.safeUnbox(cellGetRegistrationVisibilityGetValue);
                }
                if ((dirtyFlags & 0x6100000L) != 0) {
                        LiveData<String> cellGetImageUrl = null;
                        if (cell != null) {
                            // read Cell.GetImageUrl
                            cellGetImageUrl = cell.getImageUrl();
                        }
                        updateLiveDataRegistration(20, cellGetImageUrl);


                        if (cellGetImageUrl != null) {
                            // read Cell.GetImageUrl.getValue()
                            cellGetImageUrlGetValue = cellGetImageUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x6200000L) != 0) {
                        LiveData<String> cellGetUsedLabelText = null;
                        if (cell != null) {
                            // read Cell.GetUsedLabelText
                            cellGetUsedLabelText = cell.getUsedLabelText();
                        }
                        updateLiveDataRegistration(21, cellGetUsedLabelText);


                        if (cellGetUsedLabelText != null) {
                            // read Cell.GetUsedLabelText.getValue()
                            cellGetUsedLabelTextGetValue = cellGetUsedLabelText.getValue();
                        }
                }
        }
        // Write phase: each test here mirrors a read test above. A view is touched only when one
        // of its inputs is dirty, the cell changed or a full invalidate is pending.
        if ((dirtyFlags & 0x6000000L) != 0) {

            // A null listener, which comes from a null cell, removes the card's click handling.
            this.card.setOnClickListener(cellOnCouponClickListener);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            // The androidx setText adapter skips the update when the new text equals the current
            // text. Null text is passed through as it is.
            TextViewBindingAdapter.setText(this.expirationDate, cellGetExpirationDateGetValue);
        }
        // The four visibility writes share bit 9. The expiration date and label get the inverted
        // value, while the used date and label get the cell's value unchanged, so the two pairs
        // are never both visible.
        if ((dirtyFlags & 0x6000200L) != 0) {

            this.expirationDate.setVisibility(cellExpirationVisibility);
            this.expirationDateLabel.setVisibility(cellExpirationVisibility);
            this.expirationUsedDate.setVisibility(cellGetUsedVisibilityGetValueUnboxed);
            this.expirationUsedLabel.setVisibility(cellGetUsedVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            // The date color goes in as a plain int; safeUnbox has already turned a null value
            // into 0. The two trailing nulls are passed to the adapter as they stand.
            TextViewBindingAdapterKt.setTextColor(this.expirationDate, cellDesignConfigGetExpirationDateColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            TextViewBindingAdapter.setText(this.expirationDateLabel, cellGetExpirationDateLabelGetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.expirationDateLabel, cellDesignConfigGetExpirationLabelColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {

            TextViewBindingAdapter.setText(this.expirationUsedDate, cellGetUsedDateGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.expirationUsedDate, cellDesignConfigGetUsedDateColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {

            TextViewBindingAdapter.setText(this.expirationUsedLabel, cellGetUsedLabelTextGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.expirationUsedLabel, cellDesignConfigGetUsedLabelColorGetValueUnboxed, null, null);
        }
        // Only bit 26 attaches the favorite listeners. They are set on the first pass and after
        // invalidateAll, but not on setCell, and need no refresh because the callbacks look up
        // mCell when the click happens.
        if ((dirtyFlags & 0x4000000L) != 0) {

            // The switch gets callback 2 and its container gets callback 1; in
            // _internalCallbackOnClick both ids end in onFavoriteClick.
            this.favorite.setOnClickListener(mCallback2);
            this.favoriteContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            this.favoriteContainer.setVisibility(cellGetFavoriteVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            // Image visibility comes from bit 18, separately from the image URL on bit 20, so
            // either one can change without the other.
            this.image.setVisibility(cellGetImageVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            // The image URL, which may be null, is handed to the fit-XY image adapter whenever bit
            // 20 is set, the cell changes or an invalidate is pending.
            ImageViewBindingAdapterKt.urlFitXY(this.image, cellGetImageUrlGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            TextViewBindingAdapter.setText(this.imageTitle, cellGetTitleGetValue);
            TextViewBindingAdapter.setText(this.title, cellGetTitleGetValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            // Only imageTitle takes the no-image title color. title gets its color from
            // getTitleColor further down.
            TextViewBindingAdapterKt.setTextColor(this.imageTitle, cellDesignConfigGetTitleNoImageColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            // The text-only background image uses the same URL adapter as the main image, but its
            // URL comes from bit 0.
            ImageViewBindingAdapterKt.urlFitXY(this.imageTitleBackground, cellGetTextOnlyImageUrlGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {

            this.imageTitleContainer.setVisibility(cellGetTextOnlyImageVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {

            // Unboxes the mask color Integer; a null value becomes 0, which is fully
            // transparent.
            this.mask.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(cellDesignConfigGetMaskColorGetValue)));
        }
        // mboundView14 follows the registration visibility on bit 19.
        if ((dirtyFlags & 0x6080000L) != 0) {

            this.mboundView14.setVisibility(cellGetRegistrationVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            this.registrationContainer.setVisibility(cellGetMaskVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            // setCardBackgroundColor takes the unboxed int, so a null registration background
            // color becomes 0.
            this.registrationContainer.setCardBackgroundColor(cellDesignConfigGetRegistrationBackgroundColorGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.registrationLink, cellDesignConfigGetRegistrationLinkColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.registrationMessage, cellDesignConfigGetRegistrationMessageColorGetValueUnboxed, null, null);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            // A new ColorDrawable is built whenever bit 8, 25 or 26 is set. The boxed title
            // background color is unboxed only at this point.
            this.title.setBackground(new ColorDrawable(ViewDataBinding.safeUnbox(cellDesignConfigGetTitleBackgroundColorGetValue)));
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            // Title visibility comes from bit 4; the title's text and color come from bits 17 and
            // 16.
            this.title.setVisibility(cellGetTitleVisibilityGetValueUnboxed);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.title, cellDesignConfigGetTitleColorGetValueUnboxed, null, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatch target for mCallback1 and mCallback2, chosen by the id each was built with. Any
        // other id does nothing.
        switch(sourceId) {
            // Id 1 belongs to mCallback1, which the first bind pass attaches to favoriteContainer.
            case 1: {
                // Cell
                YLCouponCell cell = mCell;
                // Cell != null
                boolean cellJavaLangObjectNull = false;

                // The cell is read when the click happens, not at bind time. A click after setCell
                // therefore reaches the new cell even before the next executeBindings, and with no
                // cell the click is dropped.
                cellJavaLangObjectNull = (cell) != (null);
                if (cellJavaLangObjectNull) {
                    // Cell::onFavoriteClick()
                    cell.onFavoriteClick();
                }

                break;
            }
            // Id 2 belongs to mCallback2 on the favorite switch. It takes the same path as case 1
            // and also calls onFavoriteClick on the current cell.
            case 2: {
                // Cell
                YLCouponCell cell_1 = mCell;
                // Cell != null
                boolean cellJavaLangObjectNull_1 = false;

                cellJavaLangObjectNull_1 = (cell_1) != (null);
                if (cellJavaLangObjectNull_1) {
                    // Cell::onFavoriteClick()
                    cell_1.onFavoriteClick();
                }

                break;
            }
        }
    }
    /**
     * Click listener for the card that holds one cell. executeBindings keeps a single instance per
     * binding and swaps its cell through setValue on each refresh.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The cell that the next card click goes to; setValue overwrites it each time it runs.
         */
        public YLCouponCell value;
        public OnClickListenerImpl setValue(YLCouponCell value) {
            this.value = value;
            // Returns null for a null cell so the caller clears the view's listener instead of
            // installing one with no cell to call. The field is still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the cell's onCouponClick. value is non-null here whenever
            // the listener was installed from a non-null setValue result.
            this.value.onCouponClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Cell.GetTextOnlyImageUrl
        flag 1 (0x2L): Cell.DesignConfig.GetUsedLabelColor
        flag 2 (0x4L): Cell.DesignConfig.GetUsedDateColor
        flag 3 (0x8L): Cell.GetFavoriteVisibility
        flag 4 (0x10L): Cell.GetTitleVisibility
        flag 5 (0x20L): Cell.GetMaskVisibility
        flag 6 (0x40L): Cell.GetExpirationDate
        flag 7 (0x80L): Cell.DesignConfig.GetExpirationDateColor
        flag 8 (0x100L): Cell.DesignConfig.GetTitleBackgroundColor
        flag 9 (0x200L): Cell.GetUsedVisibility
        flag 10 (0x400L): Cell.DesignConfig.GetExpirationLabelColor
        flag 11 (0x800L): Cell.GetExpirationDateLabel
        flag 12 (0x1000L): Cell.GetUsedDate
        flag 13 (0x2000L): Cell.GetTextOnlyImageVisibility
        flag 14 (0x4000L): Cell.DesignConfig.GetRegistrationMessageColor
        flag 15 (0x8000L): Cell.DesignConfig.GetRegistrationLinkColor
        flag 16 (0x10000L): Cell.DesignConfig.GetTitleColor
        flag 17 (0x20000L): Cell.GetTitle
        flag 18 (0x40000L): Cell.GetImageVisibility
        flag 19 (0x80000L): Cell.GetRegistrationVisibility
        flag 20 (0x100000L): Cell.GetImageUrl
        flag 21 (0x200000L): Cell.GetUsedLabelText
        flag 22 (0x400000L): Cell.DesignConfig.GetTitleNoImageColor
        flag 23 (0x800000L): Cell.DesignConfig.GetRegistrationBackgroundColor
        flag 24 (0x1000000L): Cell.DesignConfig.GetMaskColor
        flag 25 (0x2000000L): cell
        flag 26 (0x4000000L): null
        flag 27 (0x8000000L): Cell.GetUsedVisibility == View.VISIBLE ? View.GONE : View.VISIBLE (false)
        flag 28 (0x10000000L): Cell.GetUsedVisibility == View.VISIBLE ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
