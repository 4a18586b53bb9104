/*
 * Fills one picked-item row: the group name and item name texts, the row background, the tint of
 * the remove button, and whether that button is shown. Four setters each store a value, raise
 * their own dirty bit and request a rebind. executeBindings takes the bits under the lock and runs
 * only the blocks whose mask matches them. Bit 0x10 is the full-rebind bit and sits in every mask,
 * so invalidateAll, called from the constructor, makes the first pass write every view. Appearance
 * feeds the styles of both texts and the button, while groupName, text and readonly each drive a
 * single view.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;

/**
 * Styles a picked item from the select appearance; the remove button shows only when the field is editable.
 */
public class ItemForm2SelectorComponentSelectedBindingImpl extends ItemForm2SelectorComponentSelectedBinding {

    /**
     * Null because views are reached only by binding index.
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
     * Shows the group name and takes the appearance title style.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * The row that receives the item background colour.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Shows the item name with the appearance text style.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // dirty flags: 0x1 appearance, 0x2 groupName, 0x4 readonly, 0x8 text, 0x10 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2SelectorComponentSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views map to indexes 0 to 4; index 4 is btnRemove, which is passed up to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemForm2SelectorComponentSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.btnRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough, since every block's mask contains it.
                mDirtyFlags = 0x10L;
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
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance) variable);
        }
        else if (BR.groupName == variableId) {
            setGroupName((String) variable);
        }
        else if (BR.readonly == variableId) {
            setReadonly((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            // Ids for other variables return false so a caller can see the layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // OR keeps other pending bits, such as a text change that has not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupName);
        super.requestRebind();
    }
    @Override
    public void setReadonly(@Nullable Boolean Readonly) {
        this.mReadonly = Readonly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.readonly);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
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
            // Copy and clear happen in one locked step, so a setter called mid-pass raises its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Appearance appearance = mAppearance;
        String groupName = mGroupName;
        Boolean readonly = mReadonly;
        String text = mText;
        // These defaults stand when appearance is null: no text styles, a chevron colour of 0 and
        // no item background.
        TextAppearance appearanceTitle = null;
        TextAppearance appearanceText = null;
        int appearanceChevronColor = 0;
        Integer appearanceItemBackgroundColor = null;
        boolean readonlyValue = false;

        // Example: setText("Item A") alone leaves dirtyFlags at 0x8. Because 0x8 & 0x11 is 0, the
        // appearance is not read again, and only the 0x18 block writes the new text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (appearance != null) {
                appearanceTitle = appearance.getTitle();
                appearanceText = appearance.getText();
                appearanceChevronColor = appearance.getChevronColor();
                appearanceItemBackgroundColor = appearance.getItemBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null readonly unboxes to false, so the remove button stays visible.
            readonlyValue = ViewDataBinding.safeUnbox(readonly);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each text keeps its previous style if its part of the appearance is null.
            if (appearanceTitle != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceTitle.getColor(), null, null);
                this.mboundView1.setTextSize(appearanceTitle.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceTitle.getWeight().getViewStyle());
                // setTextAlignment is available only from API level 17.
                if (getBuildSdkInt() >= 17) {
                    this.mboundView1.setTextAlignment(appearanceTitle.getAlign().getViewTextAlign());
                }
            }
            if (appearanceText != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView3, appearanceText.getColor(), null, null);
                this.mboundView3.setTextSize(appearanceText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView3, appearanceText.getWeight().getViewStyle());
                if (getBuildSdkInt() >= 17) {
                    this.mboundView3.setTextAlignment(appearanceText.getAlign().getViewTextAlign());
                }
            }
            // Without an item background colour the row keeps the layout's own background.
            if (appearanceItemBackgroundColor != null) {
                li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundColorInt(this.mboundView2, appearanceItemBackgroundColor);
            }
            // Also applied with a null appearance, in which case the tint is built from colour 0.
            this.btnRemove.setImageTintList(ColorStateList.valueOf(appearanceChevronColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, groupName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // GONE rather than INVISIBLE, so a read-only row gives up the button's space.
            this.btnRemove.setVisibility(readonlyValue ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, text);
        }
        // The argument is the constant true, so it only needs writing once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView1, true);
        }
    }
}
