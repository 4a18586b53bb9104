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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * Data-binding base for the PR search screen; the generated subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final EditText searchBarText;

  /**
   * Set only through setViewModel; may be null, in which case bound views fall back to defaults.
   */
  protected YLPrSearchViewModel mViewModel;

  public ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LottieAnimationView progress, ConstraintLayout progressBarContainer,
      TextView resultCountText, RecyclerView resultList, ConstraintLayout searchBar,
      ConstraintLayout searchBarContainer, ImageView searchBarIcon, EditText searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.progress = progress;
    this.progressBarContainer = progressBarContainer;
    this.resultCountText = resultCountText;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.searchBarContainer = searchBarContainer;
    this.searchBarIcon = searchBarIcon;
    this.searchBarText = searchBarText;
  }

  /**
   * Binds a layout from the root view passed in.
   *
   * @param root view from which to get the root view
   * @return new instance of this binding for the layout
   */
  @NonNull
  public static ActivityPrSearchBinding bind(@NonNull View root) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the component overload with a null component, which resolves the binding class
    // by the layout id.
    return bind(root, mapper);
  }

  /**
   * Inflates a layout ready for data binding from a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @return new instance of this binding for the layout
   */
  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The mapper read is kept even though the local is unused.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  /**
   * Inflates and binds a layout ready for data binding from a parent ViewGroup and a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param root parent view group to which the bound view gets attached
   * @param attachToRoot true if inflated view needs to be attached to the parent passed
   * @return new instance of this binding for the inflated layout
   */
  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, mapper);
  }

  /**
   * Inflates and binds a layout ready for data binding from a parent ViewGroup and a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param root parent view group to which the bound view gets attached
   * @param attachToRoot true if inflated view needs to be attached to the parent passed
   * @param component component to use for inflation
   * @return new instance of this binding for the inflated layout
   */
  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding class by layout id; the cast fails if that
    // layout maps to another binding type.
    return (ActivityPrSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_search,
        root, attachToRoot, component);
  }

  /**
   * Inflates a layout ready for data binding from a LayoutInflater.
   *
   * @param inflater inflater for which to bind the layout
   * @param component component to use for inflation
   * @return new instance of this binding for the layout
   */
  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (ActivityPrSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_search,
        null, false, component);
  }

  /**
   * Binds a layout from the root view passed in, using the given component.
   *
   * @param view view to which the resulting binding is bound
   * @param component component to use for binding
   * @return new instance of this binding for the layout
   */
  @NonNull
  @Deprecated
  public static ActivityPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout tag does not match activity_pr_search.
    return (ActivityPrSearchBinding)bind(component, view, R.layout.activity_pr_search);
  }

  /**
   * Implementations must mark the view-model flag dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable YLPrSearchViewModel viewModel);

  @Nullable
  public YLPrSearchViewModel getViewModel() {
    return mViewModel;
  }
}
