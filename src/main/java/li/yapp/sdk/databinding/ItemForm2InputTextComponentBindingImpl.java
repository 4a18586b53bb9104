/*
 * Binds an InputTextComponentInfo to a text field row made of an outer LinearLayout, a
 * FrameLayout, a TextInputLayout and two message TextViews. setComponentInfo stores the value,
 * raises a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock, reads the name and appearance once, and pushes margins, padding, hint and colours onto
 * the views. mDirtyFlags is shared by the setter, invalidateAll and executeBindings, and is only
 * read or written inside synchronized blocks. The first bind after construction also runs the
 * steps that depend on no variable at all.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;

/**
 * Applies the text component margin, padding, title and message styles; the edit text itself is built by InputTextComponentItem.
 */
public class ItemForm2InputTextComponentBindingImpl extends ItemForm2InputTextComponentBinding {

    /**
     * mapBindings uses this map to put the view with id blur_view into slot 4 of the array handed
     * to the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    // dirty flags: 0x1 componentInfo, 0x2 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2InputTextComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5: the root is 0, the tagged views are
        // 1, 2, 3 and 5, and the blur view is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemForm2InputTextComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to react to and new data
        // arrives only through setComponentInfo.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // mapBindings found these views by their layout tags, and clearing the tags afterwards
        // leaves them as plain views.
        this.errorMessage.setTag(null);
        this.infoMessage.setTag(null);
        this.textInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding return this object for
        // that view.
        setRootTag(root);
        // This schedules the first full bind, so hint, padding and message rules are applied even
        // if setComponentInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit is set; executeBindings tests 0x3 for the appearance work and
                // 0x2 for the constant work, so this one bit runs every step.
                mDirtyFlags = 0x2L;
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
        // componentInfo is the only known variable; any other id returns false, and a wrong object
        // type for componentInfo fails the cast with a ClassCastException.
        if (BR.componentInfo == variableId) {
            setComponentInfo((li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentInfo(@Nullable li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo ComponentInfo) {
        // The value is stored before the bit is raised, so the bind that the bit triggers reads
        // the new value.
        this.mComponentInfo = ComponentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that componentInfo changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.componentInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the bits under the lock means a setter that runs during this bind
        // raises a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo componentInfo = mComponentInfo;
        InputTextComponentInfo.Appearance componentInfoAppearance = null;
        String componentInfoName = null;
        TextAppearance appearanceErrorText = null;
        // With a null componentInfo or appearance these defaults are used: margins and padding
        // become 0, the hint becomes null, and colour 0 is fully transparent.
        int marginTop = 0;
        int marginBottom = 0;
        int paddingLeft = 0;
        int paddingTop = 0;
        int paddingRight = 0;
        int paddingBottom = 0;
        int itemTitleColor = 0;

        // 0x3 is componentInfo (0x1) plus all (0x2), so this runs after setComponentInfo and on
        // the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
            if (componentInfo != null) {
                // read componentInfo.name
                componentInfoName = componentInfo.getName();
                // read componentInfo.appearance
                componentInfoAppearance = componentInfo.getAppearance();
            }
            if (componentInfoAppearance != null) {
                // Margin, padding, item title and error parts are dereferenced without checks, so
                // an appearance must carry all four.
                marginTop = componentInfoAppearance.getMargin().getTop();
                marginBottom = componentInfoAppearance.getMargin().getBottom();
                paddingLeft = componentInfoAppearance.getPadding().getLeft();
                paddingTop = componentInfoAppearance.getPadding().getTop();
                paddingRight = componentInfoAppearance.getPadding().getRight();
                paddingBottom = componentInfoAppearance.getPadding().getBottom();
                itemTitleColor = componentInfoAppearance.getItemTitle().getColor();
                appearanceErrorText = componentInfoAppearance.getError().getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginsRelative2(this.mboundView0, null, marginTop, null, marginBottom);
            // The padding goes on the text input layout, so the background shape drawn on it
            // surrounds the padded field.
            ViewBindingAdapter.setPaddingLeft(this.textInputLayout, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.textInputLayout, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.textInputLayout, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.textInputLayout, paddingBottom);
            // The component name is the floating label of the field.
            this.textInputLayout.setHint(componentInfoName);
            // The default colour covers the unfocused label and the hint colour covers the focused
            // one, so the label keeps one colour in both states.
            this.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(itemTitleColor));
            this.textInputLayout.setHintTextColor(ColorStateList.valueOf(itemTitleColor));
            // With no error text style, the message views keep the style they already have.
            if (appearanceErrorText != null) {
                TextViewBindingAdapterKt.setTextColor(this.errorMessage, appearanceErrorText.getColor(), null, null);
                this.errorMessage.setTextSize(appearanceErrorText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.errorMessage, appearanceErrorText.getWeight().getViewStyle());
                // setTextAlignment exists only from API 17, so older devices skip the alignment
                // and keep the rest of the style.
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
        // These calls take a constant, so they run only on the all bit and are not repeated on
        // each componentInfo change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapterKt.setGoneIfEmpty(this.errorMessage, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.infoMessage, true);
        }
    }
}
