/*
 * Abstract binding for the fragment_point_card layout. It holds final references to that layout's
 * views and two bindable fields, a BackgroundAppearance and a YLPointCardViewModel, with public
 * getters; a concrete subclass must implement the setters and the binding logic. Static inflate
 * and bind helpers create or attach the binding. The overloads without a component use
 * DataBindingUtil's default component, and all of them cast the result of
 * ViewDataBinding.inflateInternal or bind to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentPointCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 backgroundImagePager;
    @NonNull
    public final androidx.media3.ui.PlayerView backgroundPlayer;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final FragmentContainerView cardContentContainer;
    @NonNull
    public final Space cardSpace;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView designConfigImage;
    @NonNull
    public final android.widget.FrameLayout loadingContainer;
    @NonNull
    public final li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout root;
    /**
     * Both fields are protected so the subclass setters can write them. The getters only return
     * the current value and trigger no binding.
     */
    @Bindable
    protected li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance mBackgroundAppearance;
    @Bindable
    protected li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel mViewModel;

    /**
     * The view references arrive already resolved by the subclass from its mapped bindings array.
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
     * subclass tracks.
     */
    public FragmentPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.viewpager2.widget.ViewPager2 backgroundImagePager, androidx.media3.ui.PlayerView backgroundPlayer,
        androidx.cardview.widget.CardView card, FragmentContainerView cardContentContainer, Space cardSpace,
        android.widget.ImageView close, android.widget.ImageView designConfigImage,
        android.widget.FrameLayout loadingContainer,
        li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardBackgroundLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImagePager = backgroundImagePager;
        this.backgroundPlayer = backgroundPlayer;
        this.card = card;
        this.cardContentContainer = cardContentContainer;
        this.cardSpace = cardSpace;
        this.close = close;
        this.designConfigImage = designConfigImage;
        this.loadingContainer = loadingContainer;
        this.root = root;
    }

    public abstract void setBackgroundAppearance(
            @Nullable li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance backgroundAppearance);

    @Nullable
    public li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance getBackgroundAppearance() {
        return mBackgroundAppearance;
    }

    public abstract void setViewModel(
            @Nullable li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel viewModel);

    @Nullable
    public li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These convenience overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
     * overloads that take a component.
     */
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPointCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_point_card, since the layout
        // id passed here selects which binding class is created.
        return (FragmentPointCardBinding)ViewDataBinding.bind(component, view, li.yapp.sdk.R.layout.fragment_point_card);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (FragmentPointCardBinding)ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_point_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The root view therefore gets no layout
        // parameters from a parent, and the caller must add it to a container.
        return (FragmentPointCardBinding)ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.fragment_point_card, null, false, component);
    }
}
