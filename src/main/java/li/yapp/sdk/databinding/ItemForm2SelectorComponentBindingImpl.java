/*
 * Keeps a select field's outer layout, its framed box, the picked-items container and its info and
 * error texts in step with two variables: the appearance and the readonly flag. Each setter stores
 * its value, raises one dirty bit and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and redoes only the view work those bits cover. Every setter and
 * invalidateAll write mDirtyFlags under synchronized(this), so a value set during a pass is kept
 * for the next pass. Bit 0x4 stands for a full rebind and is part of every mask.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

/**
 * Applies the select field margin, padding, background and message styles; the picked items are added by InputSelectComponentItem.
 */
public class ItemForm2SelectorComponentBindingImpl extends ItemForm2SelectorComponentBinding {

    /**
     * Left null because no view is looked up by id alone; mapBindings receives it as its last
     * argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The frame around the picked items; it takes the element padding and background shape, while
     * mboundView0 takes only the vertical margins.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // dirty flags: 0x1 appearance, 0x2 readonly, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the five tagged views of the inflated layout into an array indexed by their binding
     * number, then hands it to the private constructor, which picks the views out by index.
     */
    public ItemForm2SelectorComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemForm2SelectorComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; there are none, which is why onFieldChange
        // always returns false. Indexes 4, 1 and 3 become errorMessage, infoMessage and
        // selectedItems in the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags that mapBindings matched on are cleared once the views are held in fields.
        this.errorMessage.setTag(null);
        this.infoMessage.setTag(null);
        this.selectedItems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones start value with only the full-rebind bit, so the first pass
        // styles every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x4 alone already makes
                // every block of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones start value, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            // The cast throws if a value of another type arrives with this id.
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance) variable);
        }
        else if (BR.readonly == variableId) {
            setReadonly((Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // OR-ing keeps bits raised by earlier setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setReadonly(@Nullable Boolean Readonly) {
        this.mReadonly = Readonly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.readonly);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter running during the
            // pass raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance appearance = mAppearance;
        Boolean readonly = mReadonly;
        // These defaults stand when appearance is null: zero margins and padding, and no
        // background or error style.
        int marginTop = 0;
        int marginBottom = 0;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        BackgroundShapeAppearance appearanceBackgroundShape = null;
        TextAppearance appearanceErrorText = null;
        boolean readonlyValue = false;

        // Runs for a changed appearance (0x1) or a full rebind (0x4). A readonly-only change
        // leaves dirtyFlags at 0x2, and 0x2 & 0x5 = 0, so this read is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                marginTop = appearance.getMargin().getTop();
                marginBottom = appearance.getMargin().getBottom();
                paddingLeft = appearance.getElementPadding().getLeft();
                paddingTop = appearance.getElementPadding().getTop();
                paddingRight = appearance.getElementPadding().getRight();
                paddingBottom = appearance.getElementPadding().getBottom();
                appearanceBackgroundShape = appearance.getBackground();
                appearanceErrorText = appearance.getError().getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null readonly counts as false, so the field stays usable.
            readonlyValue = ViewDataBinding.safeUnbox(readonly);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null appearance this block still runs, so margins and padding are set to 0
            // and a null shape is passed.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, marginTop, null, marginBottom);
            ViewBindingAdapter.setPaddingLeft(this.mboundView2, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView2, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView2, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView2, paddingBottom);
            ViewBindingAdapterKt.setBackgroundShape(this.mboundView2, appearanceBackgroundShape, null);
            // When the error text appearance is absent, colour, size, weight and alignment are
            // left as they were.
            if (appearanceErrorText != null) {
                TextViewBindingAdapterKt.setTextColor(this.errorMessage, appearanceErrorText.getColor(), null, null);
                this.errorMessage.setTextSize(appearanceErrorText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.errorMessage, appearanceErrorText.getWeight().getViewStyle());
                // setTextAlignment exists only from API level 17, so older devices keep the
                // layout's alignment.
                if (getBuildSdkInt() >= 17) {
                    this.errorMessage.setTextAlignment(appearanceErrorText.getAlign().getViewTextAlign());
                }
            }
            if (appearanceErrorText != null) {
                TextViewBindingAdapterKt.setTextColor(this.infoMessage, appearanceErrorText.getColor(), null, null);
                this.infoMessage.setTextSize(appearanceErrorText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.infoMessage, appearanceErrorText.getWeight().getViewStyle());
                if (getBuildSdkInt() >= 17) {
                    this.infoMessage.setTextAlignment(appearanceErrorText.getAlign().getViewTextAlign());
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A read-only select cannot take the focus that opens the bottom sheet.
            this.selectedItems.setFocusable(!readonlyValue);
            this.selectedItems.setFocusableInTouchMode(!readonlyValue);
            // Each of the three calls takes the negated flag, so a later false readonly restores
            // all of them.
            this.selectedItems.setEnabled(!readonlyValue);
        }
        // Runs only on a full rebind, because the argument is the constant true and never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
    }
}
