/*
 * Declares the abstract binding for the list screen layout fragment_ec_connect_list. It exposes
 * the layout's named views as final fields and holds two bindable variables, an appearance and a
 * view model, whose setters a subclass must supply. The static inflate and bind factories all lead
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so whatever
 * subclass the data binding component maps to that layout is what they return. Callers set the
 * variables after creation, and the views update on the next binding pass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

/**
 * Subclasses implement setAppearance and setViewModel and are expected to mark the matching state
 * dirty so the next binding pass reapplies it.
 */
public abstract class FragmentValviLiaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartButton;

  @NonNull
  public final TextView countHeader;

  @NonNull
  public final TextView filterButton;

  @NonNull
  public final EditText freeWordEdit;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout itemListHeader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView upwardsArrow;

  /**
   * Last appearance set through setAppearance; null until one is set, and getAppearance returns it
   * unchanged.
   */
  @Bindable
  protected ListAppearance mAppearance;

  /**
   * Last view model set through setViewModel; null until one is set.
   */
  @Bindable
  protected YLValviLiaListViewModel mViewModel;

  /**
   * Each view argument is stored as is. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve for tracking observed data.
   */
  public FragmentValviLiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartButton, TextView countHeader, TextView filterButton, EditText freeWordEdit,
      ImageView headerBackground, ConstraintLayout headerContainer, ImageView headerImage,
      ConstraintLayout itemListHeader, RecyclerView list, SwipeRefreshLayout refreshLayout,
      ImageView upwardsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.countHeader = countHeader;
    this.filterButton = filterButton;
    this.freeWordEdit = freeWordEdit;
    this.headerBackground = headerBackground;
    this.headerContainer = headerContainer;
    this.headerImage = headerImage;
    this.itemListHeader = itemListHeader;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.upwardsArrow = upwardsArrow;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind, not just store
   * the field.
   */
  public abstract void setAppearance(@Nullable ListAppearance appearance);

  @Nullable
  public ListAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(@Nullable YLValviLiaListViewModel viewModel);

  @Nullable
  public YLValviLiaListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for the
   * optional parent.
   */
  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-based inflate calls end here, always with the fragment_ec_connect_list layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentValviLiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaListBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentValviLiaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the view was inflated from fragment_ec_connect_list.
   */
  @Deprecated
  public static FragmentValviLiaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentValviLiaListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
  }
}
