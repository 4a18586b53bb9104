/*
 * Binds a ListScreenAppearance and a Form2ViewModel to the list footer: a register Button and a
 * skip TextView inside a LinearLayout. Each setter raises its own dirty bit and asks for a rebind.
 * executeBindings applies texts and styles when the appearance or the all bit is set, and attaches
 * two click callbacks only on the first full bind. The callbacks carry source ids 1 and 2 and
 * return into _internalCallbackOnClick, which reads the view model at click time. Because of that,
 * a view model set later is used without any rebind.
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
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Styles the register button and the skip link of the list screen and sends their clicks to the view model.
 */
public class ItemForm2ListFooterBindingImpl extends ItemForm2ListFooterBinding implements OnClickListener.Listener {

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
    public final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor and reused across binds; source id 1 marks a register button
     * click.
     */
    @Nullable
    public final OnClickListener mCallback1;
    /**
     * Source id 2 marks a skip link click.
     */
    @Nullable
    public final OnClickListener mCallback2;
    // dirty flags: 0x1 appearance, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemForm2ListFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the footer LinearLayout is 0, the register button is 1 and the skip
        // TextView is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemForm2ListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnRegister.setTag(null);
        this.footer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit; both masks in executeBindings (0x5 and 0x4) include it, so
                // the first bind does the styling and the listeners.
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
        // model changes nothing on screen and is only read at the next click.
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter that runs during this bind
            // gets a bind of its own.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance = mAppearance;
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        String registerButtonTextString = null;
        TextAppearance registerButtonText = null;
        BackgroundShapeAppearance registerButtonBackground = null;
        // With a null appearance, skipButtonEnabled stays false, so the skip link is gone and both
        // texts become null.
        boolean skipButtonEnabled = false;
        String skipButtonTextString = null;
        TextAppearance skipButtonText = null;

        // 0x5 is appearance (0x1) plus all (0x4); the viewModel bit 0x2 is left out because
        // nothing styled here depends on it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (appearance != null) {
                registerButtonTextString = appearance.getRegisterButtonTextString();
                registerButtonText = appearance.getRegisterButtonText();
                registerButtonBackground = appearance.getRegisterButtonBackground();
                skipButtonEnabled = appearance.getSkipButtonEnabled();
                skipButtonTextString = appearance.getSkipButtonTextString();
                skipButtonText = appearance.getSkipButtonText();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is set even when null, which clears any earlier button label.
            TextViewBindingAdapter.setText(this.btnRegister, registerButtonTextString);
            // Colour, size, weight and alignment are applied only when a text style exists;
            // otherwise the button keeps its previous style.
            if (registerButtonText != null) {
                TextViewBindingAdapterKt.setTextColor(this.btnRegister, registerButtonText.getColor(), null, null);
                this.btnRegister.setTextSize(registerButtonText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.btnRegister, registerButtonText.getWeight().getViewStyle());
                // setTextAlignment exists only from API 17.
                if (getBuildSdkInt() >= 17) {
                    this.btnRegister.setTextAlignment(registerButtonText.getAlign().getViewTextAlign());
                }
            }
            ViewBindingAdapterKt.setBackgroundShape(this.btnRegister, registerButtonBackground, null);
            // The skip link shows only when the list page allows leaving without sending.
            this.mboundView2.setVisibility(skipButtonEnabled ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.mboundView2, skipButtonTextString);
            if (skipButtonText != null) {
                TextViewBindingAdapterKt.setTextColor(this.mboundView2, skipButtonText.getColor(), null, null);
                this.mboundView2.setTextSize(skipButtonText.getSize());
                TextViewBindingAdapterKt.setTypeFace(this.mboundView2, skipButtonText.getWeight().getViewStyle());
                if (getBuildSdkInt() >= 17) {
                    this.mboundView2.setTextAlignment(skipButtonText.getAlign().getViewTextAlign());
                }
            }
        }
        // Listeners are attached only on a full bind; later appearance binds leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRegister.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to the OnClickListener at construction: 1 for the register
        // button, 2 for the skip link.
        switch(sourceId) {
            case 1: {
                Form2ViewModel viewModel = mViewModel;
                // Clicks that arrive while no view model is set are ignored.
                if (viewModel != null) {
                    viewModel.sendInputValues();
                }
                break;
            }
            case 2: {
                Form2ViewModel viewModel = mViewModel;
                // Clicks that arrive while no view model is set are ignored.
                if (viewModel != null) {
                    viewModel.skipFormInput();
                }
                break;
            }
        }
    }
}
