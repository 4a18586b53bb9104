/*
 * Binds one form list row to its data: an input component's name, displayed value, required,
 * multiple-selection and read-only labels and edit button, plus styling from a list-screen
 * appearance and a row click listener. Each of the four setters stores its variable, sets its own
 * dirty bit (0x1 component info, 0x2 click listener, 0x4 sub-component flag, 0x8 appearance) and
 * asks for a rebind, while invalidateAll sets 0x10, which stands for everything. executeBindings
 * later takes and clears the collected bits under the object's lock, recomputes only the values
 * whose inputs are dirty and writes them to the views. Intermediate results are also recorded as
 * extra bits in the local copy, such as whether the display text was empty, so later steps know
 * which branch was taken.
 */
package li.yapp.sdk.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Concrete binding for the row; it fills the view fields through mapBindings, and the variable
 * fields it assigns are inherited from ItemForm2ListBinding.
 */
public class ItemForm2ListBindingImpl extends ItemForm2ListBinding  {

    /**
     * Maps the labels_container view id to slot 10 of the bindings array, so mapBindings can find
     * that view by its id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labels_container, 10);
    }
    /**
     * Root ConstraintLayout of the row, held in slot 0; it receives the padding, the margins and
     * the row click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's 11 views into an array (slots 0 to 10) and hands it to the private
     * constructor.
     */
    public ItemForm2ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * The parent constructor fixes the argument order, so each slot index must stay paired with
     * its matching parameter; a local field count of 0 means no observable fields are watched.
     */
    private ItemForm2ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The views are now held in fields, so each bound view's tag is reset to null.
        this.btnEdit.setTag(null);
        this.errorMessage.setTag(null);
        this.inputValue.setTag(null);
        this.labelMessageForReadonly.setTag(null);
        this.labelMultipleSelection.setTag(null);
        this.labelRequired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.space.setTag(null);
        this.subComponents.setTag(null);
        // Tags the root with this binding so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x10 rather than ORing them in; 0x10 is part of every variable
     * mask checked in executeBindings, so the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; because executeBindings clears the bits
        // at its start, this turns false as soon as a pass begins.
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
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSubComponent == variableId) {
            setIsSubComponent((java.lang.Boolean) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo ComponentInfo) {
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsSubComponent(@Nullable java.lang.Boolean IsSubComponent) {
        this.mIsSubComponent = IsSubComponent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSubComponent);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on a single set of
        // values.
        InputComponentInfo componentInfo = mComponentInfo;
        View.OnClickListener onClickListener = mOnClickListener;
        Boolean isSubComponent = mIsSubComponent;
        ListScreenAppearance appearance = mAppearance;

        String componentInfoName = null;
        String componentInfoDisplayText = null;
        boolean componentInfoReadonly = false;
        boolean componentInfoIsEmpty = false;
        int componentInfoRequiredViewVISIBLEViewGONE = 0;
        int componentInfoMultipleSelectionViewVISIBLEViewGONE = 0;
        int componentInfoIsEmptyViewGONEViewVISIBLE = 0;

        // 0x1d covers component info, the sub-component flag, the appearance and a full
        // invalidate; a change of the click listener (0x2) alone skips this whole block.
        if ((dirtyFlags & 0x1dL) != 0) {
            // The required and multiple-selection labels and the name depend only on the component
            // (0x11); with a null component both labels become GONE and the name stays null.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean componentInfoRequired = false;
                boolean componentInfoMultipleSelection = false;
                if (componentInfo != null) {
                    componentInfoRequired = componentInfo.getRequired();
                    componentInfoName = componentInfo.getName();
                    componentInfoMultipleSelection = componentInfo.getMultipleSelection();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (componentInfoRequired) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (componentInfoMultipleSelection) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                componentInfoRequiredViewVISIBLEViewGONE = componentInfoRequired ? View.VISIBLE : View.GONE;
                componentInfoMultipleSelectionViewVISIBLEViewGONE = componentInfoMultipleSelection ? View.VISIBLE : View.GONE;
            }
            // Read-only state is needed when the component or the sub-component flag changes
            // (0x15), because both decide the read-only label and the edit button.
            if ((dirtyFlags & 0x15L) != 0) {
                if (componentInfo != null) {
                    componentInfoReadonly = componentInfo.getReadonly();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (componentInfoReadonly) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Emptiness of the display text also drives the title size, which depends on the
            // appearance, so it is computed for 0x19 and not only for 0x11; TextUtils.isEmpty
            // treats both null and "" as empty.
            if ((dirtyFlags & 0x19L) != 0) {
                if (componentInfo != null) {
                    componentInfoDisplayText = componentInfo.getDisplayText(getRoot().getContext());
                }
                componentInfoIsEmpty = TextUtils.isEmpty(componentInfoDisplayText);
                if ((dirtyFlags & 0x19L) != 0) {
                    // Bit 0x100 marks an empty value and 0x80 a non-empty one; the title-size step
                    // reads these bits to decide which size to fetch.
                    if (componentInfoIsEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (componentInfoIsEmpty) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The spacer and the sub-component container hide when the value is empty: display
                // text "" gives GONE, while "abc" gives VISIBLE. The result is only written to the
                // views when 0x11 is dirty.
                componentInfoIsEmptyViewGONEViewVISIBLE = ((dirtyFlags & 0x11L) != 0 && componentInfoIsEmpty) ? View.GONE : View.VISIBLE;
            }
        }

        boolean isSubComponentBoxed = false;
        boolean isSubComponentInverse = false;
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null flag into false, so an unset isSubComponent behaves like a
            // top-level component.
            isSubComponentBoxed = ViewDataBinding.safeUnbox(isSubComponent);
            isSubComponentInverse = !isSubComponentBoxed;
            if ((dirtyFlags & 0x15L) != 0) {
                if (isSubComponentInverse) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        TextAppearance appearanceItemTitle = null;
        String appearanceEditButtonTextString = null;
        BackgroundShapeAppearance appearanceItemLabelRequiredBackground = null;
        BackgroundShapeAppearance appearanceItemLabelMultipleBackground = null;
        int appearanceItemMarginTop = 0;
        int appearanceItemMarginBottom = 0;
        int appearanceItemPaddingLeft = 0;
        int appearanceItemPaddingTop = 0;
        int appearanceItemPaddingRight = 0;
        int appearanceItemPaddingBottom = 0;
        int appearanceItemTitleColor = 0;
        int appearanceItemTitleViewStyle = 0;
        int appearanceItemTitleViewTextAlign = 0;
        float appearanceErrorTextSize = 0;
        int appearanceErrorTextColor = 0;
        int appearanceErrorTextViewStyle = 0;
        int appearanceErrorTextViewTextAlign = 0;
        float appearanceEditButtonTextSize = 0;
        int appearanceEditButtonTextColor = 0;
        int appearanceEditButtonTextViewStyle = 0;
        int appearanceEditButtonTextViewTextAlign = 0;
        float appearanceItemLabelMultipleTextSize = 0;
        int appearanceItemLabelMultipleTextColor = 0;
        int appearanceItemLabelMultipleTextViewStyle = 0;
        int appearanceItemLabelMultipleTextViewTextAlign = 0;
        float appearanceItemLabelRequiredTextSize = 0;
        int appearanceItemLabelRequiredTextColor = 0;
        int appearanceItemLabelRequiredTextViewStyle = 0;
        int appearanceItemLabelRequiredTextViewTextAlign = 0;
        float appearanceItemInputValueSize = 0;
        int appearanceItemInputValueColor = 0;
        int appearanceItemInputValueViewStyle = 0;
        int appearanceItemInputValueViewTextAlign = 0;

        // Each nested appearance object is null-checked, so a null appearance or a missing part
        // leaves the matching size, color, style, alignment, padding or margin at 0, and the
        // button text and backgrounds at null.
        if ((dirtyFlags & 0x18L) != 0) {
            ErrorAppearance appearanceError = null;
            TextAppearance appearanceEditButtonText = null;
            TextAppearance appearanceItemLabelMultipleText = null;
            MarginAppearance appearanceItemMargin = null;
            TextAppearance appearanceItemLabelRequiredText = null;
            TextAppearance appearanceItemInputValue = null;
            PaddingAppearance appearanceItemPadding = null;
            if (appearance != null) {
                appearanceEditButtonTextString = appearance.getEditButtonTextString();
                appearanceItemTitle = appearance.getItemTitle();
                appearanceError = appearance.getError();
                appearanceEditButtonText = appearance.getEditButtonText();
                appearanceItemLabelMultipleText = appearance.getItemLabelMultipleText();
                appearanceItemMargin = appearance.getItemMargin();
                appearanceItemLabelRequiredText = appearance.getItemLabelRequiredText();
                appearanceItemLabelRequiredBackground = appearance.getItemLabelRequiredBackground();
                appearanceItemInputValue = appearance.getItemInputValue();
                appearanceItemLabelMultipleBackground = appearance.getItemLabelMultipleBackground();
                appearanceItemPadding = appearance.getItemPadding();
            }

            TextAppearance.Weight appearanceItemTitleWeight = null;
            TextAppearance.Align appearanceItemTitleAlign = null;
            if (appearanceItemTitle != null) {
                appearanceItemTitleWeight = appearanceItemTitle.getWeight();
                appearanceItemTitleColor = appearanceItemTitle.getColor();
                appearanceItemTitleAlign = appearanceItemTitle.getAlign();
            }
            TextAppearance appearanceErrorText = null;
            if (appearanceError != null) {
                appearanceErrorText = appearanceError.getText();
            }
            TextAppearance.Weight appearanceEditButtonTextWeight = null;
            TextAppearance.Align appearanceEditButtonTextAlign = null;
            if (appearanceEditButtonText != null) {
                appearanceEditButtonTextSize = appearanceEditButtonText.getSize();
                appearanceEditButtonTextColor = appearanceEditButtonText.getColor();
                appearanceEditButtonTextWeight = appearanceEditButtonText.getWeight();
                appearanceEditButtonTextAlign = appearanceEditButtonText.getAlign();
            }
            TextAppearance.Weight appearanceItemLabelMultipleTextWeight = null;
            TextAppearance.Align appearanceItemLabelMultipleTextAlign = null;
            if (appearanceItemLabelMultipleText != null) {
                appearanceItemLabelMultipleTextColor = appearanceItemLabelMultipleText.getColor();
                appearanceItemLabelMultipleTextWeight = appearanceItemLabelMultipleText.getWeight();
                appearanceItemLabelMultipleTextAlign = appearanceItemLabelMultipleText.getAlign();
                appearanceItemLabelMultipleTextSize = appearanceItemLabelMultipleText.getSize();
            }
            if (appearanceItemMargin != null) {
                appearanceItemMarginTop = appearanceItemMargin.getTop();
                appearanceItemMarginBottom = appearanceItemMargin.getBottom();
            }
            TextAppearance.Align appearanceItemLabelRequiredTextAlign = null;
            TextAppearance.Weight appearanceItemLabelRequiredTextWeight = null;
            if (appearanceItemLabelRequiredText != null) {
                appearanceItemLabelRequiredTextAlign = appearanceItemLabelRequiredText.getAlign();
                appearanceItemLabelRequiredTextColor = appearanceItemLabelRequiredText.getColor();
                appearanceItemLabelRequiredTextSize = appearanceItemLabelRequiredText.getSize();
                appearanceItemLabelRequiredTextWeight = appearanceItemLabelRequiredText.getWeight();
            }
            TextAppearance.Align appearanceItemInputValueAlign = null;
            TextAppearance.Weight appearanceItemInputValueWeight = null;
            if (appearanceItemInputValue != null) {
                appearanceItemInputValueColor = appearanceItemInputValue.getColor();
                appearanceItemInputValueAlign = appearanceItemInputValue.getAlign();
                appearanceItemInputValueWeight = appearanceItemInputValue.getWeight();
                appearanceItemInputValueSize = appearanceItemInputValue.getSize();
            }
            if (appearanceItemPadding != null) {
                appearanceItemPaddingLeft = appearanceItemPadding.getLeft();
                appearanceItemPaddingTop = appearanceItemPadding.getTop();
                appearanceItemPaddingBottom = appearanceItemPadding.getBottom();
                appearanceItemPaddingRight = appearanceItemPadding.getRight();
            }
            // Weight and Align values are converted into the style and text-alignment ints that
            // the setters below take; a null value leaves 0.
            if (appearanceItemTitleWeight != null) {
                appearanceItemTitleViewStyle = appearanceItemTitleWeight.getViewStyle();
            }
            if (appearanceItemTitleAlign != null) {
                appearanceItemTitleViewTextAlign = appearanceItemTitleAlign.getViewTextAlign();
            }
            TextAppearance.Weight appearanceErrorTextWeight = null;
            TextAppearance.Align appearanceErrorTextAlign = null;
            if (appearanceErrorText != null) {
                appearanceErrorTextSize = appearanceErrorText.getSize();
                appearanceErrorTextWeight = appearanceErrorText.getWeight();
                appearanceErrorTextAlign = appearanceErrorText.getAlign();
                appearanceErrorTextColor = appearanceErrorText.getColor();
            }
            if (appearanceEditButtonTextWeight != null) {
                appearanceEditButtonTextViewStyle = appearanceEditButtonTextWeight.getViewStyle();
            }
            if (appearanceEditButtonTextAlign != null) {
                appearanceEditButtonTextViewTextAlign = appearanceEditButtonTextAlign.getViewTextAlign();
            }
            if (appearanceItemLabelMultipleTextWeight != null) {
                appearanceItemLabelMultipleTextViewStyle = appearanceItemLabelMultipleTextWeight.getViewStyle();
            }
            if (appearanceItemLabelMultipleTextAlign != null) {
                appearanceItemLabelMultipleTextViewTextAlign = appearanceItemLabelMultipleTextAlign.getViewTextAlign();
            }
            if (appearanceItemLabelRequiredTextAlign != null) {
                appearanceItemLabelRequiredTextViewTextAlign = appearanceItemLabelRequiredTextAlign.getViewTextAlign();
            }
            if (appearanceItemLabelRequiredTextWeight != null) {
                appearanceItemLabelRequiredTextViewStyle = appearanceItemLabelRequiredTextWeight.getViewStyle();
            }
            if (appearanceItemInputValueAlign != null) {
                appearanceItemInputValueViewTextAlign = appearanceItemInputValueAlign.getViewTextAlign();
            }
            if (appearanceItemInputValueWeight != null) {
                appearanceItemInputValueViewStyle = appearanceItemInputValueWeight.getViewStyle();
            }
            if (appearanceErrorTextWeight != null) {
                appearanceErrorTextViewStyle = appearanceErrorTextWeight.getViewStyle();
            }
            if (appearanceErrorTextAlign != null) {
                appearanceErrorTextViewTextAlign = appearanceErrorTextAlign.getViewTextAlign();
            }
        }

        // The read-only label shows only for read-only components that are not sub components.
        boolean readonlyOrSubComponent = false;
        int componentInfoReadonlyViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: readonly true with isSubComponent null makes isSubComponentInverse true, so
            // the label is VISIBLE; readonly true with isSubComponent true gives GONE.
            boolean readonlyAndNotSubComponent = isSubComponentInverse ? componentInfoReadonly : false;
            // Bit 0x200 marks a row that is neither read-only nor a sub component; for such a row
            // the edit button depends on whether the value is empty, and the next block checks
            // that.
            readonlyOrSubComponent = isSubComponentBoxed || componentInfoReadonly;
            if ((dirtyFlags & 0x15L) != 0) {
                if (readonlyAndNotSubComponent) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (readonlyOrSubComponent) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            componentInfoReadonlyViewVISIBLEViewGONE = readonlyAndNotSubComponent ? View.VISIBLE : View.GONE;
        }

        // The emptiness of the display text is needed for the edit button as well.
        if ((dirtyFlags & 0x200L) != 0) {
            // A change of only isSubComponent (0x4) skips the earlier 0x19 block, which would
            // leave the display text null here, so the text is fetched again for this case.
            if (componentInfo != null) {
                componentInfoDisplayText = componentInfo.getDisplayText(getRoot().getContext());
            }
            componentInfoIsEmpty = TextUtils.isEmpty(componentInfoDisplayText);
            if ((dirtyFlags & 0x19L) != 0) {
                if (componentInfoIsEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (componentInfoIsEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        // The edit button is hidden for read-only or sub components and for empty values.
        int btnEditVisibility = 0;
        if ((dirtyFlags & 0x15L) != 0) {
            // Example: a row that is not read-only and not a sub component, with display text "",
            // hides the button (GONE), and "abc" shows it; a read-only row hides it whatever its
            // value.
            boolean hideEditButton = readonlyOrSubComponent ? true : componentInfoIsEmpty;
            if ((dirtyFlags & 0x15L) != 0) {
                if (hideEditButton) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            btnEditVisibility = hideEditButton ? View.GONE : View.VISIBLE;
        }

        // The title uses a separate size while no value has been entered.
        float appearanceItemTitleSize = 0;
        float appearanceItemTitleSizeForNoValue = 0;
        // Bits 0x80 and 0x100 come from the emptiness check, so only the title size that will
        // actually be used gets fetched.
        if ((dirtyFlags & 0x180L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                // The item title is read again because appearanceItemTitle is still null here when
                // only the component changed and the appearance block did not run.
                if (appearance != null) {
                    appearanceItemTitle = appearance.getItemTitle();
                }
                if (appearanceItemTitle != null) {
                    appearanceItemTitleSize = appearanceItemTitle.getSize();
                }
            }
            if ((dirtyFlags & 0x100L) != 0 && appearance != null) {
                appearanceItemTitleSizeForNoValue = appearance.getItemTitleSizeForNoValue();
            }
        }
        float appearanceItemNameTextSize = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: an empty value picks getItemTitleSizeForNoValue and a non-empty one picks
            // the item title's size; a size whose bit was not set stays 0.
            appearanceItemNameTextSize = componentInfoIsEmpty ? appearanceItemTitleSizeForNoValue : appearanceItemTitleSize;
        }

        // Appearance writes: the edit button's text comes from the appearance, and the read-only
        // label reuses the input value's color.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.btnEdit, appearanceEditButtonTextString);
            TextViewBindingAdapterKt.setTypeFace(this.btnEdit, appearanceEditButtonTextViewStyle);
            this.btnEdit.setTextSize(appearanceEditButtonTextSize);
            TextViewBindingAdapterKt.setTextColor(this.btnEdit, appearanceEditButtonTextColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.errorMessage, appearanceErrorTextViewStyle);
            this.errorMessage.setTextSize(appearanceErrorTextSize);
            TextViewBindingAdapterKt.setTextColor(this.errorMessage, appearanceErrorTextColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.inputValue, appearanceItemInputValueViewStyle);
            this.inputValue.setTextSize(appearanceItemInputValueSize);
            TextViewBindingAdapterKt.setTextColor(this.inputValue, appearanceItemInputValueColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.labelMessageForReadonly, appearanceItemInputValueColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.labelMultipleSelection, appearanceItemLabelMultipleTextViewStyle);
            this.labelMultipleSelection.setTextSize(appearanceItemLabelMultipleTextSize);
            TextViewBindingAdapterKt.setTextColor(this.labelMultipleSelection, appearanceItemLabelMultipleTextColor, null, null);
            ViewBindingAdapterKt.setBackgroundShape(this.labelMultipleSelection, appearanceItemLabelMultipleBackground, null);
            TextViewBindingAdapterKt.setTypeFace(this.labelRequired, appearanceItemLabelRequiredTextViewStyle);
            this.labelRequired.setTextSize(appearanceItemLabelRequiredTextSize);
            TextViewBindingAdapterKt.setTextColor(this.labelRequired, appearanceItemLabelRequiredTextColor, null, null);
            ViewBindingAdapterKt.setBackgroundShape(this.labelRequired, appearanceItemLabelRequiredBackground, null);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, appearanceItemPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, appearanceItemPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, appearanceItemPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, appearanceItemPaddingBottom);
            // The bottom and top margins go through two different adapters, and each adapter is
            // passed null for the sides it leaves unchanged.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.mboundView0, null, null, null, appearanceItemMarginBottom);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, appearanceItemMarginTop, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.name, appearanceItemTitleViewStyle);
            TextViewBindingAdapterKt.setTextColor(this.name, appearanceItemTitleColor, null, null);
            // View.setTextAlignment exists only from API 17, so on older devices the alignment is
            // skipped while the rest of the styling still applies.
            if(getBuildSdkInt() >= 17) {

                this.btnEdit.setTextAlignment(appearanceEditButtonTextViewTextAlign);
                this.errorMessage.setTextAlignment(appearanceErrorTextViewTextAlign);
                this.inputValue.setTextAlignment(appearanceItemInputValueViewTextAlign);
                this.labelMultipleSelection.setTextAlignment(appearanceItemLabelMultipleTextViewTextAlign);
                this.labelRequired.setTextAlignment(appearanceItemLabelRequiredTextViewTextAlign);
                this.name.setTextAlignment(appearanceItemTitleViewTextAlign);
            }
        }
        // The edit button and read-only label visibilities are written when the component or the
        // sub-component flag changed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnEdit.setVisibility(btnEditVisibility);
            this.labelMessageForReadonly.setVisibility(componentInfoReadonlyViewVISIBLEViewGONE);
        }
        // Gone-if-empty is only set during a full invalidate, so these two calls run on the first
        // bind and on later invalidateAll calls, not on ordinary variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.inputValue, true);
        }
        // The name, the value text and the label visibilities follow the component alone; a null
        // component clears the name and the value and hides both labels.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.inputValue, componentInfoDisplayText);
            this.labelMultipleSelection.setVisibility(componentInfoMultipleSelectionViewVISIBLEViewGONE);
            this.labelRequired.setVisibility(componentInfoRequiredViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.name, componentInfoName);
            this.space.setVisibility(componentInfoIsEmptyViewGONEViewVISIBLE);
            this.subComponents.setVisibility(componentInfoIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The listener is reapplied when it changes or on a full invalidate; a null listener
            // is passed straight through to the root.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The name's size follows both the emptiness of the value and the appearance, which is
            // why the mask is 0x19.
            this.name.setTextSize(appearanceItemNameTextSize);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll then replaces it with 0x10;
     * every read and write of it in this class happens inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
