/*
 * Binds a category-child screen layout to a view model. The constructor maps six views from the
 * layout, clears their tags, creates a click callback and marks everything dirty. Setting the view
 * model sets bits in mDirtyFlags and requests a rebind, and so does a change in its observed
 * category-title LiveData. executeBindings then takes and clears those bits under a lock and
 * applies only the view updates each bit needs. A back-button click reaches the view model's
 * onBackClick through the numbered callback.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaCategoryChildBindingImpl extends FragmentValviLiaCategoryChildBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_container has an id but no bound expression, so it lands in slot 5 of the bindings
        // array and is handed to the superclass only as a plain view reference.
        sViewsWithIds.put(R.id.title_container, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final OnClickListener mCallback1;

    public FragmentValviLiaCategoryChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array; slots 0 to 4 come from
        // tagged views and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentValviLiaCategoryChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.categoryTitle at index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            );
        // The views are already captured in the array, so the tags placed on them for mapping are
        // cleared here.
        this.back.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.toolbarBorder.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; it is the only callback, so that
        // method never checks the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for a full refresh because every mask tested in
                // executeBindings (0x7, 0x6, 0x4) contains bit 2, so title, appearance and the
                // click listener are all reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist (sIncludes is null), so pending work depends only on this
            // binding's own flags.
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
            setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected and reported as false so the caller knows
            // the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls inside the title mask 0x7 and the appearance mask 0x6 but not the
            // listener mask 0x4, so swapping the view model never re-attaches the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered under index 0 in executeBindings; any
                // other index is ignored.
                return onChangeViewModelCategoryTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryTitle, int fieldId) {
        // Only a whole-value notification marks bit 0. Bit 0 alone refreshes just the title text:
        // 0x1 & 0x6 is 0, so the appearance block is skipped.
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
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryTitle = null;
        java.lang.String viewModelCategoryTitleGetValue = null;
        li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance viewModelAppearance = null;
        int backgroundColor = 0;
        int backColor = 0;
        int titleColor = 0;
        int titleStyle = 0;
        float titleSize = 0f;
        int borderColor = 0;
        int borderWidth = 0;
        int dividerColor = 0;
        int dividerHeight = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();
                }
                // Registration in slot 0 follows the current LiveData, or becomes empty when the
                // view model or its title is null, so old view models stop driving rebinds.
                updateLiveDataRegistration(0, viewModelCategoryTitle);

                if (viewModelCategoryTitle != null) {
                    // read viewModel.categoryTitle.getValue()
                    viewModelCategoryTitleGetValue = viewModelCategoryTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appearance
                    viewModelAppearance = viewModel.getAppearance();
                }
                // With no appearance, every value stays zero, so the views get a transparent
                // ColorDrawable, a zero tint and colors, and zero sizes.
                if (viewModelAppearance != null) {
                    // The size getters take Resources to resolve dimensions; the title size is
                    // later applied in pixel units.
                    android.content.res.Resources resources = getRoot().getContext().getResources();
                    backgroundColor = viewModelAppearance.getBackground().getColor();
                    backColor = viewModelAppearance.getBack().getColor();
                    titleColor = viewModelAppearance.getTitle().getTextColor();
                    titleStyle = viewModelAppearance.getTitle().getTextStyle();
                    titleSize = viewModelAppearance.getTitle().getTextSize(resources);
                    borderColor = viewModelAppearance.getTitle().getBorderColor();
                    borderWidth = viewModelAppearance.getTitle().getBorderWidth(resources);
                    dividerColor = viewModelAppearance.getList().getDividerColor();
                    dividerHeight = viewModelAppearance.getList().getDividerHeight(resources);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback1 never changes, so the listener is attached only on a full invalidation.
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setTint(this.back, backColor);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTextColor(this.title, titleColor, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setTypeFace(this.title, titleStyle);
            this.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleSize);
            this.toolbarBorder.setBackground(new android.graphics.drawable.ColorDrawable(borderColor));
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setHeight(this.toolbarBorder, borderWidth);
            li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt.setDivider(this.list, dividerColor, dividerHeight, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or LiveData passes a null title through to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCategoryTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel viewModel = mViewModel;
        // A click before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.onBackClick();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
