/*
 * Declares the binding for the navigation_bar layout, giving callers typed references to its
 * eleven views. These are the outer container, a background colour layout, a card with a
 * background image, a content container with left and right button containers, a title text and
 * image, a centre title text and a debug icon. The binding holds no data variables; the subclass
 * fills these final fields once from the views it maps. The static inflate and bind methods
 * default the component from DataBindingUtil and forward to inflateInternal or bind with
 * R.layout.navigation_bar.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-bound holder for navigation_bar, the bar drawn by YLNavigationBar: background, left buttons, title and right buttons.
 */
public abstract class NavigationBarBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it names the same view for
   * the life of the binding.
   */
  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final CardView backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Kept separate from titleText; this class sets the text of neither.
   */
  @NonNull
  public final TextView centerContentTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView debugIcon;

  /**
   * Views added to leftContainer or rightContainer are laid out by LinearLayout in the order they
   * are added.
   */
  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final RelativeLayout navigationBarContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive in alphabetical field order. Swapping two of the same type, such as
   * leftContainer and rightContainer, would still compile but bind the wrong view.
   */
  protected NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backgroundColorLayout,
      CardView backgroundContainer,
      ImageView backgroundImage,
      TextView centerContentTitleText,
      ConstraintLayout contentContainer,
      ImageView debugIcon,
      LinearLayout leftContainer,
      RelativeLayout navigationBarContainer,
      LinearLayout rightContainer,
      ImageView titleImage,
      TextView titleText) {
    // _localFieldCount is the number of observables the subclass watches; here the subclass
    // decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.centerContentTitleText = centerContentTitleText;
    this.contentContainer = contentContainer;
    this.debugIcon = debugIcon;
    this.leftContainer = leftContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.rightContainer = rightContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the bar is returned unattached, for the caller to add.
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, null, false, component);
  }

  public static NavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from navigation_bar; a view from another layout gives a different
    // binding class and the cast fails.
    return (NavigationBarBinding)bind(component, view, R.layout.navigation_bar);
  }
}
