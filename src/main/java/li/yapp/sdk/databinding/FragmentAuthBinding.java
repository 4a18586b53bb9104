/*
 * Exposes each named view of the auth layout as a final field and holds the bindable auth view
 * model, which the concrete subclass sets through setViewModel. A subclass hands every view to the
 * constructor, which stores each one in its field, so all references are in place once
 * construction ends. The static inflate and bind overloads all resolve against
 * R.layout.fragment_auth, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Data-bound holder for fragment_auth: the sign-in form (id, password), the forgotten-password mail form and its completion message, over a splash logo.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
  /**
   * Fields are declared non-null and assigned once in the constructor; they are never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.TextView forgetBody;

  @NonNull
  public final li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton forgetClose;

  @NonNull
  public final android.widget.FrameLayout forgetContainer;

  @NonNull
  public final android.widget.ImageView forgetEmailDelete;

  @NonNull
  public final android.widget.EditText forgetEmailInput;

  @NonNull
  public final android.widget.TextView forgetEmailLabel;

  @NonNull
  public final android.widget.FrameLayout forgetEmailUnderline;

  /**
   * forgetLabel, forgetSendMailButton and loginButton are ComposeView hosts, so their content is
   * set as Compose UI rather than through ordinary view setters.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView forgetLabel;

  @NonNull
  public final android.widget.TextView forgetPasswordOptionMessage;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView forgetSendMailButton;

  @NonNull
  public final android.widget.TextView forgetTitle;

  /**
   * The id, password and forgotten-password email inputs each come as an EditText, a TextView
   * label and a FrameLayout underline, with one ImageView beside the field (idDelete,
   * passwordShow, forgetEmailDelete).
   */
  @NonNull
  public final android.widget.ImageView idDelete;

  @NonNull
  public final android.widget.EditText idInput;

  @NonNull
  public final android.widget.TextView idLabel;

  @NonNull
  public final android.widget.FrameLayout idUnderline;

  @NonNull
  public final android.widget.FrameLayout inputContainer;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView loginButton;

  @NonNull
  public final android.widget.ImageView logoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView logoText;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.TextView passwordLabel;

  @NonNull
  public final android.widget.ImageView passwordShow;

  @NonNull
  public final android.widget.FrameLayout passwordUnderline;

  /**
   * A Lottie animation view, which plays animations rather than showing a static image.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView progress;

  @NonNull
  public final android.widget.TextView sendMailCompleteBody;

  @NonNull
  public final android.widget.FrameLayout sendMailCompleteContainer;

  @NonNull
  public final android.widget.TextView sendMailCompleteTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sendMailContainer;

  @NonNull
  public final android.widget.FrameLayout splashContainer;

  @NonNull
  public final android.widget.ImageView splashLogoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView splashLogoText;

  @Bindable
  protected li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel mViewModel;

  /**
   * The 32 views arrive in alphabetical order of field name, and many share a type (eight
   * TextViews, eight FrameLayouts, five ImageViews). Two same-typed arguments passed in the wrong
   * order would therefore still compile and bind the wrong view. _localFieldCount is handed to the
   * base class as the number of observable values the subclass registers.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.TextView forgetBody,
      li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton forgetClose,
      android.widget.FrameLayout forgetContainer,
      android.widget.ImageView forgetEmailDelete,
      android.widget.EditText forgetEmailInput,
      android.widget.TextView forgetEmailLabel,
      android.widget.FrameLayout forgetEmailUnderline,
      androidx.compose.ui.platform.ComposeView forgetLabel,
      android.widget.TextView forgetPasswordOptionMessage,
      androidx.compose.ui.platform.ComposeView forgetSendMailButton,
      android.widget.TextView forgetTitle,
      android.widget.ImageView idDelete,
      android.widget.EditText idInput,
      android.widget.TextView idLabel,
      android.widget.FrameLayout idUnderline,
      android.widget.FrameLayout inputContainer,
      androidx.compose.ui.platform.ComposeView loginButton,
      android.widget.ImageView logoImage,
      androidx.appcompat.widget.AppCompatTextView logoText,
      android.widget.EditText passwordInput,
      android.widget.TextView passwordLabel,
      android.widget.ImageView passwordShow,
      android.widget.FrameLayout passwordUnderline,
      com.airbnb.lottie.LottieAnimationView progress,
      android.widget.TextView sendMailCompleteBody,
      android.widget.FrameLayout sendMailCompleteContainer,
      android.widget.TextView sendMailCompleteTitle,
      androidx.constraintlayout.widget.ConstraintLayout sendMailContainer,
      android.widget.FrameLayout splashContainer,
      android.widget.ImageView splashLogoImage,
      androidx.appcompat.widget.AppCompatTextView splashLogoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.forgetBody = forgetBody;
    this.forgetClose = forgetClose;
    this.forgetContainer = forgetContainer;
    this.forgetEmailDelete = forgetEmailDelete;
    this.forgetEmailInput = forgetEmailInput;
    this.forgetEmailLabel = forgetEmailLabel;
    this.forgetEmailUnderline = forgetEmailUnderline;
    this.forgetLabel = forgetLabel;
    this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
    this.forgetSendMailButton = forgetSendMailButton;
    this.forgetTitle = forgetTitle;
    this.idDelete = idDelete;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.idUnderline = idUnderline;
    this.inputContainer = inputContainer;
    this.loginButton = loginButton;
    this.logoImage = logoImage;
    this.logoText = logoText;
    this.passwordInput = passwordInput;
    this.passwordLabel = passwordLabel;
    this.passwordShow = passwordShow;
    this.passwordUnderline = passwordUnderline;
    this.progress = progress;
    this.sendMailCompleteBody = sendMailCompleteBody;
    this.sendMailCompleteContainer = sendMailCompleteContainer;
    this.sendMailCompleteTitle = sendMailCompleteTitle;
    this.sendMailContainer = sendMailContainer;
    this.splashContainer = splashContainer;
    this.splashLogoImage = splashLogoImage;
    this.splashLogoText = splashLogoText;
  }

  /**
   * Implemented by the subclass; null is allowed by the annotation, and the stored model is what
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel viewModel);

  @Nullable
  public li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel getViewModel() {
    // Returns the field as last set, with no copying.
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, as the overload below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever was last set through
    // DataBindingUtil.setDefaultComponent and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of fragment_auth; the cast fits because that layout maps to this
    // binding type.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
