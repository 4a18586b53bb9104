/*
 * Binds the authentication screen's layout to a YLAuthViewModel in both directions. The
 * constructor finds 33 views and wraps view events in numbered listener objects. It then calls
 * invalidateAll, which schedules executeBindings. Each observed LiveData change reaches
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the object lock, re-reads only the matching LiveData and pushes the values into views.
 * Text typed into four text views flows back into the model through the InverseBindingListener
 * fields, and clicks, keys, touches, focus and editor actions are routed by source id to model
 * methods.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implementing the five Listener interfaces lets every callback wrapper built with `this` report
 * back into one of the _internalCallbackOn methods below. Each wrapper passes the integer id it
 * was constructed with, and that id selects the switch case.
 */
public class FragmentAuthBindingImpl extends FragmentAuthBinding implements li.yapp.sdk.generated.callback.OnTouchListener.Listener, li.yapp.sdk.generated.callback.OnEditorActionListener.Listener, li.yapp.sdk.generated.callback.OnFocusChangeListener.Listener, li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnKeyListener.Listener {

    /**
     * Maps the layout ids of eight views that have no binding tag to slots 25 to 32 of the
     * bindings array, so mapBindings can find them by id. None of these slots gets setTag(null) in
     * the constructor, and executeBindings never writes to any of them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance. Nothing in this class
        // changes it afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast applied to the same index in the private
        // constructor. For example, forget_email_label maps to 28 and bindings[28] is cast to
        // TextView, while login_button maps to 25 and bindings[25] is cast to ComposeView.
        sViewsWithIds.put(R.id.login_button, 25);
        sViewsWithIds.put(R.id.forget_label, 26);
        sViewsWithIds.put(R.id.forget_title, 27);
        sViewsWithIds.put(R.id.forget_email_label, 28);
        sViewsWithIds.put(R.id.forget_email_underline, 29);
        // forget_send_mail_button maps to slot 30, which the constructor casts to ComposeView.
        // Slots 31 and 32 are cast to TextView.
        sViewsWithIds.put(R.id.forget_send_mail_button, 30);
        sViewsWithIds.put(R.id.send_mail_complete_title, 31);
        sViewsWithIds.put(R.id.send_mail_complete_body, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    // listeners
    @Nullable
    public final li.yapp.sdk.generated.callback.OnTouchListener mCallback2;
    /**
     * Editor-action wrapper attached to passwordInput. Its id 5 selects the case in
     * _internalCallbackOnEditorAction that calls onPasswordEditorAction. The touch wrapper
     * mCallback2 declared just above is the only touch wrapper and is attached to container.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback5;
    /**
     * Focus wrapper for idInput. Id 3 routes to onIdFocusChanged with the new focus state.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback3;
    /**
     * Focus wrapper for passwordInput. Id 6 routes to onPasswordFocusChanged.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback6;
    /**
     * Click wrapper for forgetClose. It is attached through setOnAnimationClick rather than
     * setOnClickListener, and id 12 routes to onForgetCloseClick.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback12;
    /**
     * Key wrapper for container. Id 1 calls viewModel.onKey, the same method that mCallback10
     * reaches from forgetEmailInput.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnKeyListener mCallback1;
    /**
     * Focus wrapper for forgetEmailInput. Id 9 routes to onEmailFocusChanged.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnFocusChangeListener mCallback9;
    /**
     * Click wrapper for forgetEmailDelete. Id 11 routes to onEmailDeleteClick.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback11;
    /**
     * Key wrapper for forgetEmailInput. Id 10 shares the onKey path with mCallback1, so the model
     * cannot tell the two sources apart from the arguments alone.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnKeyListener mCallback10;
    /**
     * Click wrapper for idDelete. Id 4 routes to onIdDeleteClick.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
    /**
     * Click wrapper for passwordShow. Id 7 routes to onPasswordShowClick.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback7;
    /**
     * Editor-action wrapper for forgetEmailInput. Id 8 routes to onEmailEditorAction, and its
     * boolean result decides whether the action counts as handled.
     */
    @Nullable
    public final li.yapp.sdk.generated.callback.OnEditorActionListener mCallback8;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener forgetEmailInputandroidTextAtt = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to forgetEmailInput on the
        // first pass. It copies the current text into the model as a String.
        @Override
        public final void onChange() {
            // forgetEmailInput text -> viewModel.inputEmail
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetEmailInput);
            // mViewModel is read once into a local so the null check and the later use see the
            // same object. With no model, or with a null LiveData, the typed text is simply
            // dropped.
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputEmail = viewModel.getInputEmail();
                if (viewModelInputEmail != null) {
                    // setValue marks flag 1 dirty through onFieldChange, so the next pass calls
                    // setText on forgetEmailInput with the same string.
                    // TextViewBindingAdapter.setText returns early when the text is unchanged,
                    // which stops the round trip from looping.
                    viewModelInputEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Watches forgetPasswordOptionMessage and writes its text into forgetPasswordOptionText. That
     * LiveData is also flag 26, which feeds the same view's text, so the view and the model stay
     * mirrored.
     */
    public final androidx.databinding.InverseBindingListener forgetPasswordOptionMessageandroidTextAtt = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // forgetPasswordOptionMessage text -> viewModel.forgetPasswordOptionText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPasswordOptionMessage);
            // Same single read of mViewModel as the other inverse listeners; a null model or
            // LiveData discards the change.
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                if (viewModelForgetPasswordOptionText != null) {
                    viewModelForgetPasswordOptionText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Keeps inputId in step with idInput. The echo back through flag 7 ends at setText, which
     * skips unchanged text.
     */
    public final androidx.databinding.InverseBindingListener idInputandroidTextAtt = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // idInput text -> viewModel.inputId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idInput);
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputId = viewModel.getInputId();
                if (viewModelInputId != null) {
                    viewModelInputId.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Keeps inputPassword in step with passwordInput. The value is stored in LiveData exactly as
     * typed, and flag 11 sends it back to the same field.
     */
    public final androidx.databinding.InverseBindingListener passwordInputandroidTextAtt = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // passwordInput text -> viewModel.inputPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = viewModel.getInputPassword();
                if (viewModelInputPassword != null) {
                    viewModelInputPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 33-element array. Tagged views land
     * at their tag index, and the ids in sViewsWithIds land at slots 25 to 32. The null argument
     * means no included layouts are mapped.
     */
    public FragmentAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    /**
     * The 32 passed to super is the number of local field ids the base class tracks for LiveData
     * observers. It matches the cases 0 to 31 in onFieldChange and the first argument of every
     * updateLiveDataRegistration call.
     */
    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 15 goes to the superclass, which owns the named view fields. Slot 0 is
        // cast to FrameLayout; it is the view that executeBindings refers to as container.
        super(bindingComponent, root, 32
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[23]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving each view's tag
        // free for other code.
        this.container.setTag(null);
        this.forgetBody.setTag(null);
        this.forgetClose.setTag(null);
        this.forgetContainer.setTag(null);
        this.forgetEmailDelete.setTag(null);
        this.forgetEmailInput.setTag(null);
        this.forgetPasswordOptionMessage.setTag(null);
        this.idDelete.setTag(null);
        this.idInput.setTag(null);
        this.idLabel.setTag(null);
        this.idUnderline.setTag(null);
        this.inputContainer.setTag(null);
        this.logoImage.setTag(null);
        this.logoText.setTag(null);
        // Slot 15 is the only view held by this class itself. executeBindings uses it only to
        // share inputAlpha with the input views.
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLabel.setTag(null);
        this.passwordShow.setTag(null);
        this.passwordUnderline.setTag(null);
        this.progress.setTag(null);
        this.sendMailCompleteContainer.setTag(null);
        this.sendMailContainer.setTag(null);
        this.splashContainer.setTag(null);
        this.splashLogoImage.setTag(null);
        this.splashLogoText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new li.yapp.sdk.generated.callback.OnTouchListener(this, 2);
        // The listener wrappers are built before invalidateAll, so they already exist when the
        // first executeBindings pass attaches them to views.
        mCallback5 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 5);
        mCallback3 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 3);
        mCallback6 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 6);
        mCallback12 = new li.yapp.sdk.generated.callback.OnClickListener(this, 12);
        mCallback1 = new li.yapp.sdk.generated.callback.OnKeyListener(this, 1);
        mCallback9 = new li.yapp.sdk.generated.callback.OnFocusChangeListener(this, 9);
        mCallback11 = new li.yapp.sdk.generated.callback.OnClickListener(this, 11);
        mCallback10 = new li.yapp.sdk.generated.callback.OnKeyListener(this, 10);
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback7 = new li.yapp.sdk.generated.callback.OnClickListener(this, 7);
        mCallback8 = new li.yapp.sdk.generated.callback.OnEditorActionListener(this, 8);
        // Last step of construction. It replaces the all-ones initial value of mDirtyFlags with
        // the invalidate-all bit, so the first pass reads every LiveData and also attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Sets bit 33 by assignment rather than OR. Any other pending bits are discarded, but nothing
     * is lost: every mask tested in executeBindings includes bit 33. The listener-attachment block
     * tests bit 33 alone, so it runs only after a call to this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any of the 34 dirty bits is set. The read happens under the
     * same lock that onFieldChange handlers and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged,
     * and a non-YLAuthViewModel object for BR.viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the model sets bit 32, which is part of every read mask. The next pass therefore
     * re-reads all 32 LiveData from the new model and moves each observer to the new objects.
     * Listener wrappers read mViewModel when an event fires, so they need no re-attachment.
     */
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel ViewModel) {
        // The field is written outside the lock; callbacks and inverse listeners read it once into
        // a local and use that copy.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies property observers of this binding that viewModel changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateLiveDataRegistration used, so case n belongs to the
     * LiveData registered with n. Each handler sets bit 1<<n. An id outside 0 to 31 returns false
     * and sets nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordUnderlineMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInputEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                // Slot 2 is cast to read-only LiveData, matching the type of the passwordShowIcon
                // local in executeBindings; every other slot is a MutableLiveData.
                return onChangeViewModelPasswordShowIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLogoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLogoMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelForgetPasswordOptionTextVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelInputId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendMailContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 9 :
                return onChangeViewModelInputContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSplashContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeViewModelInputPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSplashContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelInputAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 14 :
                return onChangeViewModelIdUnderlineMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelForgetContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelSendMailCompleteContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 17 :
                return onChangeViewModelPasswordLabelMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelSendMailContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelPasswordVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelIdInputMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelInputContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 22 :
                return onChangeViewModelLogoImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelPasswordInputMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelSendMailCompleteContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelIdVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeViewModelForgetPasswordOptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelPasswordShowIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelEmailDeleteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelForgetContainerAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 30 :
                return onChangeViewModelIdLabelMarginTop((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewModelIdDeleteVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Reached only for a local field id this binding never registered.
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id a LiveData change is reported with. Any
     * other fieldId returns false without marking anything. The bit reruns the
     * passwordUnderlineMarginTop read and the top-margin update of passwordUnderline.
     */
    private boolean onChangeViewModelPasswordUnderlineMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives setText on forgetEmailInput. The same LiveData is written by
     * forgetEmailInputandroidTextAtt, so typing in that field also raises this bit.
     */
    private boolean onChangeViewModelInputEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads passwordShowIcon and sets passwordShow's image resource id from it.
     */
    private boolean onChangeViewModelPasswordShowIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates the text of both logoText and splashLogoText, which always show the same
     * string.
     */
    private boolean onChangeViewModelLogoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 applies one top margin to both logoImage and logoText.
     */
    private boolean onChangeViewModelLogoMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLogoMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only changes the visibility of forgetPasswordOptionMessage; its text is driven
     * separately by bit 0x4000000.
     */
    private boolean onChangeViewModelForgetPasswordOptionTextVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForgetPasswordOptionTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates progress visibility.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives setText on idInput; idInputandroidTextAtt writes the same LiveData, closing
     * the two-way loop.
     */
    private boolean onChangeViewModelInputId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sets sendMailContainer alpha on API level 11 or higher only.
     */
    private boolean onChangeViewModelSendMailContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSendMailContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates inputContainer visibility; its alpha has its own bit, 0x200000.
     */
    private boolean onChangeViewModelInputContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelInputContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets splashContainer alpha, which is guarded by the same API level check.
     */
    private boolean onChangeViewModelSplashContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSplashContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives setText on passwordInput, which is also the target of
     * passwordInputandroidTextAtt.
     */
    private boolean onChangeViewModelInputPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates splashContainer visibility.
     */
    private boolean onChangeViewModelSplashContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSplashContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 fans one alpha value out to nine views: the id and password rows plus
     * mboundView15.
     */
    private boolean onChangeViewModelInputAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelInputAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets the top margin of idUnderline.
     */
    private boolean onChangeViewModelIdUnderlineMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdUnderlineMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates forgetContainer visibility; bit 0x20000000 handles its alpha.
     */
    private boolean onChangeViewModelForgetContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelForgetContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 sets sendMailCompleteContainer alpha.
     */
    private boolean onChangeViewModelSendMailCompleteContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSendMailCompleteContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 sets the top margin of passwordLabel.
     */
    private boolean onChangeViewModelPasswordLabelMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 updates sendMailContainer visibility.
     */
    private boolean onChangeViewModelSendMailContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendMailContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shows or hides passwordInput, passwordLabel and passwordUnderline together.
     */
    private boolean onChangeViewModelPasswordVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 gives idDelete and idInput the same top margin, so the two stay aligned.
     */
    private boolean onChangeViewModelIdInputMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 sets inputContainer alpha.
     */
    private boolean onChangeViewModelInputContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelInputContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 reloads the same URL into both logoImage and splashLogoImage.
     */
    private boolean onChangeViewModelLogoImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogoImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 gives passwordInput and passwordShow the same top margin.
     */
    private boolean onChangeViewModelPasswordInputMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordInputMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 updates sendMailCompleteContainer visibility.
     */
    private boolean onChangeViewModelSendMailCompleteContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSendMailCompleteContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 shows or hides idInput, idLabel and idUnderline together. idDelete has its own
     * visibility bit, 0x80000000.
     */
    private boolean onChangeViewModelIdVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 drives the text of forgetPasswordOptionMessage, which
     * forgetPasswordOptionMessageandroidTextAtt also writes back.
     */
    private boolean onChangeViewModelForgetPasswordOptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForgetPasswordOptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 updates passwordShow visibility, independent of its icon bit 0x4.
     */
    private boolean onChangeViewModelPasswordShowIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordShowIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 updates forgetEmailDelete visibility.
     */
    private boolean onChangeViewModelEmailDeleteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmailDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 sets forgetContainer alpha.
     */
    private boolean onChangeViewModelForgetContainerAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelForgetContainerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 sets the top margin of idLabel.
     */
    private boolean onChangeViewModelIdLabelMarginTop(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdLabelMarginTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 is the highest per-field bit and the last that fits in an int. It updates
     * idDelete visibility; bits 32 and 33 lie beyond it, which is why mDirtyFlags is a long.
     */
    private boolean onChangeViewModelIdDeleteVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelIdDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every LiveData whose mask matches the snapshot and
     * re-registers its observer. The second writes values into views under the same masks, so a
     * view is written only in a pass that has just read its value. For example, a change to
     * inputEmail leaves only 0x2 set: one read block and one setText run, and everything else is
     * skipped.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being wiped at the
        // end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel is used for the whole pass. When it is null, every LiveData
        // local stays null, each updateLiveDataRegistration call drops its observer, and safeUnbox
        // turns the values into 0 or 0f.
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // The defaults of null, 0 and 0.0F are what views receive when the model or a LiveData is
        // null. Visibility 0 equals View.VISIBLE, alpha 0f is fully transparent, and a top margin
        // of 0 is applied.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordUnderlineMarginTop = null;
        java.lang.Integer viewModelPasswordUnderlineMarginTopValue = null;
        int viewModelPasswordUnderlineMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputEmail = null;
        java.lang.String viewModelInputEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordShowIconLiveData = null;
        java.lang.Integer viewModelPasswordShowIconValue = null;
        int viewModelPasswordShowIconValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoText = null;
        java.lang.String viewModelLogoTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLogoMarginTop = null;
        java.lang.Integer viewModelLogoMarginTopValue = null;
        int viewModelLogoMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelForgetPasswordOptionTextVisibility = null;
        java.lang.Integer viewModelForgetPasswordOptionTextVisibilityValue = null;
        int viewModelForgetPasswordOptionTextVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        java.lang.Integer viewModelLoadingVisibilityValue = null;
        int viewModelLoadingVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputId = null;
        java.lang.String viewModelInputIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSendMailContainerAlpha = null;
        java.lang.Float viewModelSendMailContainerAlphaValue1 = null;
        float viewModelSendMailContainerAlphaValue = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelInputContainerVisibility = null;
        java.lang.Integer viewModelInputContainerVisibilityValue = null;
        int viewModelInputContainerVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSplashContainerAlpha = null;
        java.lang.Float viewModelSplashContainerAlphaValue = null;
        float viewModelSplashContainerAlphaValue1 = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
        java.lang.String viewModelInputPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSplashContainerVisibility = null;
        java.lang.Integer viewModelSplashContainerVisibilityValue = null;
        int viewModelSplashContainerVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelInputAlpha = null;
        java.lang.Float viewModelInputAlphaValue1 = null;
        float viewModelInputAlphaValue = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdUnderlineMarginTop = null;
        java.lang.Integer viewModelIdUnderlineMarginTopValue = null;
        int viewModelIdUnderlineMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelForgetContainerVisibility = null;
        java.lang.Integer viewModelForgetContainerVisibilityValue = null;
        int viewModelForgetContainerVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSendMailCompleteContainerAlpha = null;
        java.lang.Float viewModelSendMailCompleteContainerAlphaValue = null;
        float viewModelSendMailCompleteContainerAlphaValue1 = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordLabelMarginTop = null;
        java.lang.Integer viewModelPasswordLabelMarginTopValue = null;
        int viewModelPasswordLabelMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSendMailContainerVisibility = null;
        java.lang.Integer viewModelSendMailContainerVisibilityValue = null;
        int viewModelSendMailContainerVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordVisibility = null;
        java.lang.Integer viewModelPasswordVisibilityValue = null;
        int viewModelPasswordVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdInputMarginTop = null;
        java.lang.Integer viewModelIdInputMarginTopValue = null;
        int viewModelIdInputMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelInputContainerAlpha = null;
        java.lang.Float viewModelInputContainerAlphaValue1 = null;
        float viewModelInputContainerAlphaValue = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogoImageUrl = null;
        java.lang.String viewModelLogoImageUrlValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordInputMarginTop = null;
        java.lang.Integer viewModelPasswordInputMarginTopValue = null;
        int viewModelPasswordInputMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSendMailCompleteContainerVisibility = null;
        java.lang.Integer viewModelSendMailCompleteContainerVisibilityValue = null;
        int viewModelSendMailCompleteContainerVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdVisibility = null;
        java.lang.Integer viewModelIdVisibilityValue = null;
        int idInputVisibilityIdVisibilityIdDeleteVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForgetPasswordOptionText = null;
        java.lang.String viewModelForgetPasswordOptionTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordShowIconVisibility = null;
        java.lang.Integer viewModelPasswordShowIconVisibilityValue = null;
        int viewModelPasswordShowIconVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmailDeleteVisibility = null;
        java.lang.Integer viewModelEmailDeleteVisibilityValue = null;
        int viewModelEmailDeleteVisibilityValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelForgetContainerAlpha = null;
        java.lang.Float viewModelForgetContainerAlphaValue = null;
        float viewModelForgetContainerAlphaValue1 = 0.0F;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdLabelMarginTop = null;
        java.lang.Integer viewModelIdLabelMarginTopValue = null;
        int viewModelIdLabelMarginTopValue1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelIdDeleteVisibility = null;
        java.lang.Integer viewModelIdDeleteVisibilityValue = null;
        int viewModelIdDeleteVisibilityValue1 = 0;

        // 0x3ffffffffL covers all 34 bits. It guards only the read phase, and each view block
        // below repeats its own mask.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {


            // Every read mask combines the field's own bit with bits 32 and 33. A change to just
            // this LiveData (0x1), a new model (0x100000000) or invalidateAll (0x200000000) each
            // gives a nonzero AND and reruns the read.
            if ((dirtyFlags & 0x300000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordUnderlineMarginTop
                        viewModelPasswordUnderlineMarginTop = viewModel.getPasswordUnderlineMarginTop();
                    }
                    // Registers an observer on the current LiveData under slot 0 and drops the one
                    // from any earlier object in that slot. Passing null only unregisters.
                    updateLiveDataRegistration(0, viewModelPasswordUnderlineMarginTop);


                    if (viewModelPasswordUnderlineMarginTop != null) {
                        // read viewModel.passwordUnderlineMarginTop.getValue()
                        viewModelPasswordUnderlineMarginTopValue = viewModelPasswordUnderlineMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordUnderlineMarginTop.getValue())
                    viewModelPasswordUnderlineMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordUnderlineMarginTopValue);
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputEmail
                        viewModelInputEmail = viewModel.getInputEmail();
                    }
                    // inputEmail has no unboxing step: the String goes to setText as is, and null
                    // included.
                    updateLiveDataRegistration(1, viewModelInputEmail);


                    if (viewModelInputEmail != null) {
                        // read viewModel.inputEmail.getValue()
                        viewModelInputEmailValue = viewModelInputEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordShowIcon
                        viewModelPasswordShowIconLiveData = viewModel.getPasswordShowIcon();
                    }
                    // The registration keeps slot 2 pointing at whatever LiveData
                    // getPasswordShowIcon returns now, even if the model hands out a different
                    // object later.
                    updateLiveDataRegistration(2, viewModelPasswordShowIconLiveData);


                    if (viewModelPasswordShowIconLiveData != null) {
                        // read viewModel.passwordShowIcon.getValue()
                        viewModelPasswordShowIconValue = viewModelPasswordShowIconLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordShowIcon.getValue())
                    viewModelPasswordShowIconValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordShowIconValue);
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoText
                        viewModelLogoText = viewModel.getLogoText();
                    }
                    // logoText is read once and used for two views.
                    updateLiveDataRegistration(3, viewModelLogoText);


                    if (viewModelLogoText != null) {
                        // read viewModel.logoText.getValue()
                        viewModelLogoTextValue = viewModelLogoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoMarginTop
                        viewModelLogoMarginTop = viewModel.getLogoMarginTop();
                    }
                    updateLiveDataRegistration(4, viewModelLogoMarginTop);


                    if (viewModelLogoMarginTop != null) {
                        // read viewModel.logoMarginTop.getValue()
                        viewModelLogoMarginTopValue = viewModelLogoMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.logoMarginTop.getValue())
                    viewModelLogoMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogoMarginTopValue);
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forgetPasswordOptionTextVisibility
                        viewModelForgetPasswordOptionTextVisibility = viewModel.getForgetPasswordOptionTextVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelForgetPasswordOptionTextVisibility);


                    if (viewModelForgetPasswordOptionTextVisibility != null) {
                        // read viewModel.forgetPasswordOptionTextVisibility.getValue()
                        viewModelForgetPasswordOptionTextVisibilityValue = viewModelForgetPasswordOptionTextVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgetPasswordOptionTextVisibility.getValue())
                    viewModelForgetPasswordOptionTextVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgetPasswordOptionTextVisibilityValue);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                    // loadingVisibility feeds only progress.
                    updateLiveDataRegistration(6, viewModelLoadingVisibility);


                    if (viewModelLoadingVisibility != null) {
                        // read viewModel.loadingVisibility.getValue()
                        viewModelLoadingVisibilityValue = viewModelLoadingVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingVisibility.getValue())
                    viewModelLoadingVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibilityValue);
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputId
                        viewModelInputId = viewModel.getInputId();
                    }
                    // Slot 7 is the LiveData that idInputandroidTextAtt writes into, so this
                    // observer fires for user typing as well as for model-side changes.
                    updateLiveDataRegistration(7, viewModelInputId);


                    if (viewModelInputId != null) {
                        // read viewModel.inputId.getValue()
                        viewModelInputIdValue = viewModelInputId.getValue();
                    }
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendMailContainerAlpha
                        viewModelSendMailContainerAlpha = viewModel.getSendMailContainerAlpha();
                    }
                    updateLiveDataRegistration(8, viewModelSendMailContainerAlpha);


                    if (viewModelSendMailContainerAlpha != null) {
                        // read viewModel.sendMailContainerAlpha.getValue()
                        viewModelSendMailContainerAlphaValue1 = viewModelSendMailContainerAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendMailContainerAlpha.getValue())
                    viewModelSendMailContainerAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendMailContainerAlphaValue1);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputContainerVisibility
                        viewModelInputContainerVisibility = viewModel.getInputContainerVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelInputContainerVisibility);


                    if (viewModelInputContainerVisibility != null) {
                        // read viewModel.inputContainerVisibility.getValue()
                        viewModelInputContainerVisibilityValue = viewModelInputContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputContainerVisibility.getValue())
                    viewModelInputContainerVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.splashContainerAlpha
                        viewModelSplashContainerAlpha = viewModel.getSplashContainerAlpha();
                    }
                    updateLiveDataRegistration(10, viewModelSplashContainerAlpha);


                    if (viewModelSplashContainerAlpha != null) {
                        // read viewModel.splashContainerAlpha.getValue()
                        viewModelSplashContainerAlphaValue = viewModelSplashContainerAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.splashContainerAlpha.getValue())
                    viewModelSplashContainerAlphaValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSplashContainerAlphaValue);
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputPassword
                        viewModelInputPassword = viewModel.getInputPassword();
                    }
                    // inputPassword is kept as a String and written to passwordInput unchanged.
                    updateLiveDataRegistration(11, viewModelInputPassword);


                    if (viewModelInputPassword != null) {
                        // read viewModel.inputPassword.getValue()
                        viewModelInputPasswordValue = viewModelInputPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.splashContainerVisibility
                        viewModelSplashContainerVisibility = viewModel.getSplashContainerVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelSplashContainerVisibility);


                    if (viewModelSplashContainerVisibility != null) {
                        // read viewModel.splashContainerVisibility.getValue()
                        viewModelSplashContainerVisibilityValue = viewModelSplashContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.splashContainerVisibility.getValue())
                    viewModelSplashContainerVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSplashContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputAlpha
                        viewModelInputAlpha = viewModel.getInputAlpha();
                    }
                    updateLiveDataRegistration(13, viewModelInputAlpha);


                    if (viewModelInputAlpha != null) {
                        // read viewModel.inputAlpha.getValue()
                        viewModelInputAlphaValue1 = viewModelInputAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputAlpha.getValue())
                    viewModelInputAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputAlphaValue1);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idUnderlineMarginTop
                        viewModelIdUnderlineMarginTop = viewModel.getIdUnderlineMarginTop();
                    }
                    updateLiveDataRegistration(14, viewModelIdUnderlineMarginTop);


                    if (viewModelIdUnderlineMarginTop != null) {
                        // read viewModel.idUnderlineMarginTop.getValue()
                        viewModelIdUnderlineMarginTopValue = viewModelIdUnderlineMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.idUnderlineMarginTop.getValue())
                    viewModelIdUnderlineMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdUnderlineMarginTopValue);
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forgetContainerVisibility
                        viewModelForgetContainerVisibility = viewModel.getForgetContainerVisibility();
                    }
                    updateLiveDataRegistration(15, viewModelForgetContainerVisibility);


                    if (viewModelForgetContainerVisibility != null) {
                        // read viewModel.forgetContainerVisibility.getValue()
                        viewModelForgetContainerVisibilityValue = viewModelForgetContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgetContainerVisibility.getValue())
                    viewModelForgetContainerVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgetContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendMailCompleteContainerAlpha
                        viewModelSendMailCompleteContainerAlpha = viewModel.getSendMailCompleteContainerAlpha();
                    }
                    updateLiveDataRegistration(16, viewModelSendMailCompleteContainerAlpha);


                    if (viewModelSendMailCompleteContainerAlpha != null) {
                        // read viewModel.sendMailCompleteContainerAlpha.getValue()
                        viewModelSendMailCompleteContainerAlphaValue = viewModelSendMailCompleteContainerAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendMailCompleteContainerAlpha.getValue())
                    viewModelSendMailCompleteContainerAlphaValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendMailCompleteContainerAlphaValue);
            }
            if ((dirtyFlags & 0x300020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordLabelMarginTop
                        viewModelPasswordLabelMarginTop = viewModel.getPasswordLabelMarginTop();
                    }
                    updateLiveDataRegistration(17, viewModelPasswordLabelMarginTop);


                    if (viewModelPasswordLabelMarginTop != null) {
                        // read viewModel.passwordLabelMarginTop.getValue()
                        viewModelPasswordLabelMarginTopValue = viewModelPasswordLabelMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordLabelMarginTop.getValue())
                    viewModelPasswordLabelMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordLabelMarginTopValue);
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendMailContainerVisibility
                        viewModelSendMailContainerVisibility = viewModel.getSendMailContainerVisibility();
                    }
                    updateLiveDataRegistration(18, viewModelSendMailContainerVisibility);


                    if (viewModelSendMailContainerVisibility != null) {
                        // read viewModel.sendMailContainerVisibility.getValue()
                        viewModelSendMailContainerVisibilityValue = viewModelSendMailContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendMailContainerVisibility.getValue())
                    viewModelSendMailContainerVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendMailContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordVisibility
                        viewModelPasswordVisibility = viewModel.getPasswordVisibility();
                    }
                    updateLiveDataRegistration(19, viewModelPasswordVisibility);


                    if (viewModelPasswordVisibility != null) {
                        // read viewModel.passwordVisibility.getValue()
                        viewModelPasswordVisibilityValue = viewModelPasswordVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordVisibility.getValue())
                    viewModelPasswordVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisibilityValue);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idInputMarginTop
                        viewModelIdInputMarginTop = viewModel.getIdInputMarginTop();
                    }
                    updateLiveDataRegistration(20, viewModelIdInputMarginTop);


                    if (viewModelIdInputMarginTop != null) {
                        // read viewModel.idInputMarginTop.getValue()
                        viewModelIdInputMarginTopValue = viewModelIdInputMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.idInputMarginTop.getValue())
                    viewModelIdInputMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdInputMarginTopValue);
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputContainerAlpha
                        viewModelInputContainerAlpha = viewModel.getInputContainerAlpha();
                    }
                    updateLiveDataRegistration(21, viewModelInputContainerAlpha);


                    if (viewModelInputContainerAlpha != null) {
                        // read viewModel.inputContainerAlpha.getValue()
                        viewModelInputContainerAlphaValue1 = viewModelInputContainerAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inputContainerAlpha.getValue())
                    viewModelInputContainerAlphaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInputContainerAlphaValue1);
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoImageUrl
                        viewModelLogoImageUrl = viewModel.getLogoImageUrl();
                    }
                    // logoImageUrl stays a String; a null URL is passed to loadImage for both
                    // images as is.
                    updateLiveDataRegistration(22, viewModelLogoImageUrl);


                    if (viewModelLogoImageUrl != null) {
                        // read viewModel.logoImageUrl.getValue()
                        viewModelLogoImageUrlValue = viewModelLogoImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordInputMarginTop
                        viewModelPasswordInputMarginTop = viewModel.getPasswordInputMarginTop();
                    }
                    updateLiveDataRegistration(23, viewModelPasswordInputMarginTop);


                    if (viewModelPasswordInputMarginTop != null) {
                        // read viewModel.passwordInputMarginTop.getValue()
                        viewModelPasswordInputMarginTopValue = viewModelPasswordInputMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordInputMarginTop.getValue())
                    viewModelPasswordInputMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordInputMarginTopValue);
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendMailCompleteContainerVisibility
                        viewModelSendMailCompleteContainerVisibility = viewModel.getSendMailCompleteContainerVisibility();
                    }
                    updateLiveDataRegistration(24, viewModelSendMailCompleteContainerVisibility);


                    if (viewModelSendMailCompleteContainerVisibility != null) {
                        // read viewModel.sendMailCompleteContainerVisibility.getValue()
                        viewModelSendMailCompleteContainerVisibilityValue = viewModelSendMailCompleteContainerVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendMailCompleteContainerVisibility.getValue())
                    viewModelSendMailCompleteContainerVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendMailCompleteContainerVisibilityValue);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idVisibility
                        viewModelIdVisibility = viewModel.getIdVisibility();
                    }
                    updateLiveDataRegistration(25, viewModelIdVisibility);


                    if (viewModelIdVisibility != null) {
                        // read viewModel.idVisibility.getValue()
                        viewModelIdVisibilityValue = viewModelIdVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.idVisibility.getValue())
                    idInputVisibilityIdVisibilityIdDeleteVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdVisibilityValue);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forgetPasswordOptionText
                        viewModelForgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                    }
                    // Slot 26 is also written by forgetPasswordOptionMessageandroidTextAtt.
                    updateLiveDataRegistration(26, viewModelForgetPasswordOptionText);


                    if (viewModelForgetPasswordOptionText != null) {
                        // read viewModel.forgetPasswordOptionText.getValue()
                        viewModelForgetPasswordOptionTextValue = viewModelForgetPasswordOptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordShowIconVisibility
                        viewModelPasswordShowIconVisibility = viewModel.getPasswordShowIconVisibility();
                    }
                    updateLiveDataRegistration(27, viewModelPasswordShowIconVisibility);


                    if (viewModelPasswordShowIconVisibility != null) {
                        // read viewModel.passwordShowIconVisibility.getValue()
                        viewModelPasswordShowIconVisibilityValue = viewModelPasswordShowIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordShowIconVisibility.getValue())
                    viewModelPasswordShowIconVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordShowIconVisibilityValue);
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailDeleteVisibility
                        viewModelEmailDeleteVisibility = viewModel.getEmailDeleteVisibility();
                    }
                    updateLiveDataRegistration(28, viewModelEmailDeleteVisibility);


                    if (viewModelEmailDeleteVisibility != null) {
                        // read viewModel.emailDeleteVisibility.getValue()
                        viewModelEmailDeleteVisibilityValue = viewModelEmailDeleteVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailDeleteVisibility.getValue())
                    viewModelEmailDeleteVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailDeleteVisibilityValue);
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forgetContainerAlpha
                        viewModelForgetContainerAlpha = viewModel.getForgetContainerAlpha();
                    }
                    updateLiveDataRegistration(29, viewModelForgetContainerAlpha);


                    if (viewModelForgetContainerAlpha != null) {
                        // read viewModel.forgetContainerAlpha.getValue()
                        viewModelForgetContainerAlphaValue = viewModelForgetContainerAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.forgetContainerAlpha.getValue())
                    viewModelForgetContainerAlphaValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForgetContainerAlphaValue);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idLabelMarginTop
                        viewModelIdLabelMarginTop = viewModel.getIdLabelMarginTop();
                    }
                    updateLiveDataRegistration(30, viewModelIdLabelMarginTop);


                    if (viewModelIdLabelMarginTop != null) {
                        // read viewModel.idLabelMarginTop.getValue()
                        viewModelIdLabelMarginTopValue = viewModelIdLabelMarginTop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.idLabelMarginTop.getValue())
                    viewModelIdLabelMarginTopValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdLabelMarginTopValue);
            }
            if ((dirtyFlags & 0x380000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idDeleteVisibility
                        viewModelIdDeleteVisibility = viewModel.getIdDeleteVisibility();
                    }
                    updateLiveDataRegistration(31, viewModelIdDeleteVisibility);


                    if (viewModelIdDeleteVisibility != null) {
                        // read viewModel.idDeleteVisibility.getValue()
                        viewModelIdDeleteVisibilityValue = viewModelIdDeleteVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.idDeleteVisibility.getValue())
                    viewModelIdDeleteVisibilityValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdDeleteVisibilityValue);
            }
        }
        // This block runs only when invalidateAll set bit 33, so listeners are attached once per
        // invalidation and not on model swaps or LiveData changes. The wrappers look up mViewModel
        // when an event fires, so they keep working after setViewModel.
        if ((dirtyFlags & 0x200000000L) != 0) {

            // The key wrapper (id 1) and the touch wrapper (id 2) both go on container.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setKeyListener(this.container, mCallback1);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setTouchListener(this.container, mCallback2);
            // Line height comes from a dimension resource in pixels. It is applied only here, so a
            // configuration change reaches it only after another invalidateAll.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setCompatLineHeight(this.forgetBody, this.forgetBody.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            // forgetClose receives its click wrapper through setOnAnimationClick.
            li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButtonKt.setOnAnimationClick(this.forgetClose, mCallback12);
            this.forgetEmailDelete.setOnClickListener(mCallback11);
            // forgetEmailInput receives editor-action (8), focus (9) and key (10) wrappers plus a
            // text watcher. It is the most heavily wired view.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.forgetEmailInput, mCallback8);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.forgetEmailInput, mCallback9);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setKeyListener(this.forgetEmailInput, mCallback10);
            // The before-change, on-change and after-change arguments are null, so the watcher's
            // only job is to call the inverse listener on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetEmailInput, null, null, null, forgetEmailInputandroidTextAtt);
            // forgetPasswordOptionMessage gets the same line height as forgetBody, from the same
            // dimension resource.
            li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt.setCompatLineHeight(this.forgetPasswordOptionMessage, this.forgetPasswordOptionMessage.getResources().getDimension(R.dimen.auth_password_forget_text_line_height));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPasswordOptionMessage, null, null, null, forgetPasswordOptionMessageandroidTextAtt);
            this.idDelete.setOnClickListener(mCallback4);
            // idInput gets a focus wrapper and a text watcher but no editor-action wrapper, unlike
            // passwordInput and forgetEmailInput.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.idInput, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idInputandroidTextAtt);
            // passwordInput receives editor-action (5) and focus (6) wrappers before its text
            // watcher.
            li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt.setEditorActionListener(this.passwordInput, mCallback5);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setFocusChanedListener(this.passwordInput, mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAtt);
            // passwordShow's click wrapper (id 7) routes to onPasswordShowClick.
            this.passwordShow.setOnClickListener(mCallback7);
        }
        // Each write block below uses exactly the mask of its read block, so the value it applies
        // was read in this same pass.
        if ((dirtyFlags & 0x320000000L) != 0) {

            // View.setAlpha exists from API level 11, so on older builds the alpha bindings are
            // skipped and the views keep their layout alpha.
            if(getBuildSdkInt() >= 11) {
                this.forgetContainer.setAlpha(viewModelForgetContainerAlphaValue1);
            }
        }
        if ((dirtyFlags & 0x300008000L) != 0) {

            this.forgetContainer.setVisibility(viewModelForgetContainerVisibilityValue1);
        }
        if ((dirtyFlags & 0x310000000L) != 0) {

            this.forgetEmailDelete.setVisibility(viewModelEmailDeleteVisibilityValue1);
        }
        // Re-applying the same string is harmless because TextViewBindingAdapter.setText returns
        // early when the text is unchanged.
        if ((dirtyFlags & 0x300000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetEmailInput, viewModelInputEmailValue);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPasswordOptionMessage, viewModelForgetPasswordOptionTextValue);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {

            this.forgetPasswordOptionMessage.setVisibility(viewModelForgetPasswordOptionTextVisibilityValue1);
        }
        // One guard covers all nine setAlpha calls. The idDelete through passwordUnderline views
        // and mboundView15 fade together.
        if ((dirtyFlags & 0x300002000L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.idDelete.setAlpha(viewModelInputAlphaValue);
                this.idInput.setAlpha(viewModelInputAlphaValue);
                this.idLabel.setAlpha(viewModelInputAlphaValue);
                this.idUnderline.setAlpha(viewModelInputAlphaValue);
                this.mboundView15.setAlpha(viewModelInputAlphaValue);
                this.passwordInput.setAlpha(viewModelInputAlphaValue);
                this.passwordLabel.setAlpha(viewModelInputAlphaValue);
                this.passwordShow.setAlpha(viewModelInputAlphaValue);
                this.passwordUnderline.setAlpha(viewModelInputAlphaValue);
            }
        }
        if ((dirtyFlags & 0x380000000L) != 0) {

            this.idDelete.setVisibility(viewModelIdDeleteVisibilityValue1);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {

            // Only the top margin is given; the start, end and bottom arguments are passed as
            // null.
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.idDelete, null, viewModelIdInputMarginTopValue1, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.idInput, null, viewModelIdInputMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idInput, viewModelInputIdValue);
        }
        // idDelete is missing from this group; its visibility comes from idDeleteVisibility at bit
        // 0x80000000.
        if ((dirtyFlags & 0x302000000L) != 0) {

            this.idInput.setVisibility(idInputVisibilityIdVisibilityIdDeleteVisibility);
            this.idLabel.setVisibility(idInputVisibilityIdVisibilityIdDeleteVisibility);
            this.idUnderline.setVisibility(idInputVisibilityIdVisibilityIdDeleteVisibility);
        }
        if ((dirtyFlags & 0x340000000L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.idLabel, null, viewModelIdLabelMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.idUnderline, null, viewModelIdUnderlineMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.inputContainer.setAlpha(viewModelInputContainerAlphaValue);
            }
        }
        if ((dirtyFlags & 0x300000200L) != 0) {

            this.inputContainer.setVisibility(viewModelInputContainerVisibilityValue1);
        }
        if ((dirtyFlags & 0x300400000L) != 0) {

            // Both logo image views load the same URL whenever logoImageUrl changes.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.logoImage, viewModelLogoImageUrlValue);
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.loadImage(this.splashLogoImage, viewModelLogoImageUrlValue);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.logoImage, null, viewModelLogoMarginTopValue1, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.logoText, null, viewModelLogoMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {

            // The splash logo and the main logo always display the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoText, viewModelLogoTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splashLogoText, viewModelLogoTextValue);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelInputPasswordValue);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {

            this.passwordInput.setVisibility(viewModelPasswordVisibilityValue1);
            this.passwordLabel.setVisibility(viewModelPasswordVisibilityValue1);
            this.passwordUnderline.setVisibility(viewModelPasswordVisibilityValue1);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.passwordInput, null, viewModelPasswordInputMarginTopValue1, null, null);
            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.passwordShow, null, viewModelPasswordInputMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.passwordLabel, null, viewModelPasswordLabelMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {

            // The icon is applied by resource id, so a null LiveData value reaches
            // setImageResourceId as 0.
            li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt.setImageResourceId(this.passwordShow, viewModelPasswordShowIconValue1);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {

            this.passwordShow.setVisibility(viewModelPasswordShowIconVisibilityValue1);
        }
        if ((dirtyFlags & 0x300000001L) != 0) {

            li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMarginRelative(this.passwordUnderline, null, viewModelPasswordUnderlineMarginTopValue1, null, null);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {

            // loadingVisibility is the only binding on progress.
            this.progress.setVisibility(viewModelLoadingVisibilityValue1);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.sendMailCompleteContainer.setAlpha(viewModelSendMailCompleteContainerAlphaValue1);
            }
        }
        if ((dirtyFlags & 0x301000000L) != 0) {

            this.sendMailCompleteContainer.setVisibility(viewModelSendMailCompleteContainerVisibilityValue1);
        }
        if ((dirtyFlags & 0x300000100L) != 0) {

            // This guard applies to sendMailContainer alpha only; its visibility is handled by the
            // next block.
            if(getBuildSdkInt() >= 11) {
                this.sendMailContainer.setAlpha(viewModelSendMailContainerAlphaValue);
            }
        }
        if ((dirtyFlags & 0x300040000L) != 0) {

            this.sendMailContainer.setVisibility(viewModelSendMailContainerVisibilityValue1);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {

            if(getBuildSdkInt() >= 11) {
                this.splashContainer.setAlpha(viewModelSplashContainerAlphaValue1);
            }
        }
        if ((dirtyFlags & 0x300001000L) != 0) {

            // Splash visibility is the last write of the pass. Because all view updates run in one
            // pass, the order of these blocks changes nothing visible.
            this.splashContainer.setVisibility(viewModelSplashContainerVisibilityValue1);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // viewModel.onEmailEditorAction(callbackArg_1)
        boolean viewModelOnEmailEditorActionCallbackArg_1 = false;



        // sourceId 5 comes from passwordInput and 8 from forgetEmailInput. callbackArg_1 is the
        // editor action id, and the returned boolean tells the TextView whether the action was
        // consumed.
        switch(sourceId) {
            case 5: {
                // Without a model the result stays false, so the TextView applies its default
                // handling of the action.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPasswordEditorAction(actionId)
                    viewModelOnEmailEditorActionCallbackArg_1 = viewModel.onPasswordEditorAction(callbackArg_1);
                }
                // The local named after onEmailEditorAction also carries onPasswordEditorAction's
                // result in this case.
                return viewModelOnEmailEditorActionCallbackArg_1;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEmailEditorAction(actionId)
                    viewModelOnEmailEditorActionCallbackArg_1 = viewModel.onEmailEditorAction(callbackArg_1);
                }
                return viewModelOnEmailEditorActionCallbackArg_1;
            }
        }
        // An unknown source id is reported as not handled.
        return false;
    }
    /**
     * Ids 1 (container) and 10 (forgetEmailInput) both call viewModel.onKey with the key code and
     * event. A true result consumes the key event, and false lets it continue.
     */
    @Override
    public final boolean _internalCallbackOnKey(int sourceId , android.view.View callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onKey(callbackArg_1, callbackArg_2)
        boolean viewModelOnKeyCallbackArg_1Callback = false;



        switch(sourceId) {
            case 1: {
                // mViewModel is read once per callback, so the null check and the call use the
                // same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onKey(keyCode, event)
                    viewModelOnKeyCallbackArg_1Callback = viewModel.onKey(callbackArg_1, callbackArg_2);
                }
                return viewModelOnKeyCallbackArg_1Callback;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onKey(keyCode, event)
                    viewModelOnKeyCallbackArg_1Callback = viewModel.onKey(callbackArg_1, callbackArg_2);
                }
                return viewModelOnKeyCallbackArg_1Callback;
            }
        }
        // Ids other than 1 and 10 return false.
        return false;
    }
    /**
     * Focus changes come from idInput (3), passwordInput (6) and forgetEmailInput (9).
     * callbackArg_1 is true when the view gains focus. Nothing is returned, and a null model turns
     * the event into a no-op.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIdFocusChanged(callbackArg_1)
                    viewModel.onIdFocusChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPasswordFocusChanged(callbackArg_1)
                    viewModel.onPasswordFocusChanged(callbackArg_1);
                }
                break;
            }
            case 9: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEmailFocusChanged(callbackArg_1)
                    viewModel.onEmailFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Click ids: 4 idDelete, 7 passwordShow, 11 forgetEmailDelete and 12 forgetClose. Each calls
     * one argument-free model method, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        switch(sourceId) {
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onIdDeleteClick()
                    viewModel.onIdDeleteClick();
                }
                break;
            }
            case 7: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onPasswordShowClick()
                    viewModel.onPasswordShowClick();
                }
                break;
            }
            case 11: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onEmailDeleteClick()
                    viewModel.onEmailDeleteClick();
                }
                break;
            }
            case 12: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onForgetCloseClick()
                    viewModel.onForgetCloseClick();
                }
                break;
            }
        }
    }
    /**
     * Only one touch wrapper exists (id 2, attached to container), so sourceId is not checked.
     * Every touch event goes to onBackgroundTouch.
     */
    @Override
    public final boolean _internalCallbackOnTouch(int sourceId , android.view.View callbackArg_0, android.view.MotionEvent callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel = mViewModel;
        // viewModel.onBackgroundTouch(callbackArg_1)
        boolean viewModelOnBackgroundTouchCallbackArg_1 = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When the model is missing, false is returned and the touch is not consumed.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onBackgroundTouch(event)
            viewModelOnBackgroundTouchCallbackArg_1 = viewModel.onBackgroundTouch(callbackArg_1);
        }
        // A true result from onBackgroundTouch consumes the touch on container.
        return viewModelOnBackgroundTouchCallbackArg_1;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordUnderlineMarginTop
        flag 1 (0x2L): viewModel.inputEmail
        flag 2 (0x4L): viewModel.passwordShowIcon
        flag 3 (0x8L): viewModel.logoText
        flag 4 (0x10L): viewModel.logoMarginTop
        flag 5 (0x20L): viewModel.forgetPasswordOptionTextVisibility
        flag 6 (0x40L): viewModel.loadingVisibility
        flag 7 (0x80L): viewModel.inputId
        flag 8 (0x100L): viewModel.sendMailContainerAlpha
        flag 9 (0x200L): viewModel.inputContainerVisibility
        flag 10 (0x400L): viewModel.splashContainerAlpha
        flag 11 (0x800L): viewModel.inputPassword
        flag 12 (0x1000L): viewModel.splashContainerVisibility
        flag 13 (0x2000L): viewModel.inputAlpha
        flag 14 (0x4000L): viewModel.idUnderlineMarginTop
        flag 15 (0x8000L): viewModel.forgetContainerVisibility
        flag 16 (0x10000L): viewModel.sendMailCompleteContainerAlpha
        flag 17 (0x20000L): viewModel.passwordLabelMarginTop
        flag 18 (0x40000L): viewModel.sendMailContainerVisibility
        flag 19 (0x80000L): viewModel.passwordVisibility
        flag 20 (0x100000L): viewModel.idInputMarginTop
        flag 21 (0x200000L): viewModel.inputContainerAlpha
        flag 22 (0x400000L): viewModel.logoImageUrl
        flag 23 (0x800000L): viewModel.passwordInputMarginTop
        flag 24 (0x1000000L): viewModel.sendMailCompleteContainerVisibility
        flag 25 (0x2000000L): viewModel.idVisibility
        flag 26 (0x4000000L): viewModel.forgetPasswordOptionText
        flag 27 (0x8000000L): viewModel.passwordShowIconVisibility
        flag 28 (0x10000000L): viewModel.emailDeleteVisibility
        flag 29 (0x20000000L): viewModel.forgetContainerAlpha
        flag 30 (0x40000000L): viewModel.idLabelMarginTop
        flag 31 (0x80000000L): viewModel.idDeleteVisibility
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): null
    flag mapping end*/
}
