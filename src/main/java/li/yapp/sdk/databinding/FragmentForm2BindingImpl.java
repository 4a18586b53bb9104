/*
 * Binds a single view of the form screen: the appearance's background colour goes onto the
 * backgroundColor view, and nothing else is set. setAppearance and setViewModel set dirty bits
 * under synchronized(this) and request a rebind. executeBindings later snapshots and clears the
 * bits, and repaints only when the appearance bit or the full-pass bit is pending. With no
 * observable fields, changes inside the appearance object are not seen until setAppearance or
 * invalidateAll is called again.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Colours the form background from the layout appearance; the other views are driven by Form2Fragment.
 */
public class FragmentForm2BindingImpl extends FragmentForm2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids to slots 2 to 7 of the eight-slot array. Slot 0 is the root
        // FrameLayout, and slot 1 is the backgroundColor view, found by its binding tag because it
        // carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.form_content_root, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.progress_blur, 5);
        sViewsWithIds.put(R.id.progress_bar_blur, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    // views
    // dirty flags: 0x1 appearance, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentForm2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentForm2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The slots go in the superclass constructor's
        // parameter order, which is why slot 7 (progress_bar) comes before slot 6
        // (progress_bar_blur).
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (eightbitlab.com.blurview.BlurView) bindings[5]
            );
        // Clearing the binding tags leaves the views untagged once they are located.
        this.backgroundColor.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the first pass colour the background, even if no appearance has
                // been set by then.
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
            setAppearance((li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            // Only bit 0x1 is added, so other pending bits survive. For example, a pending 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Appearance appearance = mAppearance;
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        // Stays 0 when appearance is null, and 0 is then passed to the adapter. As an ARGB int, 0
        // is fully transparent.
        int appearanceBackgroundColor = 0;

        // 0x5 is appearance or all; a view model change alone touches no view here.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                // read appearance.backgroundColor
                appearanceBackgroundColor = appearance.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setBackgroundColorInt(this.backgroundColor, appearanceBackgroundColor);
        }
    }
}
