/*
 * Keeps the favourite switch in step with the view model through a set of dirty flags: 0x1 when
 * the isFavorite LiveData changes, 0x2 when setViewModel swaps the model, and 0x4 when
 * invalidateAll forces a full rebind. Each trigger sets its bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and reapplies only the bindings
 * those bits cover. The constructor maps the views, registers the binding on the root and calls
 * invalidateAll, so the first pass reads everything.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchViewKt;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Binds the favourite switch of the image carousel to viewModel.isFavorite and its click to
 * viewModel.favoriteClickListener; the pager, arrows, indicator and caption are set up by the
 * fragment.
 */
public class ContentValviliaDetailImageBindingImpl extends ContentValviliaDetailImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The favourite switch is not listed in this map, yet it is still cast from slot 1 of the
        // array below; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(li.yapp.sdk.R.id.image_comment, 2);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_indicator, 3);
        sViewsWithIds.put(li.yapp.sdk.R.id.image_pager, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.left_arrow, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.right_arrow, 6);
    }

    public ContentValviliaDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ContentValviliaDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.isFavorite at index 0.
        super(bindingComponent, root, 1
            , (li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.favorite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set by no other trigger, and it falls inside both masks tested in
                // executeBindings (0x7 and 0x6). A full invalidation therefore reapplies both the
                // switch state and the click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((YLValviLiaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLValviLiaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also falls in both masks, so a new model, or null, re-reads isFavorite and the
            // click listener; notifyPropertyChanged lets observers of this binding see the
            // viewModel change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isFavorite LiveData registered in executeBindings; any
                // other id is not observed and reports no change.
                return onChangeViewModelIsFavorite((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(LiveData<Boolean> ViewModelIsFavorite, int fieldId) {
        // Only BR._all, the signal for a whole new LiveData value, marks flag 0x1; returning true
        // reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits, which the next pass picks up instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLValviLiaDetailViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsFavorite = null;
        boolean viewModelIsFavoriteGetValue = false;
        View.OnClickListener viewModelFavoriteClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                // updateLiveDataRegistration moves observation at index 0 to the current LiveData,
                // or drops it when the model is null. safeUnbox then turns a null LiveData or null
                // value into false, so a missing model leaves the switch off.
                updateLiveDataRegistration(0, viewModelIsFavorite);

                // read safeUnbox(viewModel.isFavorite.getValue())
                viewModelIsFavoriteGetValue = ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
            // The click listener is read only for a new model or a full invalidation. Example:
            // isFavorite emits true, so dirtyFlags is 0x1. Because 0x1 & 0x7 is nonzero, the value
            // is read; because 0x1 & 0x6 is 0, the listener is left alone, and only
            // setSwitchOn(true) runs below.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteClickListener
                        viewModelFavoriteClickListener = viewModel.getFavoriteClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model yields a null listener here, which removes any earlier click handler.
            this.favorite.setOnClickListener(viewModelFavoriteClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            YLLottieSwitchViewKt.setSwitchOn(this.favorite, viewModelIsFavoriteGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavorite
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
