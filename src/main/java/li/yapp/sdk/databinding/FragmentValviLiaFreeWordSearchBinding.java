/*
 * Declares the data-binding type for the fragment_ec_connect_free_word_search layout. Its fields
 * cover the search text with its delete icon and cancel text, the history list with its label and
 * top divider, and an empty view holding two message texts. It carries two bindable variables, an
 * appearance and a view model, whose setters are left to the concrete subclass while the getters
 * read protected fields. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the binding found for an existing view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

/**
 * Binding for layout fragment_ec_connect_free_word_search: the free word box with its delete icon
 * and cancel text, the history list with its label and divider, and the empty-history message.
 */
public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * One of the two message texts in the empty view; this class sets neither its text nor its
   * visibility.
   */
  @NonNull
  public final TextView emptyMessageFixed;

  @NonNull
  public final TextView emptyMessageFromApi;

  /**
   * The container for the two empty messages; any showing or hiding of it happens outside this
   * class.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final View historyTopDivider;

  @NonNull
  public final EditText searchText;

  /**
   * Read by getAppearance; it is null until a subclass assigns it.
   */
  @Bindable
  protected FreeWordSearchViewAppearance mAppearance;

  /**
   * Read by getViewModel; it is null until a subclass assigns it, independently of mAppearance.
   */
  @Bindable
  protected YLValviLiaFreeWordSearchViewModel mViewModel;


  /**
   * Nine views are passed in a fixed order that the concrete binding must follow: cancel, delete
   * icon, the two messages, empty view, history label, list and divider, then the search text.
   */
  protected FragmentValviLiaFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, ImageView deleteIcon, TextView emptyMessageFixed, TextView emptyMessageFromApi, ConstraintLayout emptyView, TextView historyLabel, RecyclerView historyList, View historyTopDivider, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deleteIcon = deleteIcon;
    this.emptyMessageFixed = emptyMessageFixed;
    this.emptyMessageFromApi = emptyMessageFromApi;
    this.emptyView = emptyView;
    this.historyLabel = historyLabel;
    this.historyList = historyList;
    this.historyTopDivider = historyTopDivider;
    this.searchText = searchText;
  }

  /**
   * getAppearance returns mAppearance rather than anything passed here, so an implementation must
   * assign the field for the getter to reflect the change.
   */
  public abstract void setAppearance(@Nullable FreeWordSearchViewAppearance appearance);

  @Nullable
  public FreeWordSearchViewAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * The same rule applies: the implementation has to write mViewModel for getViewModel to return
   * the new value.
   */
  public abstract void setViewModel(@Nullable YLValviLiaFreeWordSearchViewModel viewModel);

  @Nullable
  public YLValviLiaFreeWordSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root during this call.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to add the root.
    return ViewDataBinding.<FragmentValviLiaFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, null, false, component);
  }

  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaFreeWordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of this layout.
    return (FragmentValviLiaFreeWordSearchBinding)bind(component, view, R.layout.fragment_ec_connect_free_word_search);
  }
}
