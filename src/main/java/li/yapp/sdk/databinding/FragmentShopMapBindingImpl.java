/*
 * Keeps the shop map page in step with the YLShopMapViewModel: three LiveData visibilities drive
 * the map, the empty message and the shop list, one colour paints the fakeView strip, and the
 * design config's content colour paints the root CoordinatorLayout. setViewModel, onFieldChange
 * for observed LiveData and invalidateAll set bits in mDirtyFlags under a lock. executeBindings
 * snapshots and clears those bits, then re-reads, re-observes and applies only the fields whose
 * bits are set. The detail card is exposed to callers, but nothing here binds it.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

/**
 * Binds the shop map page: the map, the empty message and the shop list follow the view model's
 * visibilities, the page and the strip under the detail card take its colours.
 */
public class FragmentShopMapBindingImpl extends FragmentShopMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // detailCard has no bindings, so it is found by id at index 5; indices 0 to 4 come from
        // tagged views.
        sViewsWithIds.put(R.id.detail_card, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentShopMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: root 0, map 1, emptyMessage 2, shopList 3, fakeView 4, detailCard 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShopMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData fields, local ids 0 to 4.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (FrameLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        // Clears the lookup tags of the bound views after they are found; setRootTag then ties the
        // root to this binding.
        this.emptyMessage.setTag(null);
        this.fakeView.setTag(null);
        this.map.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind flag and sits in every mask, so the first pass sets
                // all five values.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            // Only the viewModel variable is recognised; other ids return false.
            setViewModel((YLShopMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLShopMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all five masks: replacing the view model, even with null, re-reads
            // and re-observes every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData field marks its own flag; only whole-value changes (BR._all) arrive here.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 4) {
            synchronized(this) {
                    // The local id becomes a bit position: a change to shopListVisibility, id 2,
                    // sets 0x4, which only the 0x64 mask matches, so only the list's visibility is
                    // reset.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLShopMapViewModel viewModel = mViewModel;
        MutableLiveData<Integer> viewModelMapVisibility = null;
        MutableLiveData<Integer> viewModelEmptyMessageVisibility = null;
        MutableLiveData<Integer> viewModelShopListVisibility = null;
        MutableLiveData<Integer> viewModelFakeViewBackgroundColor = null;
        MutableLiveData<Integer> viewModelDesignConfigContentBackgroundColor = null;
        int viewModelMapVisibilityGetValue = 0;
        int viewModelEmptyMessageVisibilityGetValue = 0;
        int viewModelShopListVisibilityGetValue = 0;
        int viewModelFakeViewBackgroundColorGetValue = 0;
        int viewModelDesignConfigContentBackgroundColorGetValue = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is one field bit plus 0x20 and 0x40; for example 0x61 = 0x1 | 0x20 | 0x40
            // for the map's visibility.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelMapVisibility = viewModel.getMapVisibility();
                    }
                    // Passing null when there is no view model stops observing local field 0;
                    // otherwise observation moves to the current LiveData.
                    updateLiveDataRegistration(0, viewModelMapVisibility);
                    if (viewModelMapVisibility != null) {
                        // safeUnbox maps a LiveData holding no value to 0, which equals
                        // View.VISIBLE, so the map shows until a value arrives.
                        viewModelMapVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelMapVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyMessageVisibility);
                    if (viewModelEmptyMessageVisibility != null) {
                        viewModelEmptyMessageVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelEmptyMessageVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelShopListVisibility = viewModel.getShopListVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelShopListVisibility);
                    if (viewModelShopListVisibility != null) {
                        viewModelShopListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelShopListVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelFakeViewBackgroundColor = viewModel.getFakeViewBackgroundColor();
                    }
                    updateLiveDataRegistration(3, viewModelFakeViewBackgroundColor);
                    if (viewModelFakeViewBackgroundColor != null) {
                        viewModelFakeViewBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelFakeViewBackgroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // The content colour sits on the view model's design config but is still
                        // observed as local field 4, like the others.
                        viewModelDesignConfigContentBackgroundColor = viewModel.getDesignConfig().getContentBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelDesignConfigContentBackgroundColor);
                    if (viewModelDesignConfigContentBackgroundColor != null) {
                        viewModelDesignConfigContentBackgroundColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigContentBackgroundColor.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // The int goes straight to setVisibility, so each visibility LiveData must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.map.setVisibility(viewModelMapVisibilityGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.emptyMessage.setVisibility(viewModelEmptyMessageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.shopList.setVisibility(viewModelShopListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A colour of 0, from a LiveData holding no value, gives a transparent strip.
            ViewBindingAdapter.setBackground(this.fakeView, new ColorDrawable(viewModelFakeViewBackgroundColorGetValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, new ColorDrawable(viewModelDesignConfigContentBackgroundColorGetValue));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mapVisibility
        flag 1 (0x2L): viewModel.emptyMessageVisibility
        flag 2 (0x4L): viewModel.shopListVisibility
        flag 3 (0x8L): viewModel.fakeViewBackgroundColor
        flag 4 (0x10L): viewModel.designConfig.contentBackgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
