/*
 * Holds the fragment_music layout's container FrameLayout and progress bar, plus one bindable
 * YLMusicViewModel variable. Instances come from inflate, which inflates R.layout.fragment_music,
 * or from bind on an inflated view; the overloads without a component pass DataBindingUtil's
 * default component on. setViewModel is abstract, so a subclass decides how a new view model
 * reaches the views, while getViewModel only reads mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for fragment_music: the container of the music screen and its loading
 * indicator.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setViewModel stores a model, and the getter returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected YLMusicViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches on its variables.
   * container and progressBar are stored unchanged.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable YLMusicViewModel viewModel);

  @Nullable
  public YLMusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned inside the
    // binding.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_music.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
