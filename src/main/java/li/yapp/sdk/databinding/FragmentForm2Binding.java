/*
 * Declares the data binding for the form screen. It holds seven view references fixed at
 * construction, plus appearance and view-model variables whose setters are abstract. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the fragment_form2 layout. The
 * shorter overloads fill in DataBindingUtil's default binding component. getAppearance and
 * getViewModel return the stored fields, which are null until something writes them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public abstract class FragmentForm2Binding extends ViewDataBinding {

    /**
     * Protected so a concrete subclass's setter can store into it; getAppearance only reads it
     * back.
     */
    protected FormLayoutInfo.Appearance mAppearance;

    protected Form2ViewModel mViewModel;

    @NonNull
    public final View backgroundColor;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final FrameLayout formContentRoot;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final LottieAnimationView progressBarBlur;

    @NonNull
    public final BlurView progressBlur;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable local fields the binding
     * tracks; the view arguments are stored as given with no null check here.
     */
    public FragmentForm2Binding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull View backgroundColor,
            @NonNull ImageView backgroundImage, @NonNull FrameLayout formContentRoot, @NonNull FragmentContainerView fragmentContainer,
            @NonNull LottieAnimationView progressBar, @NonNull LottieAnimationView progressBarBlur, @NonNull BlurView progressBlur) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundColor = backgroundColor;
        this.backgroundImage = backgroundImage;
        this.formContentRoot = formContentRoot;
        this.fragmentContainer = fragmentContainer;
        this.progressBar = progressBar;
        this.progressBarBlur = progressBarBlur;
        this.progressBlur = progressBlur;
    }

    /**
     * Abstract, so the concrete binding decides how a new appearance reaches the views.
     */
    public abstract void setAppearance(@Nullable FormLayoutInfo.Appearance appearance);

    @Nullable
    public FormLayoutInfo.Appearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

    @Nullable
    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component.
     */
    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload, so root and attachToRoot are handled by
        // inflateInternal exactly as there, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForm2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflating fragment_form2 is cast to this type; root may be null, in which
        // case nothing is attached.
        return (FragmentForm2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentForm2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentForm2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view hierarchy of fragment_form2 instead of inflating a new
        // one.
        return (FragmentForm2Binding)bind(bindingComponent, view, R.layout.fragment_form2);
    }
}
