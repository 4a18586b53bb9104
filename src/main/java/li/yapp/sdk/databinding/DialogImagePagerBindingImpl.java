/*
 * Drives the photo pager dialog's indicator and close button from four LiveData values on the view
 * model, tracked by one dirty-flag word. Bits 0x1 to 0x8 stand for indicatorText,
 * indicatorVisibility, the design config's indicator background colour and its icon colour; 0x10
 * marks a new model and 0x20 a full invalidation. setViewModel, onFieldChange and invalidateAll
 * set bits and request a rebind. executeBindings takes the bits, re-reads and re-observes only the
 * affected LiveData, and applies each result to its view. The photo pager is only located here,
 * never bound.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;

/**
 * Binds the photo pager dialog: the page indicator's text, visibility and colours, and the close
 * button's colour, from the dialog's view model.
 */
public class DialogImagePagerBindingImpl extends DialogImagePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo pager is mapped by id, to slot 3. Slots 0 to 2 hold the root, the
        // indicator and the close button, which gives the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.photo_pager, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here reserves observer slots 0 to 3, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (YLAnimationImageButton) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.close.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every group mask (0x31, 0x32, 0x34, 0x38), so a full
                // invalidation re-reads and reapplies all four values.
                mDirtyFlags = 0x20L;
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
            setViewModel((YLPhotoPagerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable YLPhotoPagerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every group mask, so replacing the model, even with null, refreshes
            // all four bindings and moves every LiveData registration to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData field marks its own flag; only whole-value changes (BR._all) arrive here.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 3) {
            synchronized(this) {
                    // Example: a new icon colour arrives on local field 3, so 1L << 3 sets 0x8 and
                    // only the 0x38 group reruns; ids outside 0 to 3 are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        YLPhotoPagerDialogViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelIndicatorText = null;
        MutableLiveData<Integer> viewModelIndicatorVisibility = null;
        MutableLiveData<Integer> viewModelDesignConfigIndicatorBackGroundColor = null;
        MutableLiveData<Integer> viewModelDesignConfigIconColor = null;
        String viewModelIndicatorTextGetValue = null;
        int viewModelIndicatorVisibilityGetValue = 0;
        int viewModelDesignConfigIndicatorBackGroundColorGetValue = 0;
        int viewModelDesignConfigIconColorGetValue = 0;

        // 0x3f covers every defined bit; with none set, nothing below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelIndicatorText = viewModel.getIndicatorText();
                    }
                    // Re-registering index 0 on each pass keeps the observer on the model's
                    // current LiveData, and drops it when the model is null.
                    updateLiveDataRegistration(0, viewModelIndicatorText);
                    if (viewModelIndicatorText != null) {
                        viewModelIndicatorTextGetValue = viewModelIndicatorText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelIndicatorVisibility = viewModel.getIndicatorVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelIndicatorVisibility);
                    if (viewModelIndicatorVisibility != null) {
                        // safeUnbox turns a null Integer into 0, so an unset visibility yields 0,
                        // the value of View.VISIBLE.
                        viewModelIndicatorVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelIndicatorVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelDesignConfigIndicatorBackGroundColor = viewModel.getDesignConfig().getIndicatorBackGroundColor();
                    }
                    updateLiveDataRegistration(2, viewModelDesignConfigIndicatorBackGroundColor);
                    if (viewModelDesignConfigIndicatorBackGroundColor != null) {
                        viewModelDesignConfigIndicatorBackGroundColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigIndicatorBackGroundColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelDesignConfigIconColor = viewModel.getDesignConfig().getIconColor();
                    }
                    updateLiveDataRegistration(3, viewModelDesignConfigIconColor);
                    if (viewModelDesignConfigIconColor != null) {
                        viewModelDesignConfigIconColorGetValue = ViewDataBinding.safeUnbox(viewModelDesignConfigIconColor.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // With no model or no text, the indicator text is set to null.
            TextViewBindingAdapter.setText(this.indicator, viewModelIndicatorTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.indicator.setVisibility(viewModelIndicatorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A new ColorDrawable is built each time the background colour changes; an unset
            // colour unboxes to 0, which is fully transparent.
            ViewBindingAdapter.setBackground(this.indicator, new ColorDrawable(viewModelDesignConfigIndicatorBackGroundColorGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The icon colour tints both the indicator text and the close button, so both are
            // refreshed from the single 0x8 bit. Example: dirtyFlags 0x8 passes only this check
            // (0x8 & 0x38), which leaves text, visibility and background untouched.
            this.indicator.setTextColor(viewModelDesignConfigIconColorGetValue);
            this.close.setColorFilter(viewModelDesignConfigIconColorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicatorText
        flag 1 (0x2L): viewModel.indicatorVisibility
        flag 2 (0x4L): viewModel.designConfig.indicatorBackGroundColor
        flag 3 (0x8L): viewModel.designConfig.iconColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
