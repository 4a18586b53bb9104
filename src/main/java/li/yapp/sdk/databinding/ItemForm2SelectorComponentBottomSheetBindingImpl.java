/*
 * Applies one selectable picker row's state to its views, redrawing only the parts named in a
 * bitmask of dirty flags. Each setter stores its value, sets one bit and requests a rebind.
 * executeBindings later takes and clears the mask under the same lock, then re-runs only the view
 * updates whose mask bits are set. Bit 0x10, set by invalidateAll, is in every group's mask, so a
 * full invalidation redraws everything. Selection drives the check mark and the texts' selected
 * state, the item drives the texts, the divider flag drives border visibility, and the appearance
 * drives colors, sizes, typefaces and alignment.
 */
package li.yapp.sdk.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

public class ItemForm2SelectorComponentBottomSheetBindingImpl extends ItemForm2SelectorComponentBottomSheetBinding {

    /**
     * mapBindings gathers the layout's five tagged views into an array indexed by their layout
     * tags, which the private constructor unpacks.
     */
    public ItemForm2SelectorComponentBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemForm2SelectorComponentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the border, 2 the name, 3 the description and 4
        // the check mark, so the superclass argument order differs from index order. Passing 0
        // local fields means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // Clearing the tags removes the lookup markers once the views are resolved; setRootTag
        // then tags the root with this binding so later bind calls on the same view can find it.
        this.border.setTag(null);
        this.check.setTag(null);
        this.description.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Field initializers have already run after super(), so this replaces the all-ones initial
        // mask with just 0x10 and schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every group, because each group's mask (0x11, 0x12, 0x14,
                // 0x18) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter call or invalidation has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; ids this layout does not declare
     * return false, and a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Item) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings swaps the
            // mask to zero.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding; requestRebind schedules
        // executeBindings rather than running it now, so several setters in a row are applied in
        // one pass.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable SelectComponentInfo.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable BottomSheetAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view update in this pass sees one consistent
        // set of values.
        java.lang.Boolean isSelected = mIsSelected;
        SelectComponentInfo.Item item = mItem;
        java.lang.Boolean showDivider = mShowDivider;
        BottomSheetAppearance appearance = mAppearance;

        // Worked case: after only setIsSelected and setAppearance the mask is 0x9; 0x9 & 0x11 =
        // 0x1 and 0x9 & 0x18 = 0x8 run, while 0x9 & 0x12 and 0x9 & 0x14 are zero, so the texts and
        // border visibility are untouched.
        long isSelectedFlags = dirtyFlags & 0x11L;
        boolean isSelectedValue;
        int checkVisibility;
        if (isSelectedFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection hides the check
            // mark and leaves the texts unselected.
            isSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            if (isSelectedFlags != 0) {
                dirtyFlags |= isSelectedValue ? 0x40L : 0x20L;
            }
            // the check mark keeps its space while hidden
            checkVisibility = isSelectedValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Values on the skipped path are never applied, because the matching write below tests
            // the same mask.
            isSelectedValue = false;
            checkVisibility = 0;
        }

        long itemFlags = dirtyFlags & 0x12L;
        int descriptionVisibility;
        java.lang.String itemDescription;
        java.lang.String itemName;
        if (itemFlags != 0) {
            // A null item clears both texts instead of throwing.
            if (item != null) {
                itemDescription = item.getDescription();
                itemName = item.getName();
            } else {
                itemName = null;
                itemDescription = null;
            }
            // TextUtils.isEmpty is true for null and for "", so an item without a description
            // collapses that view with GONE; the name's visibility is never changed here.
            boolean descriptionEmpty = TextUtils.isEmpty(itemDescription);
            if (itemFlags != 0) {
                dirtyFlags |= descriptionEmpty ? 0x400L : 0x200L;
            }
            descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        } else {
            itemName = null;
            descriptionVisibility = 0;
            itemDescription = null;
        }

        long showDividerFlags = dirtyFlags & 0x14L;
        int borderVisibility;
        if (showDividerFlags != 0) {
            // A null divider flag unboxes to false, so the border is GONE unless showDivider is
            // true; unlike the hidden check mark, it gives up its space.
            boolean showDividerValue = ViewDataBinding.safeUnbox(showDivider);
            if (showDividerFlags != 0) {
                dirtyFlags |= showDividerValue ? 0x100L : 0x80L;
            }
            borderVisibility = showDividerValue ? View.VISIBLE : View.GONE;
        } else {
            borderVisibility = 0;
        }

        long appearanceFlags = dirtyFlags & 0x18L;
        int descriptionTypeface;
        int descriptionTextAlignment;
        int selectedTextColor;
        int borderWidth;
        int nameTypeface;
        int borderColor;
        int textColor;
        int nameTextAlignment;
        int secondaryTextColor;
        float secondaryTextSize;
        float textSize;
        if (appearanceFlags != 0) {
            LineAppearance appearanceBorder;
            TextAppearance appearanceText;
            TextAppearance appearanceSecondaryText;
            // A null appearance, or a null border, text or secondary text inside it, falls back to
            // 0 for colors, widths and alignment and 0.0F for sizes, and those zeros are still
            // written to the views below.
            if (appearance != null) {
                selectedTextColor = appearance.getSelectedTextColor();
                appearanceBorder = appearance.getBorder();
                appearanceText = appearance.getText();
                appearanceSecondaryText = appearance.getSecondaryText();
            } else {
                appearanceSecondaryText = null;
                selectedTextColor = 0;
                appearanceBorder = null;
                appearanceText = null;
            }
            if (appearanceBorder != null) {
                borderColor = appearanceBorder.getColor();
                borderWidth = appearanceBorder.getWidth();
            } else {
                borderWidth = 0;
                borderColor = 0;
            }
            TextAppearance.Align textAlign;
            TextAppearance.Weight textWeight;
            if (appearanceText != null) {
                textColor = appearanceText.getColor();
                textAlign = appearanceText.getAlign();
                textSize = appearanceText.getSize();
                textWeight = appearanceText.getWeight();
            } else {
                textSize = 0.0F;
                textWeight = null;
                textColor = 0;
                textAlign = null;
            }
            TextAppearance.Align secondaryTextAlign;
            TextAppearance.Weight secondaryTextWeight;
            if (appearanceSecondaryText != null) {
                secondaryTextAlign = appearanceSecondaryText.getAlign();
                secondaryTextColor = appearanceSecondaryText.getColor();
                secondaryTextSize = appearanceSecondaryText.getSize();
                secondaryTextWeight = appearanceSecondaryText.getWeight();
            } else {
                secondaryTextSize = 0.0F;
                secondaryTextWeight = null;
                secondaryTextAlign = null;
                secondaryTextColor = 0;
            }
            // Alignment and weight enums are turned into view constants by their own getters; a
            // missing enum yields 0.
            nameTextAlignment = textAlign != null ? textAlign.getViewTextAlign() : 0;
            nameTypeface = textWeight != null ? textWeight.getViewStyle() : 0;
            descriptionTextAlignment = secondaryTextAlign != null ? secondaryTextAlign.getViewTextAlign() : 0;
            descriptionTypeface = secondaryTextWeight != null ? secondaryTextWeight.getViewStyle() : 0;
        } else {
            textSize = 0.0F;
            secondaryTextSize = 0.0F;
            borderColor = 0;
            descriptionTypeface = 0;
            secondaryTextColor = 0;
            borderWidth = 0;
            selectedTextColor = 0;
            nameTypeface = 0;
            textColor = 0;
            descriptionTextAlignment = 0;
            nameTextAlignment = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.border.setVisibility(borderVisibility);
        }
        if (appearanceFlags != 0) {
            // The border's color and height come from the appearance's line settings, while its
            // visibility comes from showDivider in a separate group.
            ViewBindingAdapterKt.setBackgroundColorInt(this.border, borderColor);
            ViewBindingAdapterKt.setHeight(this.border, borderWidth);
            // The check mark is tinted with the selected text color, the same color handed to both
            // text views as their selected color.
            ImageViewBindingAdapterKt.setTint(this.check, selectedTextColor);
            TextViewBindingAdapterKt.setTypeFace(this.description, descriptionTypeface);
            // setTextSize with a single float uses sp units, so a size of 12.0F renders as 12sp.
            this.description.setTextSize(secondaryTextSize);
            TextViewBindingAdapterKt.setTextColor(this.description, secondaryTextColor, selectedTextColor, null);
            TextViewBindingAdapterKt.setTypeFace(this.name, nameTypeface);
            this.name.setTextSize(textSize);
            TextViewBindingAdapterKt.setTextColor(this.name, textColor, selectedTextColor, null);
            // View.setTextAlignment exists only from API 17, so older devices skip alignment while
            // every other style still applies.
            if (getBuildSdkInt() >= 17) {
                this.description.setTextAlignment(descriptionTextAlignment);
                this.name.setTextAlignment(nameTextAlignment);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.check.setVisibility(checkVisibility);
            // Both text views share the row's selected state, and it changes together with the
            // check mark's visibility.
            this.description.setSelected(isSelectedValue);
            this.name.setSelected(isSelectedValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The description's text and visibility are set together, so an empty description is
            // hidden in the same pass that clears it.
            TextViewBindingAdapter.setText(this.description, itemDescription);
            this.description.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): showDivider
        flag 3 (0x8L): appearance
        flag 4 (0x10L): null
    flag mapping end*/
}
