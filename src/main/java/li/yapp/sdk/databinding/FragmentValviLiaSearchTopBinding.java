/*
 * Declares the data binding for the search top screen. It holds seven views fixed at construction,
 * plus appearance and view-model variables whose setters are abstract. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with the fragment_ec_connect_search_top layout. The
 * short overloads pass null as the binding component rather than a default one. The getters return
 * the stored fields, which are null until something writes them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {

    /**
     * Protected so a concrete subclass's setter can store into it; getAppearance only reads it
     * back.
     */
    protected SearchViewAppearance mAppearance;

    protected YLValviLiaSearchViewModel mViewModel;

    @NonNull
    public final TextView allClear;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView search;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View toolbarBorder;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable local fields; the seven
     * views are stored as given with no null check here.
     */
    public FragmentValviLiaSearchTopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView allClear,
            @NonNull FragmentContainerView fragmentContainer, @NonNull TextView search, @NonNull RecyclerView searchList, @NonNull Toolbar toolbar,
            @NonNull View toolbarBorder, @NonNull TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
        this.allClear = allClear;
        this.fragmentContainer = fragmentContainer;
        this.search = search;
        this.searchList = searchList;
        this.toolbar = toolbar;
        this.toolbarBorder = toolbarBorder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a new appearance reaches the views.
     */
    public abstract void setAppearance(@Nullable SearchViewAppearance appearance);

    @Nullable
    public SearchViewAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setViewModel(@Nullable YLValviLiaSearchViewModel viewModel);

    @Nullable
    public YLValviLiaSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with a null binding component, so root and
        // attachToRoot are handled by inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, again with a null binding component.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentValviLiaSearchTopBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy with a null binding component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentValviLiaSearchTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentValviLiaSearchTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentValviLiaSearchTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated hierarchy of the same layout instead of inflating a new one,
        // casting the result to this type.
        return (FragmentValviLiaSearchTopBinding)bind(bindingComponent, view, R.layout.fragment_ec_connect_search_top);
    }
}
