/*
 * Describes the shop search list layout as a binding: it exposes the cancel button, recycler view,
 * search bar container, its icon, text field and text box, plus a bindable YLShopListViewModel
 * slot. Instances come from inflating R.layout.fragment_shop_list or from binding a view already
 * inflated from it. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which hands the layout id to ViewDataBinding and returns the concrete
 * subclass. That subclass supplies setViewModel and passes the views in the order this constructor
 * expects.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding of the shop search list (fragment_shop_list).
 */
public abstract class FragmentShopListBinding extends ViewDataBinding {
  /**
   * All six views are non-null references into the inflated tree, fixed at construction.
   */
  @NonNull
  public final android.widget.Button cancelButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout searchBar;

  @NonNull
  public final android.widget.ImageView searchBarIcon;

  @NonNull
  public final android.widget.EditText searchBarText;

  @NonNull
  public final android.widget.LinearLayout searchBarTextBox;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind; getViewModel returns
   * it unchanged and it is null until set.
   */
  @Bindable
  protected li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel mViewModel;

  /**
   * Arguments arrive in a fixed order from the subclass; swapping two of the same type, such as
   * searchBar and searchBarTextBox, would compile but bind the wrong views. _localFieldCount gives
   * how many LiveData fields the subclass observes.
   */
  protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button cancelButton,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout searchBar,
      android.widget.ImageView searchBarIcon,
      android.widget.EditText searchBarText,
      android.widget.LinearLayout searchBarTextBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
    this.searchBarTextBox = searchBarTextBox;
  }

  public abstract void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the root still gets layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params from the root element are not
   * applied.
   */
  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_shop_list layout, since the result is cast to this
   * type.
   */
  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
