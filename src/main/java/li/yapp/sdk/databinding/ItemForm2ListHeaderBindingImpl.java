/*
 * Binds a ListScreenAppearance and a Form2ViewModel to the list header, made of a FrameLayout
 * root, a title TextView and the close ImageView. Each setter raises its own dirty bit and asks
 * for a rebind. executeBindings sets the title and its style and shows or hides the close button
 * when the appearance or the all bit is set. It attaches one click callback only on the first full
 * bind. That callback, with source id 1, reads the view model at click time and calls close on it.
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
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Shows the list title in its style and the close button when the list allows closing.
 */
public class ItemForm2ListHeaderBindingImpl extends ItemForm2ListHeaderBinding implements OnClickListener.Listener {

    /**
     * null means no view is mapped by id; mapBindings fills all three slots from the layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Built once in the constructor and reused; source id 1 marks a close button click.
     */
    @Nullable
    public final OnClickListener mCallback1;
    // dirty flags: 0x1 appearance, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2ListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the FrameLayout root is 0, the title is 1 and the close button is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemForm2ListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.btnExit.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, included in both masks of executeBindings, so the first bind
                // styles the header and attaches the listener.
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
        // appearance and viewModel are the only known variables; any other id returns false, and a
        // wrong object type fails the cast.
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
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
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        // This raises 0x2, which no mask in executeBindings selects on its own, so a new view
        // model is only read at the next close click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Bits are taken and cleared under the lock, so a setter that runs during this bind
            // gets a bind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance = mAppearance;
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        String appearanceTitleString = null;
        TextAppearance appearanceTitle = null;
        // With a null appearance the title becomes null and the flag stays false, so the close
        // button is gone.
        boolean appearanceCloseButtonEnabled = false;

        // 0x5 is appearance (0x1) plus all (0x4); the viewModel bit is not needed for anything
        // drawn here.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                appearanceTitleString = appearance.getTitleString();
                appearanceTitle = appearance.getTitle();
                appearanceCloseButtonEnabled = appearance.getCloseButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, appearanceTitleString);
            // The title keeps its previous style when no title text style is given.
            if (appearanceTitle != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView1, appearanceTitle.getColor(), null, null);
                this.mboundView1.setTextSize(appearanceTitle.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView1, appearanceTitle.getWeight().getViewStyle());
                // setTextAlignment exists only from API 17.
                if (getBuildSdkInt() >= 17) {
                    this.mboundView1.setTextAlignment(appearanceTitle.getAlign().getViewTextAlign());
                }
            }
            // GONE rather than INVISIBLE, so a hidden close button takes no space in the header.
            this.btnExit.setVisibility(appearanceCloseButtonEnabled ? View.VISIBLE : View.GONE);
        }
        // The listener is attached only on a full bind and stays in place across later appearance
        // binds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnExit.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the OnClickListener at construction; 1 is the only one used
        // here.
        switch(sourceId) {
            case 1: {
                Form2ViewModel viewModel = mViewModel;
                // Clicks that arrive while no view model is set are ignored.
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
        }
    }
}
