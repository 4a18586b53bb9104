/*
 * Drives the search top screen from two variables. setAppearance and setViewModel each store their
 * value, set a dirty bit and request a rebind. executeBindings then styles the clear-all and
 * search buttons, the list divider, the toolbar border and the title from the appearance. Three
 * click callbacks are created in the constructor and attached on a full rebind; they route
 * toolbar, clear-all and search clicks to whatever view model is stored at click time. Bits 0x1,
 * 0x2 and 0x4 stand for appearance, view model and full invalidation, and the mask is read and
 * cleared under a lock on this instance.
 */
package li.yapp.sdk.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaSearchTopBindingImpl extends FragmentValviLiaSearchTopBinding implements OnClickListener.Listener {

    /**
     * Only fragment_container lacks a binding tag; it goes to slot 7, and the other slots come
     * from the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces the mask with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback carries a source id (2, 1 or 3) that _internalCallbackOnClick uses to pick the
     * view-model method to call.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback3;

    public FragmentValviLiaSearchTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are collected: slot 0 is the ConstraintLayout root, and slots 1 to 7 are the
        // views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentValviLiaSearchTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (FragmentContainerView) bindings[7]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        this.allClear.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.search.setTag(null);
        this.searchList.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarBorder.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches click listeners, and it also forces the
                // appearance to be reapplied.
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
        // Two variables are recognised; an unknown id changes nothing and returns false.
        if (BR.appearance == variableId) {
            setAppearance((SearchViewAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YLValviLiaSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable SearchViewAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable YLValviLiaSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask tested by executeBindings. After only setViewModel the
            // mask is 0x2, and both 0x2 & 0x5 and 0x2 & 0x4 are 0, so no view changes. Clicks
            // still pick up the new model because the handler reads mViewModel each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and reset under the lock, so a setter called during the updates
            // below schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewAppearance appearance = mAppearance;
        // A new appearance (0x1) or a full invalidation (0x4) reapplies styling. For example,
        // after the constructor and setAppearance the mask is 0x5, which gives a non-zero result.
        long appearanceDirtyFlags = dirtyFlags & 0x5L;
        float allClearTextSize = 0f;
        int borderColor;
        int titleFontColor;
        int titleFontStyle;
        float searchTextSize;
        int searchTextStyle;
        Drawable allClearBackground;
        int allClearTextColor;
        int allClearTextStyle;
        Drawable searchBackground;
        int searchTextColor;
        int titleFontSize;

        if (appearanceDirtyFlags != 0) {
            // Resources are used only for the buttons' text sizes and backgrounds; the title's
            // font size is read without them.
            Resources resources = getRoot().getContext().getResources();
            TextAppearance title;
            SearchTextButtonAppearance allClearAppearance;
            SearchTextButtonAppearance searchAppearance;
            if (appearance != null) {
                // read appearance.title
                title = appearance.getTitle();
                // read appearance.allClear
                allClearAppearance = appearance.getAllClear();
                // read appearance.borderColor
                borderColor = appearance.getBorderColor();
                // read appearance.search
                searchAppearance = appearance.getSearch();
            } else {
                borderColor = 0;
                searchAppearance = null;
                title = null;
                allClearAppearance = null;
            }
            if (title != null) {
                // read appearance.title.fontColor
                titleFontColor = title.getFontColor();
                // read appearance.title.fontStyle
                titleFontStyle = title.getFontStyle();
                // read appearance.title.fontSize
                titleFontSize = title.getFontSize();
            } else {
                titleFontSize = 0;
                titleFontColor = 0;
                titleFontStyle = 0;
            }
            if (allClearAppearance != null) {
                // read appearance.allClear.background
                allClearBackground = allClearAppearance.getBackground(resources);
                // read appearance.allClear.textColor
                allClearTextColor = allClearAppearance.getTextColor();
                // read appearance.allClear.textStyle
                allClearTextStyle = allClearAppearance.getTextStyle();
                allClearTextSize = allClearAppearance.getTextSize(resources);
            } else {
                allClearTextSize = 0f;
                allClearTextColor = 0;
                allClearTextStyle = 0;
                allClearBackground = null;
            }
            if (searchAppearance != null) {
                // read appearance.search.textColor
                searchTextColor = searchAppearance.getTextColor();
                // read appearance.search.background
                searchBackground = searchAppearance.getBackground(resources);
                searchTextSize = searchAppearance.getTextSize(resources);
                // read appearance.search.textStyle
                searchTextStyle = searchAppearance.getTextStyle();
            } else {
                searchTextSize = 0f;
                searchTextStyle = 0;
                searchBackground = null;
                searchTextColor = 0;
            }
        } else {
            // Reached only when nothing relevant is dirty; these defaults keep the locals assigned
            // and are never applied.
            searchTextSize = 0f;
            searchTextStyle = 0;
            allClearTextColor = 0;
            allClearTextStyle = 0;
            searchTextColor = 0;
            titleFontSize = 0;
            borderColor = 0;
            titleFontColor = 0;
            titleFontStyle = 0;
            allClearBackground = null;
            searchBackground = null;
        }

        if (appearanceDirtyFlags != 0) {
            this.allClear.setBackground(allClearBackground);
            this.allClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, allClearTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.allClear, allClearTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.allClear, allClearTextColor, null, null);
            this.search.setBackground(searchBackground);
            this.search.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.search, searchTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.search, searchTextColor, null, null);
            // The divider height is the ec_connect_border_size dimension truncated to whole pixels
            // by the int cast. Its colour is borderColor, the same colour given to the toolbar
            // border below.
            RecyclerViewBindingAdapterKt.setDivider(this.searchList, borderColor,
                    (int) this.searchList.getResources().getDimension(R.dimen.ec_connect_border_size), null, Boolean.FALSE);
            this.toolbarBorder.setBackground(new ColorDrawable(borderColor));
            TextViewBindingAdapterKt.setTypeFace(this.toolbarTitle, titleFontStyle);
            // The one-argument setTextSize reads the value in scaled pixels (sp), unlike the
            // button sizes above, which are set in raw pixels.
            this.toolbarTitle.setTextSize(titleFontSize);
            TextViewBindingAdapterKt.setTextColor(this.toolbarTitle, titleFontColor, null, null);
        }
        // Listeners are attached only while a full invalidation is pending, that is on the first
        // rebind and after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.allClear.setOnClickListener(mCallback2);
            this.search.setOnClickListener(mCallback3);
            this.toolbar.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match the callbacks built in the constructor: 1 is the toolbar, 2 the
        // clear-all button and 3 the search button.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                YLValviLiaSearchViewModel viewModel = mViewModel;

                // With no view model stored, the click does nothing.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClearClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                YLValviLiaSearchViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    // Reached from a click on the toolbar.
                    viewModel.onSoftwareKeyboardCloseRequest();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                YLValviLiaSearchViewModel viewModel = mViewModel;

                // With no view model stored, a click on the search button does nothing.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
        }
    }
}
