/*
 * Holds the views of the activity_main screen layout and offers static factories that inflate or
 * attach it. The fields are assigned once in the constructor from views that a generated subclass
 * finds in the inflated tree. Each inflate overload without a component passes DataBindingUtil's
 * default component on to the deprecated overload that takes an Object. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.activity_main. The bind overloads wrap a view that
 * was already inflated from the same layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-bound holder for activity_main: navigation bar, content, music player and tab bar of the main screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Frame that holds the screen's main content.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Root ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Binding of the included navigation_bar layout, not a view. Do not confuse it with
   * navigationBarLayout, which is a plain LinearLayout.
   */
  @NonNull
  public final NavigationBarBinding mainNavigationBarLayout;

  @NonNull
  public final FrameLayout musicPlayerContainer;

  /**
   * FrameLayout that wraps the included navigation bar.
   */
  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final FrameLayout navigationBarContentContainer;

  @NonNull
  public final LinearLayout navigationBarLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Compose host used for the tab bar, so its content is set through Compose rather than by child
   * views.
   */
  @NonNull
  public final ComposeView tabbar;

  @NonNull
  public final FrameLayout tangerineIconLayout;

  /**
   * The _localFieldCount argument goes straight to ViewDataBinding, which uses it to track
   * observed fields. The generated subclass passes 0 because nothing is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      ConstraintLayout main,
      NavigationBarBinding mainNavigationBarLayout,
      FrameLayout musicPlayerContainer,
      FrameLayout navigationBarContainer,
      FrameLayout navigationBarContentContainer,
      LinearLayout navigationBarLayout,
      ProgressBar progressBar,
      ComposeView tabbar,
      FrameLayout tangerineIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.main = main;
    this.mainNavigationBarLayout = mainNavigationBarLayout;
    this.musicPlayerContainer = musicPlayerContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.navigationBarContentContainer = navigationBarContentContainer;
    this.navigationBarLayout = navigationBarLayout;
    this.progressBar = progressBar;
    this.tabbar = tabbar;
    this.tangerineIconLayout = tangerineIconLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. If none was set, null is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Root may be null only when it
    // is not attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the layout is inflated with null root and attachToRoot false, so layout params
    // from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main tree, because the bind call is made
   * with that layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
