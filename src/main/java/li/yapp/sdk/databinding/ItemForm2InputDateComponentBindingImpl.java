/*
 * Binds a form date-entry row of up to three text boxes (day, month, year) to an
 * InputDateComponentInfo.Field value holder and to an Appearance style object. Each setter stores
 * its variable, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and pushes only the affected values into the views. Typing flows back the
 * other way: text watchers attached on the first full pass call the three InverseBindingListeners,
 * which write the edited strings into whatever Field is bound at that moment. The dirty bits are
 * only read or written while holding the instance lock.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Concrete binding for the date-entry layout; the views and the mShowDay, mShowMonth, mShowYear,
 * mAppearance and mFieldInfo variables are inherited fields that this class fills and reads.
 */
public class ItemForm2InputDateComponentBindingImpl extends ItemForm2InputDateComponentBinding {

    /**
     * Maps the two layout ids that need view references but carry no binding expressions to their
     * slots in the array that mapBindings builds.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout of the row, held here because its top and bottom margins are bound from
     * the appearance.
     */
    @NonNull
    public final LinearLayout mboundView0;
    // Two-way bindings that copy the edited text back into the field info
    @NonNull
    public final InverseBindingListener dayTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the day box as a string; when no Field is bound the edit is not stored
            // anywhere, and a later Field rebind overwrites the box.
            String day = TextViewBindingAdapter.getTextString(editDay);
            InputDateComponentInfo.Field fieldInfo = mFieldInfo;
            if (fieldInfo != null) {
                fieldInfo.setDay(day);
            }
        }
    };
    @NonNull
    public final InverseBindingListener monthTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String month = TextViewBindingAdapter.getTextString(editMonth);
            // Reads mFieldInfo at call time, so an edit goes to the Field bound when the typing
            // happens, not to the one bound when the watcher was attached.
            InputDateComponentInfo.Field fieldInfo = mFieldInfo;
            if (fieldInfo != null) {
                fieldInfo.setMonth(month);
            }
        }
    };
    @NonNull
    public final InverseBindingListener yearTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as day and month; a null Field drops the year edit.
            String year = TextViewBindingAdapter.getTextString(editYear);
            InputDateComponentInfo.Field fieldInfo = mFieldInfo;
            if (fieldInfo != null) {
                fieldInfo.setYear(year);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 showDay, 0x2 showMonth, 0x4 appearance, 0x8 showYear, 0x10 fieldInfo,
     * 0x20 full pass; it starts with all bits set and the constructor's invalidateAll replaces
     * that with 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // edit_container and sub_components take slots 10 and 11; slot 0 is the root and slots 1
        // through 9 are the views that carry binding expressions.
        sViewsWithIds.put(R.id.edit_container, 10);
        sViewsWithIds.put(R.id.sub_components, 11);
    }

    public ItemForm2InputDateComponentBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 view slots, which the private
        // constructor casts to their view types.
        this(bindings, root, mapBindings(bindings, root, 12, null, sViewsWithIds));
    }

    private ItemForm2InputDateComponentBindingImpl(DataBindingComponent bindings, View root, Object[] bindingsRoot) {
        // Passes 0 as the local field count because no observable objects are tracked; see
        // onFieldChange.
        super(bindings, root, 0, ((LinearLayout) bindingsRoot[10]), ((EditText) bindingsRoot[7]), ((EditText) bindingsRoot[5]), ((EditText) bindingsRoot[3]), ((TextView) bindingsRoot[9]), ((FloatingLabelLayout) bindingsRoot[2]), ((TextView) bindingsRoot[1]), ((TextView) bindingsRoot[8]), ((TextView) bindingsRoot[6]), ((TextView) bindingsRoot[4]), ((LinearLayout) bindingsRoot[11]));

        // Clears the tags that identified these views to mapBindings, leaving each view's tag
        // free.
        this.editDay.setTag(null);
        this.editMonth.setTag(null);
        this.editYear.setTag(null);

        this.errorMessage.setTag(null);
        this.floatingLabelLayout.setTag(null);
        this.infoMessage.setTag(null);
        this.labelDay.setTag(null);
        this.labelMonth.setTag(null);
        this.labelYear.setTag(null);

        mboundView0 = ((LinearLayout) bindingsRoot[0]);
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass; no setter raises bit 0x20, so without this call the text
        // watchers and hide-when-empty behaviour would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so this
            // single bit already covers all the per-variable bits.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a setter after the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * doesn't declare; a null passed for showDay, showMonth or showYear fails when unboxed to
     * boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showDay == variableId) {
            setShowDay((boolean) variable);
        } else if (BR.showMonth == variableId) {
            setShowMonth((boolean) variable);
        } else if (BR.appearance == variableId) {
            setAppearance((InputDateComponentInfo.Appearance) variable);
        } else if (BR.showYear == variableId) {
            setShowYear((boolean) variable);
        } else if (BR.fieldInfo == variableId) {
            setFieldInfo((InputDateComponentInfo.Field) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDay(boolean ShowDay) {
        this.mShowDay = ShowDay;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDay);
        super.requestRebind();
    }

    @Override
    public void setShowMonth(boolean ShowMonth) {
        this.mShowMonth = ShowMonth;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showMonth);
        super.requestRebind();
    }

    @Override
    public void setAppearance(@Nullable InputDateComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public void setShowYear(boolean ShowYear) {
        this.mShowYear = ShowYear;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showYear);
        super.requestRebind();
    }

    @Override
    public void setFieldInfo(@Nullable InputDateComponentInfo.Field FieldInfo) {
        this.mFieldInfo = FieldInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fieldInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then reads the variables without it; a setter
     * that runs during the pass sets a fresh bit and requests another pass.
     */
    @Override
    public void executeBindings() {
        // Example: after only setFieldInfo, dirtyFlags is 0x10, so the 0x30 and 0x34 branches run
        // while the 0x24 style branch and the visibility branches are skipped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass working from one set of values even if a setter changes a
        // field midway.
        boolean showDay = mShowDay;
        boolean showMonth = mShowMonth;
        InputDateComponentInfo.Appearance appearance = mAppearance;
        boolean showYear = mShowYear;
        InputDateComponentInfo.Field fieldInfo = mFieldInfo;
        // These 0, false and null defaults are what reach the views whenever the appearance, the
        // Field or one of their nested parts is null.
        int appearanceMarginBottom = 0;
        int appearanceMarginTop = 0;
        int appearancePaddingLeft = 0;
        int appearancePaddingTop = 0;
        int appearancePaddingRight = 0;
        int appearancePaddingBottom = 0;
        float appearanceItemTitleSize = 0;
        int appearanceItemTitleColor = 0;
        float appearanceTextSize = 0;
        int appearanceTextColor = 0;
        int appearanceTextWeightViewStyle = 0;
        int appearanceTextTintColor = 0;
        int appearancePlaceholderTextColor = 0;
        BackgroundShapeAppearance appearanceBackgroundShape = null;
        BackgroundShapeAppearance appearanceBackgroundTintShape = null;
        float appearanceErrorTextSize = 0;
        int appearanceErrorTextColor = 0;
        int appearanceErrorTextAlignViewTextAlign = 0;
        int appearanceErrorTextWeightViewStyle = 0;
        java.lang.String fieldInfoDay = null;
        java.lang.String fieldInfoName = null;
        java.lang.String fieldInfoYearPlaceholder = null;
        boolean fieldInfoReadonly = false;
        java.lang.String fieldInfoMonthPlaceholder = null;
        java.lang.String fieldInfoYear = null;
        java.lang.String fieldInfoDayPlaceholder = null;
        java.lang.String fieldInfoMonth = null;
        int cFieldInfoReadonly = 0;

        int visibilityShowDayViewVisibleViewGone = 0;
        int visibilityShowMonthViewVisibleViewGone = 0;
        int visibilityShowYearViewVisibleViewGone = 0;

        // Runs for a showDay change or a full pass; false maps to GONE, so a hidden part takes no
        // space in the row.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (showDay) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            visibilityShowDayViewVisibleViewGone = showDay ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (showMonth) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            visibilityShowMonthViewVisibleViewGone = showMonth ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for an appearance change, a fieldInfo change or a full pass; text weight and
        // placeholders are read here because the hint call below needs both whichever of the two
        // changed.
        if ((dirtyFlags & 0x34L) != 0) {
            TextAppearance appearanceText = null;
            TextAppearance.Weight textWeight = null;

            // The remaining style values are read only when the appearance changed, so a
            // fieldInfo-only pass leaves them at their defaults, and they are not applied in that
            // pass either.
            if ((dirtyFlags & 0x24L) != 0) {
                MarginAppearance appearanceMargin = null;
                TextAppearance appearanceItemTitle = null;
                PaddingAppearance appearancePadding = null;
                ErrorAppearance appearanceError = null;
                TextAppearance appearanceErrorText = null;
                TextAppearance.Align textAlign = null;
                TextAppearance.Weight appearanceErrorTextWeight = null;

                // Each nested object is read only when its parent is non-null; a missing level
                // leaves all the values below it at their defaults.
                if (appearance != null) {
                    // read appearance.margin
                    appearanceMargin = appearance.getMargin();
                    // read appearance.itemTitle
                    appearanceItemTitle = appearance.getItemTitle();
                    // read appearance.padding
                    appearancePadding = appearance.getPadding();
                    // read appearance.error
                    appearanceError = appearance.getError();
                    // read appearance.backgroundShape
                    appearanceBackgroundShape = appearance.getBackgroundShape();
                    // read appearance.textTintColor
                    appearanceTextTintColor = appearance.getTextTintColor();
                    // read appearance.backgroundTintShape
                    appearanceBackgroundTintShape = appearance.getBackgroundTintShape();
                    // read appearance.placeholderTextColor
                    appearancePlaceholderTextColor = appearance.getPlaceholderTextColor();
                }
                if (appearanceMargin != null) {
                    // read appearance.margin.bottom
                    appearanceMarginBottom = appearanceMargin.getBottom();
                    // read appearance.margin.top
                    appearanceMarginTop = appearanceMargin.getTop();
                }
                if (appearanceItemTitle != null) {
                    // read appearance.itemTitle.size
                    appearanceItemTitleSize = appearanceItemTitle.getSize();
                    // read appearance.itemTitle.color
                    appearanceItemTitleColor = appearanceItemTitle.getColor();
                }
                if (appearancePadding != null) {
                    // read appearance.padding.top
                    appearancePaddingTop = appearancePadding.getTop();
                    // read appearance.padding.right
                    appearancePaddingRight = appearancePadding.getRight();
                    // read appearance.padding.bottom
                    appearancePaddingBottom = appearancePadding.getBottom();
                    // read appearance.padding.left
                    appearancePaddingLeft = appearancePadding.getLeft();
                }
                // The error text style is used for both errorMessage and infoMessage below.
                if (appearanceError != null) {
                    // read appearance.error.text
                    appearanceErrorText = appearanceError.getText();
                }
                if (appearanceErrorText != null) {
                    // read appearance.error.text.align
                    textAlign = appearanceErrorText.getAlign();
                    // read appearance.error.text.color
                    appearanceErrorTextColor = appearanceErrorText.getColor();
                    // read appearance.error.text.size
                    appearanceErrorTextSize = appearanceErrorText.getSize();
                    // read appearance.error.text.weight
                    appearanceErrorTextWeight = appearanceErrorText.getWeight();
                }
                if (textAlign != null) {
                    // read appearance.error.text.align.viewTextAlign
                    appearanceErrorTextAlignViewTextAlign = textAlign.getViewTextAlign();
                }
                if (appearanceErrorTextWeight != null) {
                    // read appearance.error.text.weight.viewStyle
                    appearanceErrorTextWeightViewStyle = appearanceErrorTextWeight.getViewStyle();
                }
            }
            if (appearance != null) {
                // read appearance.text
                appearanceText = appearance.getText();
            }
            if (fieldInfo != null) {
                // read fieldInfo.dayPlaceholder
                fieldInfoDayPlaceholder = fieldInfo.getDayPlaceholder();
                // read fieldInfo.yearPlaceholder
                fieldInfoYearPlaceholder = fieldInfo.getYearPlaceholder();
                // read fieldInfo.monthPlaceholder
                fieldInfoMonthPlaceholder = fieldInfo.getMonthPlaceholder();
            }
            // Text size and color carry the 0x24 guard because they are applied only in the style
            // branch.
            if ((dirtyFlags & 0x24L) != 0 && appearanceText != null) {
                // read appearance.text.size
                appearanceTextSize = appearanceText.getSize();
                // read appearance.text.color
                appearanceTextColor = appearanceText.getColor();
            }
            if (appearanceText != null) {
                // read appearance.text.weight
                textWeight = appearanceText.getWeight();
            }
            if (textWeight != null) {
                // read appearance.text.weight.viewStyle
                appearanceTextWeightViewStyle = textWeight.getViewStyle();
            }
            // Runs for a fieldInfo change or a full pass; with a null Field the strings stay null
            // and readonly stays false.
            if ((dirtyFlags & 0x30L) != 0) {
                if (fieldInfo != null) {
                    // read fieldInfo.day
                    fieldInfoDay = fieldInfo.getDay();
                    // read fieldInfo.name
                    fieldInfoName = fieldInfo.getName();
                    // read fieldInfo.year
                    fieldInfoYear = fieldInfo.getYear();
                    // read fieldInfo.readonly
                    fieldInfoReadonly = fieldInfo.getReadonly();
                    // read fieldInfo.month
                    fieldInfoMonth = fieldInfo.getMonth();
                }
                // Turns readonly into an enabled flag: readonly true gives 0 and disables the
                // three boxes, while a null Field gives 1 and leaves them enabled.
                cFieldInfoReadonly = ((fieldInfoReadonly) ? 0 : 1);
            }
        }
        // Runs for a showYear change or a full pass, with the same VISIBLE or GONE mapping as day
        // and month.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (showYear) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            visibilityShowYearViewVisibleViewGone = showYear ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // TextViewBindingAdapter.setText leaves a box alone when its text already matches, so a
        // value the watcher just wrote back does not reset the cursor.
        if ((dirtyFlags & 0x30L) != 0) {
            this.editDay.setEnabled((cFieldInfoReadonly) != 0);
            TextViewBindingAdapter.setText(this.editDay, fieldInfoDay);
            this.editMonth.setEnabled((cFieldInfoReadonly) != 0);
            TextViewBindingAdapter.setText(this.editMonth, fieldInfoMonth);
            this.editYear.setEnabled((cFieldInfoReadonly) != 0);
            TextViewBindingAdapter.setText(this.editYear, fieldInfoYear);
            // The Field's name becomes the floating label text.
            this.floatingLabelLayout.setLabel(fieldInfoName);
        }
        // errorMessage and infoMessage share the error text size, color, weight and alignment, and
        // the three day, month and year labels take the main text color.
        if ((dirtyFlags & 0x24L) != 0) {
            this.editDay.setHintTextColor(appearancePlaceholderTextColor);
            this.editDay.setTextSize(appearanceTextSize);
            // The third argument is appearance.textTintColor; the message and label views pass
            // null there.
            TextViewBindingAdapterKt.setTextColor(this.editDay, appearanceTextColor, appearanceTextTintColor, null);
            this.editMonth.setHintTextColor(appearancePlaceholderTextColor);
            this.editMonth.setTextSize(appearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.editMonth, appearanceTextColor, appearanceTextTintColor, null);
            this.editYear.setHintTextColor(appearancePlaceholderTextColor);
            this.editYear.setTextSize(appearanceTextSize);
            TextViewBindingAdapterKt.setTextColor(this.editYear, appearanceTextColor, appearanceTextTintColor, null);
            TextViewBindingAdapterKt.setTypeFace(this.errorMessage, appearanceErrorTextWeightViewStyle);
            this.errorMessage.setTextSize(appearanceErrorTextSize);
            TextViewBindingAdapterKt.setTextColor(this.errorMessage, appearanceErrorTextColor, null, null);
            ViewBindingAdapter.setPaddingLeft(this.floatingLabelLayout, appearancePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.floatingLabelLayout, appearancePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.floatingLabelLayout, appearancePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.floatingLabelLayout, appearancePaddingBottom);
            // The collapsed label uses the item title size and the expanded label uses the input
            // text size.
            this.floatingLabelLayout.setCollapsedLabelTextSize(appearanceItemTitleSize);
            this.floatingLabelLayout.setExpandLabelTextSize(appearanceTextSize);
            this.floatingLabelLayout.setLabelTextColor(appearanceItemTitleColor);
            ViewBindingAdapterKt.setBackgroundShape(this.floatingLabelLayout, appearanceBackgroundShape, appearanceBackgroundTintShape);
            TextViewBindingAdapterKt.setTypeFace(this.infoMessage, appearanceErrorTextWeightViewStyle);
            this.infoMessage.setTextSize(appearanceErrorTextSize);
            TextViewBindingAdapterKt.setTextColor(this.infoMessage, appearanceErrorTextColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.labelDay, appearanceTextColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.labelMonth, appearanceTextColor, null, null);
            TextViewBindingAdapterKt.setTextColor(this.labelYear, appearanceTextColor, null, null);
            // Only top and bottom margins come from the appearance; start and end are passed as
            // null.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, appearanceMarginTop, null, appearanceMarginBottom);
            // View.setTextAlignment exists only from API 17, so older builds keep the default
            // alignment.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.errorMessage.setTextAlignment(appearanceErrorTextAlignViewTextAlign);
                this.infoMessage.setTextAlignment(appearanceErrorTextAlignViewTextAlign);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.editDay.setVisibility(visibilityShowDayViewVisibleViewGone);
            this.labelDay.setVisibility(visibilityShowDayViewVisibleViewGone);
        }
        // Runs only on a full pass: attaches show-keyboard-on-focus, the text watchers and
        // hide-when-empty on both message views, none of which depend on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editDay, true);
            // The before, on and after callbacks are null; only the inverse listener is wired, so
            // each text change is written back into the Field.
            TextViewBindingAdapter.setTextWatcher(this.editDay, null, null, null, dayTextWatcher);
            EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editMonth, true);
            TextViewBindingAdapter.setTextWatcher(this.editMonth, null, null, null, monthTextWatcher);
            EditTextBindingAdapterKt.setDisplayKeyboardWhenGettingFocus(this.editYear, true);
            TextViewBindingAdapter.setTextWatcher(this.editYear, null, null, null, yearTextWatcher);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
        // One call per box applies both the text weight and that box's placeholder.
        if ((dirtyFlags & 0x34L) != 0) {
            EditTextBindingAdapterKt.setTextStyleHint(this.editDay, appearanceTextWeightViewStyle, fieldInfoDayPlaceholder, null, null);
            EditTextBindingAdapterKt.setTextStyleHint(this.editMonth, appearanceTextWeightViewStyle, fieldInfoMonthPlaceholder, null, null);
            EditTextBindingAdapterKt.setTextStyleHint(this.editYear, appearanceTextWeightViewStyle, fieldInfoYearPlaceholder, null, null);
        }
        // Applies the month visibility computed above to the box and its label together.
        if ((dirtyFlags & 0x22L) != 0) {
            this.editMonth.setVisibility(visibilityShowMonthViewVisibleViewGone);
            this.labelMonth.setVisibility(visibilityShowMonthViewVisibleViewGone);
        }
        // Applies the year visibility computed above to the box and its label together.
        if ((dirtyFlags & 0x28L) != 0) {
            this.editYear.setVisibility(visibilityShowYearViewVisibleViewGone);
            this.labelYear.setVisibility(visibilityShowYearViewVisibleViewGone);
        }
    }
}
