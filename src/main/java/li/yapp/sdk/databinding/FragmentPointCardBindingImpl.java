/*
 * Keeps the point card screen in step with two variables, a BackgroundAppearance and a
 * YLPointCardViewModel, and with two LiveData values taken from the view model. Setters and
 * LiveData callbacks OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears the flags and runs only the view updates whose inputs
 * changed. Those updates place the close button, load the design image and set the root's
 * background color; on a full pass they also attach two click listeners, which route through
 * _internalCallbackOnClick to whichever view model is current at tap time.
 */
package li.yapp.sdk.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance;
import li.yapp.sdk.features.point2.presentation.view.util.PointCardBindingAdapterKt;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Generated binding of fragment_point_card: the screen background comes from the card's background
 * appearance (else the design setting), the close button is placed by the view model's bias and
 * margin, and taps on the screen and on the close button go to the view model.
 */
public class FragmentPointCardBindingImpl extends FragmentPointCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are views with ids but no expressions; slots 0 to 2 hold the views that
        // expressions update, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image_pager, 3);
        sViewsWithIds.put(R.id.background_player, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.card_content_container, 6);
        sViewsWithIds.put(R.id.card_space, 7);
        sViewsWithIds.put(R.id.loading_container, 8);
    }
    /**
     * Created once with source id 1 and attached to root, so taps on the screen arrive as sourceId
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once with source id 2 and attached to close, so taps on the close button arrive as
     * sourceId 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPointCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, covering every view listed in sViewsWithIds plus the three
        // views that have expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPointCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the bottom-margin LiveData and slot 1 the vertical-bias
        // LiveData; onFieldChange uses the same numbering.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.media3.ui.PlayerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout) bindings[0]
            );
        this.close.setTag(null);
        this.designConfigImage.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, but they are attached only in executeBindings
        // once the 0x10 bit is seen.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings contains it, so a full
                // pass runs all updates and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Two variables are accepted; any other id returns false.
        if (BR.backgroundAppearance == variableId) {
            setBackgroundAppearance((BackgroundAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLPointCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundAppearance(@Nullable BackgroundAppearance BackgroundAppearance) {
        // Marks bit 0x4, which only the background-color update (mask 0x1c) reads.
        this.mBackgroundAppearance = BackgroundAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundAppearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YLPointCardViewModel ViewModel) {
        // Bit 0x8 is in masks 0x1b, 0x18 and 0x1c, so a new view model reruns the close-button
        // placement, the image load and the color, and re-registers both LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the margin, 1 for
        // the bias.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseButtonBottomMargin((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButtonVerticalBias((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonBottomMargin(LiveData<Integer> ViewModelCloseButtonBottomMargin, int fieldId) {
        // Only the whole-value change id counts. Returning true tells the base class to schedule a
        // rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButtonVerticalBias(LiveData<Float> ViewModelCloseButtonVerticalBias, int fieldId) {
        // The same rule for the bias LiveData, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        BackgroundAppearance backgroundAppearance = mBackgroundAppearance;
        YLPointCardViewModel viewModel = mViewModel;
        // Defaults used when the view model or a value is missing: margin 0, bias 0.5 and a
        // transparent background.
        LiveData<Integer> viewModelCloseButtonBottomMargin = null;
        LiveData<Float> viewModelCloseButtonVerticalBias = null;
        int closeButtonBottomMargin = 0;
        float closeButtonVerticalBias = 0.5f;
        int designConfigBackgroundColor = 0;
        java.lang.String designConfigBackgroundImage = null;
        int backgroundColor = Color.TRANSPARENT;

        // 0x1b is 0x1|0x2|0x8|0x10, so a change to the margin, the bias, the view model or a full
        // pass all land here.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                // read viewModel.closeButtonBottomMargin
                viewModelCloseButtonBottomMargin = viewModel.getCloseButtonBottomMargin();
                // read viewModel.closeButtonVerticalBias
                viewModelCloseButtonVerticalBias = viewModel.getCloseButtonVerticalBias();
                // The design color is read here but not used; the color block further down reads
                // it from the view model again.
                designConfigBackgroundColor = viewModel.getDesignConfigBackgroundColor();
                designConfigBackgroundImage = viewModel.getDesignConfigBackgroundImage();
            }
            // Registration always runs, even with null, so the observed LiveData follows the
            // current view model. With no view model, neither value is watched.
            updateLiveDataRegistration(0, viewModelCloseButtonBottomMargin);
            updateLiveDataRegistration(1, viewModelCloseButtonVerticalBias);
            if (viewModelCloseButtonBottomMargin != null) {
                // safeUnbox gives 0 for a null Integer, so an unset margin becomes 0.
                closeButtonBottomMargin = ViewDataBinding.safeUnbox(viewModelCloseButtonBottomMargin.getValue());
            }
            // The bias is null-checked first so that the 0.5 default is kept; safeUnbox alone
            // would turn a null into 0.
            if (viewModelCloseButtonVerticalBias != null && viewModelCloseButtonVerticalBias.getValue() != null) {
                closeButtonVerticalBias = ViewDataBinding.safeUnbox(viewModelCloseButtonVerticalBias.getValue());
            }
        }
        // 0x1c is 0x4|0x8|0x10: a new appearance, a new view model or a full pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (backgroundAppearance != null) {
                // read backgroundAppearance.color
                backgroundColor = backgroundAppearance.getColor();
            }
            // Transparent, which is 0, counts as unset. For example, a null appearance or an
            // appearance color of 0 falls back to the view model's design color; with no view
            // model the root stays transparent.
            if (backgroundColor == Color.TRANSPARENT && viewModel != null) {
                backgroundColor = viewModel.getDesignConfigBackgroundColor();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full pass, because mCallback1 and mCallback2 never
            // change.
            this.close.setOnClickListener(mCallback2);
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs with the defaults when there is no view model, so the button is then placed at
            // bias 0.5 with margin 0.
            PointCardBindingAdapterKt.setVerticalBiasAndBottomMargin(this.close, closeButtonVerticalBias, closeButtonBottomMargin);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is view model or full pass; without a view model, a null image is passed
            // to loadImage.
            ImageViewBindingAdapterKt.loadImage(this.designConfigImage, designConfigBackgroundImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The color computed above, which may still be transparent.
            this.root.setBackgroundColor(backgroundColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at tap time, so a tap before one is set is ignored, and a
        // replaced view model gets later taps.
        YLPointCardViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // The source id is the one each OnClickListener was created with: 1 for root, 2 for close.
        switch(sourceId) {
            case 1: {
                viewModel.onRootClick();
                break;
            }
            case 2: {
                viewModel.onCloseClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeButtonBottomMargin
        flag 1 (0x2L): viewModel.closeButtonVerticalBias
        flag 2 (0x3L): backgroundAppearance
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
