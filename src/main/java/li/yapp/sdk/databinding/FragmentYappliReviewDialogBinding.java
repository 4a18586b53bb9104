/*
 * Declares the data-binding type for the fragment_yappli_review_dialog layout. It exposes the
 * review form (title, rating bar, progress, cancel and send buttons), a separate thanks section
 * with its text and close button, and the two containers that switch between them. Four variables
 * are held in protected fields: isLoading, isSent, starCount and the view model. The getters read
 * those fields, while the setters are abstract so the concrete binding can record which value
 * changed and schedule a rebind. Inflating and binding go through ViewDataBinding with this layout
 * id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Boolean;
import java.lang.Integer;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for fragment_yappli_review_dialog: the rating form, and the thanks shown once it is sent.
 */
public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The container holding the rating form, as opposed to thanksContainer, which holds the sent
   * state.
   */
  @NonNull
  public final LinearLayout reviewContainer;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout thanksContainer;

  @NonNull
  public final TextView thanksDescriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed and nullable; null means the value has not been set yet, and it is read back unchanged
   * by getIsLoading.
   */
  @Nullable
  protected Boolean mIsLoading;

  @Nullable
  protected Boolean mIsSent;

  /**
   * Nullable star count as set by the caller; the getter returns it boxed, including null.
   */
  @Nullable
  protected Integer mStarCount;

  /**
   * Read by getViewModel and, in the concrete binding, by the click and rating callbacks at the
   * time of the event.
   */
  @Nullable
  protected YappliReviewDialogViewModel mViewModel;

  /**
   * The concrete binding passes the views in exactly this order from its mapped slots, so
   * reordering the parameters would put the wrong view in each field.
   */
  protected FragmentYappliReviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button closeButton,
      ProgressBar progress,
      RatingBar ratingBar,
      LinearLayout reviewContainer,
      Button sendButton,
      LinearLayout thanksContainer,
      TextView thanksDescriptionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.progress = progress;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.sendButton = sendButton;
    this.thanksContainer = thanksContainer;
    this.thanksDescriptionText = thanksDescriptionText;
    this.titleText = titleText;
  }

  /**
   * getIsLoading reads mIsLoading, so an implementation must assign the field and not just
   * schedule a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsSent(@Nullable Boolean isSent);

  @Nullable
  public Boolean getIsSent() {
    return mIsSent;
  }

  /**
   * Null is accepted; the value is not range-checked here.
   */
  public abstract void setStarCount(@Nullable Integer starCount);

  @Nullable
  public Integer getStarCount() {
    return mStarCount;
  }

  /**
   * The view model is not bound to any view attribute; storing it is enough for the callbacks to
   * reach it.
   */
  public abstract void setViewModel(@Nullable YappliReviewDialogViewModel viewModel);

  @Nullable
  public YappliReviewDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog layout is added to root during this call.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYappliReviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root itself.
    return ViewDataBinding.<FragmentYappliReviewDialogBinding>inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, null, false, component);
  }

  public static FragmentYappliReviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYappliReviewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_yappli_review_dialog.
    return (FragmentYappliReviewDialogBinding)bind(component, view, R.layout.fragment_yappli_review_dialog);
  }
}
