/*
 * Fills and styles the complete screen's title TextView. setAppearance and setTitle store their
 * value, set a dirty bit under synchronized(this) and request a rebind, and executeBindings
 * applies whichever part is pending. The appearance path reads the TextAppearance and sets colour,
 * size, typeface and alignment, while the title path sets the text. The RecyclerView is only
 * located, and nothing is observed, so changes inside the appearance object need a new
 * setAppearance call.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;

/**
 * Sets the complete page title and styles it from the complete screen appearance.
 */
public class FragmentForm2CompleteBindingImpl extends FragmentForm2CompleteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView's id takes slot 2 of the three-slot array. Slot 0 is the root
        // LinearLayout, and slot 1 is the title view, found by its binding tag.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    // dirty flags: 0x1 appearance, 0x2 title, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForm2CompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentForm2CompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // mboundView1 is the title TextView. It has no id, so no public field of the base class
        // exposes it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lets both masks in executeBindings pass, so the first pass sets both the
                // text and the style.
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
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance appearance = mAppearance;
        String title = mTitle;
        TextAppearance appearanceTextAppearance = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                // read appearance.textAppearance
                appearanceTextAppearance = appearance.getTextAppearance();
            }
            // With no text appearance nothing is reset, so the view keeps the style from the
            // previous pass or from the layout.
            if (appearanceTextAppearance != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceTextAppearance.getColor(), null, null);
                // setTextSize with one float argument takes the size in scaled pixels (sp).
                this.mboundView1.setTextSize(appearanceTextAppearance.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceTextAppearance.getWeight().getViewStyle());
                // setTextAlignment exists from API 17, so below that level alignment is skipped
                // while the other styling still applies.
                if (getBuildSdkInt() >= 17) {
                    this.mboundView1.setTextAlignment(appearanceTextAppearance.getAlign().getViewTextAlign());
                }
            }
        }
        // Mask 0x6 means the title bit or a full pass. For example, setTitle alone leaves 0x2,
        // which passes here but not the 0x5 test above, so only the text changes.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
}
