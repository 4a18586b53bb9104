/*
 * Declares the binding for the multiple-selection search layout
 * fragment_ec_connect_search_multiple_selection. It exposes the toolbar, title, border,
 * background, clear and OK text views, a list and a Lottie loading view, plus one bindable
 * SearchMultipleSelectionInfo whose setter a subclass supplies. The static factories inflate or
 * bind with that single layout id through ViewDataBinding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

/**
 * Holds typed view references; subclasses handle how mInfo is applied to the views during a
 * binding pass.
 */
public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView ok;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarBorder;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Current info variable, null until setInfo is called; getInfo returns this field.
   */
  @Bindable
  protected SearchMultipleSelectionInfo mInfo;

  /**
   * Stores the eight views as given; _localFieldCount sizes the observable tracking in
   * ViewDataBinding.
   */
  public FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, TextView clear, RecyclerView list,
      LottieAnimationView loading, TextView ok, Toolbar toolbar, View toolbarBorder,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clear = clear;
    this.list = list;
    this.loading = loading;
    this.ok = ok;
    this.toolbar = toolbar;
    this.toolbarBorder = toolbarBorder;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setInfo(@Nullable SearchMultipleSelectionInfo info);

  @Nullable
  public SearchMultipleSelectionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-based inflate ends here with the fragment_ec_connect_search_multiple_selection
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the root comes back unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentValviLiaSearchMultipleSelectionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component);
  }

  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the existing or newly created binding for a view of this layout; the cast fails for
   * any other layout.
   */
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
  }
}
