/*
 * Binds the Form2 input-pager screen's views to five variables and to three LiveData values of the
 * view model. The variables are two Boolean flags, a bottom-sheet appearance, an input-screen
 * appearance and a Form2ViewModel. The LiveData values are the title, the next-button label and
 * the page list. Each setter, and each LiveData change, ORs its own bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, works out every
 * value it needs, and writes only to the views whose inputs changed. Clicks on five controls come
 * back through _internalCallbackOnClick, which forwards each one to a view-model action.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so all five OnClickListener objects feed one
 * _internalCallbackOnClick, which tells them apart by the integer source id each was built with.
 */
public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding implements OnClickListener.Listener {

    /**
     * Maps ids of views that have no binding expressions to slots 14 to 27 of the 28-slot bindings
     * array. Slots 0 to 13 hold the views this class writes to, with the root FrameLayout at slot
     * 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 14);
        sViewsWithIds.put(R.id.view_pager_container, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.view_pager_drag_handle, 17);
        sViewsWithIds.put(R.id.keyboard_accessory_view_container, 18);
        sViewsWithIds.put(R.id.bottom_sheet_dummy, 19);
        sViewsWithIds.put(R.id.bottom_sheet, 20);
        sViewsWithIds.put(R.id.background_dim_blur, 21);
        sViewsWithIds.put(R.id.background_dim, 22);
        sViewsWithIds.put(R.id.bottom_sheet_top_guideline, 23);
        sViewsWithIds.put(R.id.bottom_sheet_touch_region, 24);
        sViewsWithIds.put(R.id.bottom_sheet_content, 25);
        sViewsWithIds.put(R.id.bottom_sheet_pager, 26);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle, 27);
    }
    // views
    @NonNull
    public final ImageView mboundView10;
    /**
     * mboundView6 is the back-button icon, just as mboundView10 above is the next-button icon.
     * Each is VISIBLE only when its button's icon URL is non-null, and each loads that URL on
     * every appearance pass.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Back-button label: its text is the appearance's back-button string, its style comes from the
     * back button's text appearance, and it is hidden when empty.
     */
    @NonNull
    public final TextView mboundView7;
    /**
     * Next-button label: its style comes from the appearance's next button, but its text comes
     * from the view model's next-button-label LiveData in a separate step. It is also hidden when
     * empty.
     */
    @NonNull
    public final TextView mboundView9;
    // variables
    @Nullable
    public final OnClickListener mCallback8;
    /**
     * Source ids do not follow field numbers. mCallback9 is 1 (dismiss), mCallback10 is 2 (exit),
     * mCallback8 is 3 (previous), mCallback7 is 4 (next) and mCallback11 is 5 (bottom-sheet lower
     * message). _internalCallbackOnClick switches on these ids, not on the field names.
     */
    @Nullable
    public final OnClickListener mCallback10;
    @Nullable
    public final OnClickListener mCallback9;
    @Nullable
    public final OnClickListener mCallback11;
    @Nullable
    public final OnClickListener mCallback7;

    /**
     * Pending-update bits, guarded by synchronized(this). 0x1, 0x2 and 0x4 are the title,
     * next-label and pages LiveData. 0x8 to 0x80 are the five variables, in setter order. 0x100 is
     * a full rebind. Higher bits are only ever set on executeBindings' local copy. The -1 start
     * value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentForm2InputPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 28 slots. Tagged views go in by tag
        // index, and the views listed in sViewsWithIds go into their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentForm2InputPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots this binding tracks. It matches LiveData slots 0
        // to 2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[22]
            , (BlurView) bindings[21]
            , (MotionLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (Space) bindings[27]
            , (View) bindings[19]
            , (View) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (ViewPager2) bindings[26]
            , (TabLayout) bindings[13]
            , (Guideline) bindings[23]
            , (InterceptDispatchTouchEventLayout) bindings[24]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[18]
            , (MotionLayout) bindings[14]
            , (Form2IndicatorView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[16]
            , (InterceptDispatchTouchEventLayout) bindings[15]
            , (Space) bindings[17]
            );
        // Clears the tags that mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.bottomSheetKnob.setTag(null);
        this.bottomSheetLowerMessage.setTag(null);
        this.bottomSheetTabs.setTag(null);
        this.btnDismiss.setTag(null);
        this.btnExit.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pageIndicator.setTag(null);
        this.pageTitle.setTag(null);
        // Links this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 4);
        // Forces the first full pass. Without it, the work done only on 0x100 would never run:
        // attaching the click listeners, setGoneIfEmpty and outline clipping.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is part of every mask
                // executeBindings tests. The next pass therefore recomputes and writes every view
                // anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. A pending LiveData change alone, for example 0x4 from the pages,
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. A value of the wrong type throws ClassCastException at the
        // cast. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.bottomSheetExpanded == variableId) {
            setBottomSheetExpanded((Boolean) variable);
        }
        else if (BR.fromListOrConfirm == variableId) {
            setFromListOrConfirm((Boolean) variable);
        }
        else if (BR.bottomSheetAppearance == variableId) {
            setBottomSheetAppearance((BottomSheetAppearance) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((InputScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetExpanded(@Nullable Boolean BottomSheetExpanded) {
        // Each setter stores the value before marking its bit, so the pass triggered by
        // requestRebind reads the new value. Bit 0x8 feeds only the exit button's visibility,
        // through mask 0x158.
        this.mBottomSheetExpanded = BottomSheetExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomSheetExpanded);
        super.requestRebind();
    }
    @Override
    public void setFromListOrConfirm(@Nullable Boolean FromListOrConfirm) {
        // Bit 0x10 feeds both the dismiss button (mask 0x110) and the exit button (mask 0x158).
        this.mFromListOrConfirm = FromListOrConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fromListOrConfirm);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetAppearance(@Nullable BottomSheetAppearance BottomSheetAppearance) {
        // Bit 0x20 reaches only the knob shape and the tab indicator color, through mask 0x120.
        this.mBottomSheetAppearance = BottomSheetAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bottomSheetAppearance);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable InputScreenAppearance Appearance) {
        // Bit 0x40 drives the whole appearance block (mask 0x140). It also drives the exit button,
        // because showCloseButtonForStepMode is read from the appearance under mask 0x158.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable Form2ViewModel ViewModel) {
        // Bit 0x80 makes the next pass fetch and register all three LiveData again (mask 0x187).
        // Click handlers do not depend on it, because they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title, 1 the
        // next-button label, 2 the pages. Returning false tells the caller that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonLabel((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPages((LiveData<List<FormLayoutInfo.Page>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title bit 0x1 and returns true. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonLabel(LiveData<String> ViewModelNextButtonLabel, int fieldId) {
        // Same rule as the title handler, marking 0x2, which only reaches the next label's text
        // through mask 0x182.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPages(LiveData<List<FormLayoutInfo.Page>> ViewModelPages, int fieldId) {
        // Same rule again, marking 0x4, which only reaches the page indicator's count through mask
        // 0x184.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then work on the copy. A setter or LiveData
            // change arriving during this pass sets fresh bits in mDirtyFlags and is handled by a
            // later pass instead of being wiped. The copy also collects branch bits that later
            // steps test.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one set of values even
        // if a setter runs at the same time.
        Boolean bottomSheetExpanded = mBottomSheetExpanded;
        Boolean fromListOrConfirm = mFromListOrConfirm;
        BottomSheetAppearance bottomSheetAppearance = mBottomSheetAppearance;
        InputScreenAppearance appearance = mAppearance;
        Form2ViewModel viewModel = mViewModel;
        boolean notFromListOrConfirm = false;
        int btnDismissVisibility = 0;
        BackgroundShapeAppearance bottomSheetAppearanceKnob = null;
        int bottomSheetAppearanceSelectedTabBackground = 0;
        ButtonAppearance appearanceBackButton = null;
        ButtonAppearance appearanceNextButton = null;
        TextAppearance appearanceTitle = null;
        IndicatorAppearance appearanceIndicator = null;
        boolean appearanceShowIndicator = false;
        String appearanceBackButtonString = null;
        int appearanceCloseButtonTextColor = 0;
        Uri backButtonIconUrl = null;
        TextAppearance backButtonText = null;
        BackgroundShapeAppearance backButtonBackground = null;
        Uri nextButtonIconUrl = null;
        TextAppearance nextButtonText = null;
        BackgroundShapeAppearance nextButtonBackground = null;
        boolean nextButtonSmallText = false;
        int pageIndicatorVisibility = 0;
        TextAppearance.Weight titleWeight = null;
        float titleSize = 0.0f;
        int titleColor = 0;
        TextAppearance.Align titleAlign = null;
        boolean backButtonIconUrlNotNull = false;
        boolean nextButtonIconUrlNotNull = false;
        float btnNextMargin = 0.0f;
        float btnPrevMargin = 0.0f;
        TextAppearance.Weight backButtonTextWeight = null;
        float backButtonTextSize = 0.0f;
        int backButtonTextColor = 0;
        TextAppearance.Align backButtonTextAlign = null;
        TextAppearance.Weight nextButtonTextWeight = null;
        float nextButtonTextSize = 0.0f;
        int nextButtonTextColor = 0;
        TextAppearance.Align nextButtonTextAlign = null;
        int titleViewStyle = 0;
        int titleViewTextAlign = 0;
        int backButtonIconVisibility = 0;
        int nextButtonIconVisibility = 0;
        float backButtonTextMargin = 0.0f;
        float nextButtonTextMargin = 0.0f;
        int backButtonTextViewStyle = 0;
        int backButtonTextViewTextAlign = 0;
        int nextButtonTextViewStyle = 0;
        int nextButtonTextViewTextAlign = 0;
        int backButtonTextMarginInt = 0;
        int nextButtonTextMarginInt = 0;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        LiveData<String> viewModelNextButtonLabel = null;
        String viewModelNextButtonLabelGetValue = null;
        LiveData<List<FormLayoutInfo.Page>> viewModelPages = null;
        List<FormLayoutInfo.Page> viewModelPagesGetValue = null;
        int viewModelPagesSize = 0;
        boolean showCloseButtonForStepMode = false;
        boolean bottomSheetCollapsed = false;
        int btnExitVisibility = 0;

        // Mask 0x158 covers a full rebind, the appearance, fromListOrConfirm and
        // bottomSheetExpanded, which is everything feeding the exit button's visibility. A null
        // fromListOrConfirm unboxes to false.
        if ((dirtyFlags & 0x158L) != 0) {
            // read fromListOrConfirm
            boolean fromListOrConfirmUnboxed = safeUnbox(fromListOrConfirm);
            if ((dirtyFlags & 0x110L) != 0) {
                if (fromListOrConfirmUnboxed) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // read !fromListOrConfirm
            notFromListOrConfirm = !fromListOrConfirmUnboxed;
            // Bit 0x10000000 records that fromListOrConfirm is false. Only in that case does the
            // later 0x10000000 test read showCloseButtonForStepMode from the appearance.
            if ((dirtyFlags & 0x158L) != 0) {
                if (notFromListOrConfirm) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // The dismiss button is VISIBLE only when fromListOrConfirm is true. False or null
            // gives GONE.
            if ((dirtyFlags & 0x110L) != 0) {
                // read fromListOrConfirm ? View.VISIBLE : View.GONE
                btnDismissVisibility = ((fromListOrConfirmUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Mask 0x120 covers a full rebind or a new bottomSheetAppearance. With a null bottom-sheet
        // appearance, the knob shape stays null and the tab indicator color stays 0.
        if ((dirtyFlags & 0x120L) != 0) {
                if (bottomSheetAppearance != null) {
                    // read bottomSheetAppearance.getSelectedTabBackground()
                    bottomSheetAppearanceSelectedTabBackground = bottomSheetAppearance.getSelectedTabBackground();
                    // read bottomSheetAppearance.getKnob()
                    bottomSheetAppearanceKnob = bottomSheetAppearance.getKnob();
                }
        }
        // Mask 0x140 covers a full rebind or a new appearance. Each value below falls back to
        // null, 0, 0.0f or false when the appearance or a nested object is null, and the views are
        // still written. A null appearance therefore hides the page indicator and both icons, and
        // sets text sizes to 0.
        if ((dirtyFlags & 0x140L) != 0) {
            if (appearance != null) {
                // read appearance.getBackButton()
                appearanceBackButton = appearance.getBackButton();
                // read appearance.getCloseButtonTextColor()
                appearanceCloseButtonTextColor = appearance.getCloseButtonTextColor();
                // read appearance.getNextButton()
                appearanceNextButton = appearance.getNextButton();
                // read appearance.getTitle()
                appearanceTitle = appearance.getTitle();
                // read appearance.getIndicator()
                appearanceIndicator = appearance.getIndicator();
                // read appearance.getShowIndicator()
                appearanceShowIndicator = appearance.getShowIndicator();
                // read appearance.getBackButtonString()
                appearanceBackButtonString = appearance.getBackButtonString();
            }
            if((dirtyFlags & 0x140L) != 0) {
                if ((appearanceShowIndicator)) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }

            // Nested reads are guarded one level at a time. A missing back button leaves its icon
            // URL, text and background null, so its icon is GONE and its style values fall to 0.
            if (appearanceBackButton != null) {
                // read appearance.getBackButton().getIconUrl()
                backButtonIconUrl = appearanceBackButton.getIconUrl();
                // read appearance.getBackButton().getText()
                backButtonText = appearanceBackButton.getText();
                // read appearance.getBackButton().getBackground()
                backButtonBackground = appearanceBackButton.getBackground();
            }
            // read appearance.getShowIndicator() ? View.VISIBLE : View.GONE
            pageIndicatorVisibility = ((appearanceShowIndicator) ? (View.VISIBLE) : (View.GONE));
            // The next button's isSmallText also picks the padding for the previous button, as
            // btnPrevMargin below shows.
            if (appearanceNextButton != null) {
                // read appearance.getNextButton().getBackground()
                nextButtonBackground = appearanceNextButton.getBackground();
                // read appearance.getNextButton().getText()
                nextButtonText = appearanceNextButton.getText();
                // read appearance.getNextButton().getIconUrl()
                nextButtonIconUrl = appearanceNextButton.getIconUrl();
                // read appearance.getNextButton().isSmallText()
                nextButtonSmallText = appearanceNextButton.isSmallText();
            }
            if((dirtyFlags & 0x140L) != 0) {
                if ((nextButtonSmallText)) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
                }
            }

            // A null title appearance leaves weight and align null, which later turn into style 0
            // and text alignment 0.
            if (appearanceTitle != null) {
                // read appearance.getTitle().getWeight()
                titleWeight = appearanceTitle.getWeight();
                // read appearance.getTitle().getSize()
                titleSize = appearanceTitle.getSize();
                // read appearance.getTitle().getColor()
                titleColor = appearanceTitle.getColor();
                // read appearance.getTitle().getAlign()
                titleAlign = appearanceTitle.getAlign();
            }
            // read appearance.getBackButton().getIconUrl() != null
            backButtonIconUrlNotNull = (backButtonIconUrl) != (null);
            // read appearance.getNextButton().getIconUrl() != null
            nextButtonIconUrlNotNull = (nextButtonIconUrl) != (null);
            // both navigation buttons take their margin from the next button's text size
            btnNextMargin = btnNext.getResources().getDimension(nextButtonSmallText ? R.dimen.form2_next_back_button_small_text_margin : R.dimen.form2_next_back_button_normal_text_margin);
            btnPrevMargin = btnPrev.getResources().getDimension(nextButtonSmallText ? R.dimen.form2_next_back_button_small_text_margin : R.dimen.form2_next_back_button_normal_text_margin);
            if((dirtyFlags & 0x140L) != 0) {
                if ((backButtonIconUrlNotNull)) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x140L) != 0) {
                if ((nextButtonIconUrlNotNull)) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if (backButtonText != null) {
                // read appearance.getBackButton().getText().getWeight()
                backButtonTextWeight = backButtonText.getWeight();
                // read appearance.getBackButton().getText().getSize()
                backButtonTextSize = backButtonText.getSize();
                // read appearance.getBackButton().getText().getColor()
                backButtonTextColor = backButtonText.getColor();
                // read appearance.getBackButton().getText().getAlign()
                backButtonTextAlign = backButtonText.getAlign();
            }
            if (nextButtonText != null) {
                // read appearance.getNextButton().getText().getSize()
                nextButtonTextSize = nextButtonText.getSize();
                // read appearance.getNextButton().getText().getWeight()
                nextButtonTextWeight = nextButtonText.getWeight();
                // read appearance.getNextButton().getText().getAlign()
                nextButtonTextAlign = nextButtonText.getAlign();
                // read appearance.getNextButton().getText().getColor()
                nextButtonTextColor = nextButtonText.getColor();
            }
            // read appearance.getTitle().getWeight().getViewStyle()
            titleViewStyle = titleWeight != null ? titleWeight.getViewStyle() : 0;
            // read appearance.getTitle().getAlign().getViewTextAlign()
            titleViewTextAlign = titleAlign != null ? titleAlign.getViewTextAlign() : 0;
            // read appearance.getBackButton().getIconUrl() != null ? View.VISIBLE : View.GONE
            backButtonIconVisibility = ((backButtonIconUrlNotNull) ? (View.VISIBLE) : (View.GONE));
            // The label gets the icon-to-text gap dimension only when its own button shows an
            // icon; otherwise the margin is 0. The back label uses the back icon URL and the next
            // label uses the next icon URL.
            backButtonTextMargin = ((backButtonIconUrlNotNull) ? (mboundView7.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)) : (0.0f));
            nextButtonTextMargin = ((nextButtonIconUrlNotNull) ? (mboundView9.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)) : (0.0f));
            // read appearance.getNextButton().getIconUrl() != null ? View.VISIBLE : View.GONE
            nextButtonIconVisibility = ((nextButtonIconUrlNotNull) ? (View.VISIBLE) : (View.GONE));
            // read appearance.getBackButton().getText().getWeight().getViewStyle()
            backButtonTextViewStyle = backButtonTextWeight != null ? backButtonTextWeight.getViewStyle() : 0;
            // read appearance.getBackButton().getText().getAlign().getViewTextAlign()
            backButtonTextViewTextAlign = backButtonTextAlign != null ? backButtonTextAlign.getViewTextAlign() : 0;
            // read appearance.getNextButton().getText().getWeight().getViewStyle()
            nextButtonTextViewStyle = nextButtonTextWeight != null ? nextButtonTextWeight.getViewStyle() : 0;
            // read appearance.getNextButton().getText().getAlign().getViewTextAlign()
            nextButtonTextViewTextAlign = nextButtonTextAlign != null ? nextButtonTextAlign.getViewTextAlign() : 0;
            // Narrowed to int for setMargin, which drops any fraction. For example, a 10.5 px
            // dimension becomes 10.
            backButtonTextMarginInt = (int) backButtonTextMargin;
            nextButtonTextMarginInt = (int) nextButtonTextMargin;
        }
        // Mask 0x187 covers a full rebind, a new view model, or a change in any of the three
        // LiveData. Each inner mask (0x181, 0x182, 0x184) pairs one LiveData bit with the
        // full-rebind and view-model bits, so a title change does not read the pages again.
        if ((dirtyFlags & 0x187L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points observation slot 0 at the title LiveData of the current view model,
                    // or at null when there is no view model. Changes to that LiveData then come
                    // back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextButtonLabel()
                        viewModelNextButtonLabel = viewModel.getNextButtonLabel();
                    }
                    // Same step for slot 1, so a new next-button label sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelNextButtonLabel);


                    if (viewModelNextButtonLabel != null) {
                        // read viewModel.getNextButtonLabel().getValue()
                        viewModelNextButtonLabelGetValue = viewModelNextButtonLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPages()
                        viewModelPages = viewModel.getPages();
                    }
                    // Same step for slot 2, so a new page list sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelPages);


                    if (viewModelPages != null) {
                        // read viewModel.getPages().getValue()
                        viewModelPagesGetValue = viewModelPages.getValue();
                    }


                    // The indicator count is the page list's size, or 0 when the view model, the
                    // LiveData or its current value is null.
                    if (viewModelPagesGetValue != null) {
                        // read viewModel.getPages().getValue().size()
                        viewModelPagesSize = viewModelPagesGetValue.size();
                    }
            }
        }

        // Reached only when fromListOrConfirm is false. With a null appearance,
        // showCloseButtonForStepMode stays false.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (appearance != null) {
                // read appearance.getShowCloseButtonForStepMode()
                showCloseButtonForStepMode = appearance.getShowCloseButtonForStepMode();
            }
        }
        // Works out !fromListOrConfirm ? showCloseButtonForStepMode : false. A fromListOrConfirm
        // of true overrides whatever value was read.
        if ((dirtyFlags & 0x158L) != 0) {
            // read !fromListOrConfirm ? appearance.getShowCloseButtonForStepMode() : false
            if (!notFromListOrConfirm) {
                showCloseButtonForStepMode = false;
            }
            if ((dirtyFlags & 0x158L) != 0) {
                // Bit 0x40000000 gates the bottomSheetExpanded read below, so that Boolean matters
                // only when the close button is allowed in step mode.
                if ((showCloseButtonForStepMode)) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        else {
            // btnExit is written only under the same 0x158 mask, so this false never reaches the
            // view.
            showCloseButtonForStepMode = false;
        }

        if ((dirtyFlags & 0x40000000L) != 0) {
            // read !bottomSheetExpanded
            bottomSheetCollapsed = !safeUnbox(bottomSheetExpanded);
        }
        // Completes !fromListOrConfirm && showCloseButtonForStepMode && !bottomSheetExpanded.
        // Example: false, true, false gives VISIBLE. Changing bottomSheetExpanded to true,
        // fromListOrConfirm to true, or the appearance to null gives GONE. A null
        // bottomSheetExpanded unboxes to false, so it counts as collapsed.
        if ((dirtyFlags & 0x158L) != 0) {
            if (!showCloseButtonForStepMode) {
                bottomSheetCollapsed = false;
            }
            if ((dirtyFlags & 0x158L) != 0) {
                if ((bottomSheetCollapsed)) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            btnExitVisibility = ((bottomSheetCollapsed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x120L) != 0) {
            // A null knob appearance is still passed to the adapter, so a new appearance without a
            // knob also updates the knob view.
            ViewBindingAdapterKt.setBackgroundShape(this.bottomSheetKnob, bottomSheetAppearanceKnob, null);
            this.bottomSheetTabs.setSelectedTabIndicatorColor(bottomSheetAppearanceSelectedTabBackground);
        }
        // Work done only on a full rebind. The listeners are attached once, since they read
        // mViewModel when clicked. Empty labels hide their TextViews. On API 21 and above, both
        // navigation buttons clip their content to their outline.
        if ((dirtyFlags & 0x100L) != 0) {
            this.bottomSheetLowerMessage.setOnClickListener(mCallback11);
            this.btnDismiss.setOnClickListener(mCallback9);
            this.btnExit.setOnClickListener(mCallback10);
            this.btnNext.setOnClickListener(mCallback7);
            this.btnPrev.setOnClickListener(mCallback8);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView7, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView9, true);
            if (getBuildSdkInt() >= 21) {
                this.btnNext.setClipToOutline(true);
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Runs for a full rebind or a fromListOrConfirm change, independently of the exit
            // button below.
            this.btnDismiss.setVisibility(btnDismissVisibility);
        }
        // Writes every appearance-derived value. Both sides of each navigation button get the same
        // horizontal padding, taken from the next button's small-text setting.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.btnDismiss, appearanceCloseButtonTextColor, null, null);
            ViewBindingAdapter.setPaddingStart(this.btnNext, btnNextMargin);
            ViewBindingAdapter.setPaddingEnd(this.btnNext, btnNextMargin);
            ViewBindingAdapterKt.setBackgroundShape(this.btnNext, nextButtonBackground, null);
            ViewBindingAdapter.setPaddingStart(this.btnPrev, btnPrevMargin);
            ViewBindingAdapter.setPaddingEnd(this.btnPrev, btnPrevMargin);
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, backButtonBackground, null);
            this.mboundView10.setVisibility(nextButtonIconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.mboundView10, nextButtonIconUrl);
            this.mboundView6.setVisibility(backButtonIconVisibility);
            ImageViewBindingAdapterKt.loadImage(this.mboundView6, backButtonIconUrl);
            TextViewBindingAdapter.setText(this.mboundView7, appearanceBackButtonString);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView7, backButtonTextViewStyle);
            // setTextSize(float) reads its argument as sp, so a missing text appearance gives a
            // size of 0sp.
            this.mboundView7.setTextSize(backButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.mboundView7, backButtonTextMarginInt, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.mboundView7, backButtonTextColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView9, nextButtonTextViewStyle);
            this.mboundView9.setTextSize(nextButtonTextSize);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.mboundView9, null, null, nextButtonTextMarginInt, null);
            TextViewBindingAdapterKt.setTextColor(this.mboundView9, nextButtonTextColor, null, null);
            this.pageIndicator.setVisibility(pageIndicatorVisibility);
            // The indicator gets the appearance's indicator object even while it is GONE, so it
            // already has its style when it is shown.
            this.pageIndicator.setAppearance(appearanceIndicator);
            TextViewBindingAdapterKt.setTypeFace(this.pageTitle, titleViewStyle);
            this.pageTitle.setTextSize(titleSize);
            TextViewBindingAdapterKt.setTextColor(this.pageTitle, titleColor, null, null);
            // Text alignment needs API 17. On older versions the alignment values are computed but
            // not applied.
            if (getBuildSdkInt() >= 17) {
                this.mboundView7.setTextAlignment(backButtonTextViewTextAlign);
                this.mboundView9.setTextAlignment(nextButtonTextViewTextAlign);
                this.pageTitle.setTextAlignment(titleViewTextAlign);
            }
        }
        if ((dirtyFlags & 0x158L) != 0) {
            // Written whenever any of fromListOrConfirm, bottomSheetExpanded, the appearance or a
            // full rebind is pending, using the value worked out above.
            this.btnExit.setVisibility(btnExitVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Overrides any text mboundView9 held before. An empty or null label hides the view
            // through setGoneIfEmpty.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelNextButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A count of 0 is passed as is when there are no pages or no view model.
            this.pageIndicator.setCount(viewModelPagesSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The title text follows the view model's title LiveData; its style comes from the
            // appearance block.
            TextViewBindingAdapter.setText(this.pageTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel into a local at click time and does nothing when it is null.
        // A click before setViewModel, or after it has been set to null, is therefore ignored.
        switch(sourceId) {
            // Id 3, attached to btnPrev, steps back to the previous input.
            case 3: {
                // localize variables for thread safety
                // viewModel
                Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.moveToPrevInput();
                }
                break;
            }
            // Id 4, attached to btnNext, steps forward to the next input.
            case 4: {
                // localize variables for thread safety
                // viewModel
                Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.moveToNextInput();
                }
                break;
            }
            // Id 2, attached to btnExit, which is visible only while the bottom sheet counts as
            // collapsed in step mode.
            case 2: {
                // localize variables for thread safety
                // viewModel
                Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.close();
                }
                break;
            }
            // Id 1, attached to btnDismiss, which is visible only when fromListOrConfirm is true.
            case 1: {
                // localize variables for thread safety
                // viewModel
                Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.dismissInput();
                }
                break;
            }
            // Id 5, attached to bottomSheetLowerMessage, asks the view model to collapse the
            // bottom sheet.
            case 5: {
                // localize variables for thread safety
                // viewModel
                Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = ((viewModel) != (null));
                if (viewModelJavaLangObjectNull) {

                    viewModel.collapseBottomSheet();
                }
                break;
            }
        }
    }
}
