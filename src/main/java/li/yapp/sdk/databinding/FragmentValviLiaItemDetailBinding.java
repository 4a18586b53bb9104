/*
 * Declares the item-detail screen's binding: it holds the views of layout
 * fragment_ec_connect_item_detail as final fields, plus the view model the bound layout reads.
 * Every static bind and inflate entry point ends in ViewDataBinding with that layout id, and a
 * concrete subclass supplies setViewModel and the binding logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.view.custom.YLScrollViewWithListener;

public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {
    public final TextView buyButton;
    public final ImageView buyButtonBackground;
    public final ConstraintLayout buyButtonContainer;
    public final ImageView cartButton;
    public final LinearLayout detailContainer;
    public final LinearLayout headerContainer;
    public final TextView headerText;
    public final ProgressBar progressBar;
    public final YLScrollViewWithListener scrollView;
    /**
     * The field is protected so that the subclass's setViewModel can store the model that its
     * binding code reads.
     */
    protected YLValviLiaDetailViewModel mViewModel;

    @Deprecated
    public static FragmentValviLiaItemDetailBinding bind(View view, Object bindingComponent) {
        return (FragmentValviLiaItemDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ec_connect_item_detail);
    }

    public static FragmentValviLiaItemDetailBinding bind(View view) {
        // Passes a null binding component, so the default component is used.
        return bind(view, null);
    }

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so that the views reflect it.
     */
    public abstract void setViewModel(YLValviLiaDetailViewModel viewModel);


    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, parent, attachToRoot, bindingComponent);
    }

    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attachToRoot return the inflated views detached, so the caller
        // must add the root to a container itself.
        return ViewDataBinding.<FragmentValviLiaItemDetailBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, null, false, bindingComponent);
    }

    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, null);
    }

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register,
     * and the view arguments arrive already located by the subclass.
     */
    public FragmentValviLiaItemDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView buyButton, ImageView buyButtonBackground, ConstraintLayout buyButtonContainer, ImageView cartButton, LinearLayout detailContainer, LinearLayout headerContainer, TextView headerText, ProgressBar progressBar, YLScrollViewWithListener scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.buyButtonBackground = buyButtonBackground;
        this.buyButtonContainer = buyButtonContainer;
        this.cartButton = cartButton;
        this.detailContainer = detailContainer;
        this.headerContainer = headerContainer;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;

    }

}
