/*
 * Applies a search multiple-selection model to its screen. setInfo stores the model, sets a dirty
 * bit and asks for a rebind. executeBindings later reads the title and appearance from the model
 * and pushes colours, text sizes, typefaces, backgrounds and divider settings onto the views. A
 * long bit mask, guarded by synchronized blocks on this instance, records what changed between the
 * setter and the rebind. Any null part of the model falls back to 0, 0f or a null drawable, so a
 * null model still rebinds the views to those defaults.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.RecyclerViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextButtonAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

public class FragmentValviLiaSearchMultipleSelectionBindingImpl extends FragmentValviLiaSearchMultipleSelectionBinding {

    /**
     * Maps views that carry no binding tag to slots in the bindings array: toolbar to slot 7 and
     * loading to slot 8. The other slots are filled from the layout's tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }
    /**
     * Bit 0x1 marks a new info value and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit until invalidateAll narrows the mask to 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentValviLiaSearchMultipleSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are collected: slot 0 is the ConstraintLayout root, and slots 1 to 8 are the
        // views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (LottieAnimationView) bindings[8]
            , (TextView) bindings[6]
            , (Toolbar) bindings[7]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        // The binding tags are cleared once mapping has used them. setRootTag then links the root
        // view back to this binding.
        this.background.setTag(null);
        this.clear.setTag(null);
        this.list.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ok.setTag(null);
        this.toolbarBorder.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings applies the default styling even if
        // setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidation until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is recognised; any other id leaves the state unchanged and
        // returns false.
        if (BR.info == variableId) {
            setInfo((SearchMultipleSelectionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SearchMultipleSelectionInfo Info) {
        // Every call sets bit 0x1 and requests a rebind, even when the same object is passed
        // again.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and reset under the lock, so a setter called during the view
            // updates below sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMultipleSelectionInfo info = mInfo;
        // Either a new info (0x1) or a full invalidation (0x2) reapplies everything. For example,
        // after the constructor and one setInfo the mask is 0x3, and 0x3 & 0x3 is non-zero. A mask
        // of 0 skips all view updates.
        long infoDirtyFlags = dirtyFlags & 0x3L;
        float clearTextSize = 0f;
        String title;
        float okTextSize;
        int titleTextStyle;
        Drawable clearBackground;
        int clearTextColor;
        int titleBorderWidth;
        int titleBorderColor;
        int dividerColor;
        Drawable okBackground;
        int okTextStyle;
        int backgroundColor;
        int titleTextColor;
        int clearTextStyle;
        int okTextColor;
        int dividerHeight;
        float titleTextSize;

        if (infoDirtyFlags != 0) {
            // Resources are passed to the appearance objects, which use them to resolve text
            // sizes, backgrounds, border widths and divider heights.
            Resources resources = getRoot().getContext().getResources();
            SearchSelectionAppearance appearance;
            if (info != null) {
                // read info.appearance
                appearance = info.getAppearance();
                // read info.title
                title = info.getTitle();
            } else {
                title = null;
                appearance = null;
            }
            SearchTextButtonAppearance okAppearance;
            SearchTextButtonAppearance clearAppearance;
            SearchSelectionAppearance.Title titleAppearance;
            SearchSelectionAppearance.Background backgroundAppearance;
            SearchSelectionAppearance.List listAppearance;
            if (appearance != null) {
                okAppearance = appearance.getOk();
                clearAppearance = appearance.getClear();
                titleAppearance = appearance.getTitle();
                backgroundAppearance = appearance.getBackground();
                listAppearance = appearance.getList();
            } else {
                listAppearance = null;
                okAppearance = null;
                clearAppearance = null;
                titleAppearance = null;
                backgroundAppearance = null;
            }
            if (okAppearance != null) {
                okTextStyle = okAppearance.getTextStyle();
                okTextSize = okAppearance.getTextSize(resources);
                okBackground = okAppearance.getBackground(resources);
                okTextColor = okAppearance.getTextColor();
            } else {
                okTextSize = 0f;
                okTextColor = 0;
                okTextStyle = 0;
                okBackground = null;
            }
            if (clearAppearance != null) {
                clearTextSize = clearAppearance.getTextSize(resources);
                clearBackground = clearAppearance.getBackground(resources);
                clearTextColor = clearAppearance.getTextColor();
                clearTextStyle = clearAppearance.getTextStyle();
            } else {
                clearTextSize = 0f;
                clearTextStyle = 0;
                clearBackground = null;
                clearTextColor = 0;
            }
            if (titleAppearance != null) {
                titleTextStyle = titleAppearance.getTextStyle();
                titleBorderWidth = titleAppearance.getBorderWidth(resources);
                titleTextSize = titleAppearance.getTextSize(resources);
                titleBorderColor = titleAppearance.getBorderColor();
                titleTextColor = titleAppearance.getTextColor();
            } else {
                titleTextSize = 0f;
                titleTextStyle = 0;
                titleTextColor = 0;
                titleBorderWidth = 0;
                titleBorderColor = 0;
            }
            if (backgroundAppearance != null) {
                // read info.appearance.background.color
                backgroundColor = backgroundAppearance.getColor();
            } else {
                backgroundColor = 0;
            }
            if (listAppearance != null) {
                // read info.appearance.list.dividerColor
                dividerColor = listAppearance.getDividerColor();
                dividerHeight = listAppearance.getDividerHeight(resources);
            } else {
                dividerColor = 0;
                dividerHeight = 0;
            }
        } else {
            // Reached only when nothing relevant is dirty; these defaults just keep the locals
            // assigned and are never applied to views.
            titleTextSize = 0f;
            okTextSize = 0f;
            title = null;
            clearBackground = null;
            titleTextStyle = 0;
            dividerHeight = 0;
            okTextColor = 0;
            clearTextStyle = 0;
            titleTextColor = 0;
            backgroundColor = 0;
            okTextStyle = 0;
            okBackground = null;
            clearTextColor = 0;
            titleBorderWidth = 0;
            titleBorderColor = 0;
            dividerColor = 0;
        }

        if (infoDirtyFlags != 0) {
            // A ColorDrawable is built even for colour 0, which is fully transparent, so a missing
            // background appearance replaces the old background instead of leaving it.
            this.background.setBackground(new ColorDrawable(backgroundColor));
            this.clear.setBackground(clearBackground);
            // The sizes from getTextSize(resources) are taken as pixels.
            this.clear.setTextSize(TypedValue.COMPLEX_UNIT_PX, clearTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.clear, clearTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.clear, clearTextColor, null, null);
            // Divider colour and height come from the list appearance, with both optional trailing
            // arguments left null.
            RecyclerViewBindingAdapterKt.setDivider(this.list, dividerColor, dividerHeight, null, null);
            this.ok.setBackground(okBackground);
            this.ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, okTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.ok, okTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.ok, okTextColor, null, null);
            this.toolbarBorder.setBackground(new ColorDrawable(titleBorderColor));
            // The toolbar border's height comes from the title's border width, so a missing title
            // appearance passes 0.
            ViewBindingAdapterKt.setHeight(this.toolbarBorder, titleBorderWidth);
            // A null title, as produced by a null info, is passed on unchanged.
            TextViewBindingAdapter.setText(this.toolbarTitle, title);
            this.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            TextViewBindingAdapterKt.setTypeFace(this.toolbarTitle, titleTextStyle);
            TextViewBindingAdapterKt.setTextColor(this.toolbarTitle, titleTextColor, null, null);
        }
    }
}
