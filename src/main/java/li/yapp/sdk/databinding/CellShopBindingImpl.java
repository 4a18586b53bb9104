/*
 * Binds one shop list row to a nullable `YLShopListCell`. The cell supplies the name, info and
 * distance text and two favorite flags, and its design config supplies five `LiveData` colors.
 * `setCell`, `invalidateAll` and the `LiveData` change callbacks in `onFieldChange` only set bits
 * in `mDirtyFlags` and ask for a rebind. `executeBindings` then takes a snapshot of the flags,
 * clears them under the lock, recomputes only the values whose bits are set and writes them to the
 * views. Clicks on the row root reach `_internalCallbackOnClick` through `mCallback1`, which
 * forwards them to whichever cell is current at click time.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;

public class CellShopBindingImpl extends CellShopBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids listed here land at indexes 7 to 10 of the bindings array built in the
     * constructor. Indexes 0 to 6 hold the views this class writes to or clears tags on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 7);
        sViewsWithIds.put(R.id.tag_container, 8);
        sViewsWithIds.put(R.id.right_info_container, 9);
        sViewsWithIds.put(R.id.distance_container, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Wraps this binding with source id 1, so row clicks come back into
     * `_internalCallbackOnClick`; it is created once and never replaced.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback1;

    public CellShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indexes 0 to 10; 10 is the highest index
        // referenced below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CellShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, one for each design color `LiveData`
        // registered at ids 0 to 4 in `executeBindings`. Each cast assumes the layout holds that
        // view type at that index; a mismatch throws `ClassCastException`.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each view resolved into a field has its tag cleared, and the root then receives this
        // binding through `setRootTag`, so the binding can be looked up again from the root view.
        this.distance.setTag(null);
        this.divider.setTag(null);
        this.favorite.setTag(null);
        this.favoriteContainer.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The first pass therefore runs with bit 0x40 set, which computes every expression and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40 into the flags. Every guard in `executeBindings` (0x7f, 0x60,
     * 0x61, 0x62, 0x64, 0x68, 0x70, 0x40) includes bit 0x40, so this single bit forces a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is left, meaning `executeBindings` has not yet consumed the
     * latest changes; this binding has no child bindings to check.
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
     * Only `BR.cell` is accepted; any other id returns false, telling the caller the variable does
     * not belong to this layout. A value of the wrong type throws `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cell == variableId) {
            setCell((li.yapp.sdk.features.shop.domain.entity.YLShopListCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is included in the 0x60 guard and in all five color guards. A new cell therefore
     * recomputes the texts, the visibilities and every color registration, and
     * `notifyPropertyChanged` tells observers of this binding that `cell` changed.
     */
    @Override
    public void setCell(@Nullable li.yapp.sdk.features.shop.domain.entity.YLShopListCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cell);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the index passed to `updateLiveDataRegistration`: 0 info, 1 border, 2
     * background, 3 distance, 4 name color. A true result means a rebind is needed; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCell0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCell1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCell2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCell3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCell4((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a `BR._all` notification counts; any other field id returns false and leaves the flags
     * untouched. Bit 0x1 marks the info color.
     */
    private boolean onChangeCell0(androidx.lifecycle.MutableLiveData Cell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the border color.
     */
    private boolean onChangeCell1(androidx.lifecycle.MutableLiveData Cell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the background color.
     */
    private boolean onChangeCell2(androidx.lifecycle.MutableLiveData Cell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks the distance color.
     */
    private boolean onChangeCell3(androidx.lifecycle.MutableLiveData Cell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks the name color.
     */
    private boolean onChangeCell4(androidx.lifecycle.MutableLiveData Cell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the cell or its config is null, these defaults are written: null text, false flags
        // and color 0.
        java.lang.String distanceString = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListInfoColor = 0;
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell cell = mCell;
        boolean cellIsFavorite = false;
        androidx.lifecycle.LiveData<java.lang.Integer> designConfigGetListInfoColor = null;
        int cellShowFavGoneCellShowFavVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> cellDesignConfigGetListBorderColorAndroidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor = null;
        java.lang.String cellName = null;
        int cellInfoIsEmptyGoneCellInfoVISIBLE = 0;
        boolean cellShowFav = false;
        int cellIsFavoriteGoneCellFavoriteVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListNameColor = 0;
        java.lang.String cellInfo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> designConfigGetListBackgroundColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBackgroundColor = 0;
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell.DesignConfig cellDesignConfig = null;
        boolean cellInfoIsEmpty = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColorDesignConfigGetListBorderColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListDistanceColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> designConfigGetListDistanceColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> designConfigGetListNameColor = null;

        // 0x7f covers bits 0 to 6, the bits set from outside. Bits 0x80 and above are only set
        // inside this pass.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x60 means the cell was replaced (0x20) or everything was invalidated (0x40). Texts
            // and visibilities depend only on the cell, not on any `LiveData`.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null cell, both favorite flags stay false, so the favorite and favorite
                // container views become GONE, and the texts are set to null.
                if (cell != null) {
                    // read cell.distanceString
                    distanceString = cell.getDistanceString();
                    // read cell.isFavorite
                    cellIsFavorite = cell.isFavorite();
                    // read cell.showFavorite
                    cellShowFav = cell.getShowFavorite();
                    // read cell.name
                    cellName = cell.getName();
                    // read cell.info
                    cellInfo = cell.getInfo();
                }
                // Bits 0x80 to 0x1000 record which branch each conditional took; no guard later in
                // this method reads them.
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellIsFavorite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellShowFav) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read cell.isFavorite ? View.VISIBLE : View.GONE
                cellIsFavoriteGoneCellFavoriteVISIBLE = ((cellIsFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cell.showFavorite ? View.VISIBLE : View.GONE
                cellShowFavGoneCellShowFavVISIBLE = ((cellShowFav) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A null info counts as not empty, so the info view stays VISIBLE with null text;
                // only an empty string hides it.
                if (cellInfo != null) {
                    // read cell.info.isEmpty()
                    cellInfoIsEmpty = cellInfo.isEmpty();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(cellInfoIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read cell.info.isEmpty() ? View.GONE : View.VISIBLE
                cellInfoIsEmptyGoneCellInfoVISIBLE = ((cellInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The design config is read outside the 0x60 guard. Each color block below can run on
            // its own `LiveData` bit alone and still needs the config of the current cell.
            if (cell != null) {
                // read cell.designConfig
                cellDesignConfig = cell.getDesignConfig();
            }
            // 0x61 fires on an info color change (0x1) or on cell/invalidate. Re-registering index
            // 0 with the current `LiveData`, or null, replaces the previously observed object, so
            // changes on an old config stop marking this binding dirty.
            if ((dirtyFlags & 0x61L) != 0) {


                if (cellDesignConfig != null) {
                    // read cell.designConfig.listInfoColor
                    designConfigGetListInfoColor = cellDesignConfig.getListInfoColor();
                }
                updateLiveDataRegistration(0, designConfigGetListInfoColor);


                // `safeUnbox` turns a null `Integer` into 0, so a missing color value yields color
                // 0.
                if (designConfigGetListInfoColor != null) {
                    // read cell.designConfig.listInfoColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListInfoColor = androidx.databinding.ViewDataBinding.safeUnbox(designConfigGetListInfoColor.getValue());
                }
            }
            // 0x62 fires on a border color change (0x2) or on cell/invalidate. When the `LiveData`
            // is null, the `Integer` stays null and `safeUnbox` gives 0.
            if ((dirtyFlags & 0x62L) != 0) {
                if (cellDesignConfig != null) {
                    // read cell.designConfig.listBorderColor
                    cellDesignConfigGetListBorderColorAndroidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor = cellDesignConfig.getListBorderColor();
                }
                updateLiveDataRegistration(1, cellDesignConfigGetListBorderColorAndroidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor);


                if (cellDesignConfigGetListBorderColorAndroidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor != null) {
                    // read cell.designConfig.listBorderColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColorDesignConfigGetListBorderColor = cellDesignConfigGetListBorderColorAndroidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cell.designConfig.listBorderColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColorDesignConfigGetListBorderColor);
            }
            // 0x64 fires on a background color change (0x4) or on cell/invalidate; registration
            // index 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (cellDesignConfig != null) {
                    // read cell.designConfig.listBackgroundColor
                    designConfigGetListBackgroundColor = cellDesignConfig.getListBackgroundColor();
                }
                updateLiveDataRegistration(2, designConfigGetListBackgroundColor);


                if (designConfigGetListBackgroundColor != null) {
                    // read cell.designConfig.listBackgroundColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(designConfigGetListBackgroundColor.getValue());
                }
            }
            // 0x68 fires on a distance color change (0x8) or on cell/invalidate; registration
            // index 3.
            if ((dirtyFlags & 0x68L) != 0) {
                if (cellDesignConfig != null) {
                    // read cell.designConfig.listDistanceColor
                    designConfigGetListDistanceColor = cellDesignConfig.getListDistanceColor();
                }
                updateLiveDataRegistration(3, designConfigGetListDistanceColor);


                if (designConfigGetListDistanceColor != null) {
                    // read cell.designConfig.listDistanceColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListDistanceColor = androidx.databinding.ViewDataBinding.safeUnbox(designConfigGetListDistanceColor.getValue());
                }
            }
            // 0x70 fires on a name color change (0x10) or on cell/invalidate; registration index
            // 4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (cellDesignConfig != null) {
                    // read cell.designConfig.listNameColor
                    designConfigGetListNameColor = cellDesignConfig.getListNameColor();
                }
                updateLiveDataRegistration(4, designConfigGetListNameColor);


                if (designConfigGetListNameColor != null) {
                    // read cell.designConfig.listNameColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListNameColor = androidx.databinding.ViewDataBinding.safeUnbox(designConfigGetListNameColor.getValue());
                }
            }
        }
        // Texts and visibilities are written only on a cell change or a full invalidation, never
        // on a color-only change.
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.distance, distanceString);
            this.favorite.setVisibility(cellIsFavoriteGoneCellFavoriteVISIBLE);
            this.favoriteContainer.setVisibility(cellShowFavGoneCellShowFavVISIBLE);
            TextViewBindingAdapter.setText(this.info, cellInfo);
            this.info.setVisibility(cellInfoIsEmptyGoneCellInfoVISIBLE);
            TextViewBindingAdapter.setText(this.name, cellName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The trailing two nulls are passed as they are to `setTextColor`; only the distance
            // color bit or cell/invalidate triggers this call.
            TextViewBindingAdapterKt.setTextColor(this.distance, androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListDistanceColor, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The border color becomes the divider's background through `convertColorToDrawable`,
            // which wraps the int in a `ColorDrawable`.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBorderColor));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.info, androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListInfoColor, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The background color is applied to the row root itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListBackgroundColor));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on the invalidate bit, because `mCallback1` never changes
            // after construction; a plain `setCell` does not reattach it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapterKt.setTextColor(this.name, androidxDatabindingViewDataBindingSafeUnboxDesignConfigGetListNameColor, null, null);
        }
    }

    /**
     * `sourceId` is not checked because id 1 is the only callback. The cell is read at click time,
     * so a click while no cell is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.shop.domain.entity.YLShopListCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {



            cell.onShopCellClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell.designConfig.listInfoColor
        flag 1 (0x2L): cell.designConfig.listBorderColor
        flag 2 (0x4L): cell.designConfig.listBackgroundColor
        flag 3 (0x8L): cell.designConfig.listDistanceColor
        flag 4 (0x10L): cell.designConfig.listNameColor
        flag 5 (0x20L): cell
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): cell.showFavorite ? View.VISIBLE : View.GONE
        flag 8 (0x100L): cell.showFavorite ? View.VISIBLE : View.GONE
        flag 9 (0x200L): cell.isFavorite ? View.VISIBLE : View.GONE
        flag 10 (0x400L): cell.isFavorite ? View.VISIBLE : View.GONE
        flag 11 (0x800L): cell.info.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): cell.info.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
