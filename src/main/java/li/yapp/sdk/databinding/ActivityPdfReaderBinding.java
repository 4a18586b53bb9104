/*
 * Holds the views of the PDF reader screen and a bindable title, and offers static factories that
 * inflate or attach the activity_pdf_reader layout. The generated subclass implements setTitle: it
 * stores the title in mTitle and schedules a rebind that writes it into titleText. The inflate and
 * bind overloads without a component use DataBindingUtil's default component. They delegate to
 * deprecated overloads that take the component as an Object.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Data-bound holder for activity_pdf_reader: the document view under a header with the title
 * and the close button, and the loading progress.
 */
public abstract class ActivityPdfReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  /**
   * Progress indicator shown while the document loads.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  /**
   * WebView that renders the document.
   */
  @NonNull
  public final WebView webView;

  /**
   * Backing field for the title variable. It is written only by setTitle in the subclass and read
   * by getTitle and the rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 local fields, because the title is a plain String that is not observed.
   */
  protected ActivityPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      ProgressBar progressBar,
      TextView titleText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Implemented by the generated subclass, which stores the value and requests a rebind. Null is
   * accepted.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle. It is null until setTitle is called.
    return mTitle;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pdf_reader tree.
   */
  public static ActivityPdfReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfReaderBinding)bind(component, view, R.layout.activity_pdf_reader);
  }
}
