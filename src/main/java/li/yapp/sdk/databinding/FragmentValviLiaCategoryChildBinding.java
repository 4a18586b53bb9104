/*
 * Declares the data-binding type for the fragment_ec_connect_category_child layout: the back icon,
 * the category list, the title and its container, and the tool bar border as public fields. It
 * also carries one bindable view-model variable. setViewModel is left to the concrete subclass and
 * getViewModel reads the protected field, so the two only agree when the subclass assigns that
 * field. All inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and
 * bind casts the binding found for an existing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Binding for layout fragment_ec_connect_category_child: one level of the category tree, a header
 * with the back icon and the level's title over the list of its categories.
 */
public abstract class FragmentValviLiaCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final View toolbarBorder;

  /**
   * Read by getViewModel; it stays null until a subclass assigns it, and null is allowed.
   */
  @Bindable
  protected YLValviLiaCategoryChildViewModel mViewModel;


  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the slots for observable
   * fields; the five views come from the subclass's mapped slots.
   */
  protected FragmentValviLiaCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView list, TextView title, ConstraintLayout titleContainer, View toolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.list = list;
    this.title = title;
    this.titleContainer = titleContainer;
    this.toolbarBorder = toolbarBorder;
  }

  /**
   * getViewModel returns mViewModel, not anything passed here, so an implementation must assign
   * the field for the getter to see the new value.
   */
  public abstract void setViewModel(@Nullable YLValviLiaCategoryChildViewModel viewModel);

  @Nullable
  public YLValviLiaCategoryChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root and give it layout
    // params.
    return ViewDataBinding.<FragmentValviLiaCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, null, false, component);
  }

  public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of the fragment_ec_connect_category_child
    // layout.
    return (FragmentValviLiaCategoryChildBinding)bind(component, view, R.layout.fragment_ec_connect_category_child);
  }
}
