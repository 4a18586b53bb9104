/*
 * Implements the review dialog binding. Four setters store isLoading, isSent, starCount and the
 * view model, each raising its own bit in mDirtyFlags and requesting a rebind, and executeBindings
 * later pushes only the affected values into the views. Flag 0x10 stands for a full rebind and is
 * what invalidateAll sets, so the first pass also wires the rating bar and the three buttons to
 * shared callback objects. Those callbacks report back by source id and read mViewModel at the
 * moment of the event, so a view model set later still receives clicks without any rebind.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import li.yapp.sdk.BR;

import li.yapp.sdk.R;

/**
 * Generated binding of fragment_yappli_review_dialog.
 */
public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener, li.yapp.sdk.generated.callback.OnRatingBarChangeListener.Listener {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 9 hold the views with ids. Slot 0 is the root, and slots 1 and 2 are the two
    // containers, which have no entry here and are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.rating_bar, 4);
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
    sViewsWithIds.put(R.id.send_button, 7);
    sViewsWithIds.put(R.id.thanks_description_text, 8);
    sViewsWithIds.put(R.id.close_button, 9);
  }

  /**
   * The root LinearLayout, kept so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // listeners
  @Nullable
  private final android.widget.RatingBar.OnRatingBarChangeListener mCallback1;
  /**
   * mCallback2 to mCallback4 carry source ids 2, 3 and 4, which _internalCallbackOnClick maps to
   * cancel, send and close.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentYappliReviewDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root, the two containers and the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[9]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RatingBar) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // The tags these views carried for mapping are cleared, and setRootTag then stores this
    // binding on the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reviewContainer.setTag(null);
    this.thanksContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new li.yapp.sdk.generated.callback.OnRatingBarChangeListener(this, 1);
    // Each callback object forwards to this binding together with its source id; for example, a
    // click on the send button arrives as sourceId 3.
    mCallback2 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
    mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
    mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
    // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x10
    // before the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-rebind bit, and every mask tested in executeBindings includes it, so all
      // blocks run on the next pass.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id this layout does not declare leaves variableSet false, telling the caller the
    // variable was not taken.
    if (BR.isLoading == variableId) {
      setIsLoading((java.lang.Boolean) variable);
    }
    else if (BR.isSent == variableId) {
      setIsSent((java.lang.Boolean) variable);
    }
    else if (BR.starCount == variableId) {
      setStarCount((java.lang.Integer) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      // Bit 0x1 is tested by the send-button mask 0x15 and the progress mask 0x11.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  public void setIsSent(@Nullable java.lang.Boolean isSent) {
    this.mIsSent = isSent;
    synchronized(this) {
      // Bit 0x2 drives only the two container visibilities, through mask 0x12.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSent);
    super.requestRebind();
  }

  @Override
  public void setStarCount(@Nullable java.lang.Integer starCount) {
    this.mStarCount = starCount;
    synchronized(this) {
      // Bit 0x4 feeds the send button (0x15) and the rating bar (0x14).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.starCount);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is in no mask of executeBindings: only the callbacks read the view model, so
      // setting it changes no view.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a setter that runs during the bind
      // raises its bit again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isLoading = mIsLoading;
    Boolean isSent = mIsSent;
    Integer starCount = mStarCount;
    // safeUnbox turns a null Boolean into false and a null Integer into 0, so unset values act as
    // not loading, not sent and zero stars.
    boolean isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
    boolean isSentUnboxed = ViewDataBinding.safeUnbox(isSent);
    int starCountUnboxed = ViewDataBinding.safeUnbox(starCount);
    // Only a full rebind sets the listeners; the callback objects never change, so setting them
    // once is enough.
    if ((dirtyFlags & 0x10L) != 0) {
      // initial bind: the listeners, which read the view model when they fire
      this.ratingBar.setOnRatingBarChangeListener(mCallback1);
      this.cancelButton.setOnClickListener(mCallback2);
      this.sendButton.setOnClickListener(mCallback3);
      this.closeButton.setOnClickListener(mCallback4);
    }
    // For example, starCount 3 with isLoading null enables the button, while isLoading true, or
    // starCount 0 or null, disables it.
    if ((dirtyFlags & 0x15L) != 0) {
      // the send button waits for a rating and for the running send
      this.sendButton.setEnabled(starCountUnboxed > 0 && !isLoadingUnboxed);
    }
    // A null isLoading hides the progress bar.
    if ((dirtyFlags & 0x11L) != 0) {
      this.progress.setVisibility(isLoadingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // The two containers always show opposite states; with isSent null or false, only the review
    // form is visible.
    if ((dirtyFlags & 0x12L) != 0) {
      this.reviewContainer.setVisibility(isSentUnboxed ? android.view.View.GONE : android.view.View.VISIBLE);
      this.thanksContainer.setVisibility(isSentUnboxed ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Comparing first skips setRating when the bar already shows this value, so a starCount that
      // only echoes the bar's own rating does not fire the rating listener again. A half-star
      // rating such as 3.5 never equals an int star count and is replaced by it.
      if (this.ratingBar.getRating() != (float) starCountUnboxed) {
        this.ratingBar.setRating((float) starCountUnboxed);
      }
    }
  }

  // callback impls
  public final void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
    // The field is read when the event happens; events that arrive before a view model is set are
    // dropped. The RatingBar argument is unused, and the rating and the fromUser flag go to
    // updateStarCount.
    li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.updateStarCount(callbackArg_1, callbackArg_2);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Source ids come from the callback objects built in the constructor, and any other id does
    // nothing.
    switch(sourceId) {
      case 2: {
        viewModel.cancelReview();
        break;
      }
      case 3: {
        viewModel.sendReview();
        break;
      }
      case 4: {
        viewModel.closeReview();
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
