/*
 * Declares the data-binding type for the fragment_ec_connect_description layout: a close button,
 * the title and body texts, and the scroll view around the body. It has no bindable variables, so
 * callers set texts and listeners on the public fields themselves. The inflate overloads differ
 * only in parent, attach flag and component, and all end in ViewDataBinding.inflateInternal with
 * this layout id; bind attaches a binding to a view that was already inflated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding for layout fragment_ec_connect_description: a product description sheet with its title,
 * body in a scroll view and a close button.
 */
public abstract class FragmentValviLiaDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionBody;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ScrollView scrollView;


  /**
   * The views are stored as given, in the order the concrete binding passes them from its mapped
   * slots: close button, body, title, scroll view.
   */
  protected FragmentValviLiaDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, TextView descriptionBody, TextView descriptionTitle, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionBody = descriptionBody;
    this.descriptionTitle = descriptionTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<FragmentValviLiaDescriptionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValviLiaDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root has no layout params yet.
    return ViewDataBinding.<FragmentValviLiaDescriptionBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_description, null, false, component);
  }

  public static FragmentValviLiaDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValviLiaDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a fragment_ec_connect_description layout.
    return (FragmentValviLiaDescriptionBinding)bind(component, view, R.layout.fragment_ec_connect_description);
  }
}
