/*
 * Keeps the notification dialog's title and summary texts in step with the view model's entry
 * LiveData and turns taps into view model calls. setViewModel, entry changes and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * mask under the instance lock and redoes only the parts whose bits were set. Both click listeners
 * share _internalCallbackOnClick, which tells them apart by their source id and reads mViewModel
 * at click time.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

/**
 * Generated binding of dialog_notification: shows viewModel.entry's title and summary; a tap on the
 * content calls viewModel.onClickContent(), the close button viewModel.onClickCloseButton().
 */
public class DialogNotificationBindingImpl extends DialogNotificationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 5 of the bindings array is the image view; the constructor's casts place the root,
    // content layout, title, summary and close button in slots 0 to 4.
    sViewsWithIds.put(R.id.image_view, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public DialogNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field, id 0, used for the entry LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.closeButton.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding looks it
    // up.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed: 0x4 alone passes both the 0x4 and 0x7 tests in executeBindings,
      // so the listeners and the texts are both redone.
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((YLNotificationDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YLNotificationDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes the 0x7 test but not the 0x4 test, so a new model rereads the texts without
      // reattaching listeners, which read mViewModel on each click anyway.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntry((androidx.lifecycle.LiveData<YLNotificationJSON.Entry>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEntry(androidx.lifecycle.LiveData<YLNotificationJSON.Entry> ViewModelEntry, int fieldId) {
    // LiveData reports only whole changes (BR._all); returning true makes the base class schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while still holding the lock means bits set by another thread during this pass
      // remain for the next one.
      mDirtyFlags = 0;
    }
    YLNotificationDialogViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<YLNotificationJSON.Entry> viewModelEntry = null;
    YLNotificationJSON.Entry viewModelEntryGetValue = null;
    java.lang.String viewModelEntryTitle = null;
    java.lang.String viewModelEntrySummary = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.entry
          viewModelEntry = viewModel.getEntry();
        }
        // Registers the observer on the current entry LiveData as field 0, moving it off any
        // previous one; with null it stops observing.
        updateLiveDataRegistration(0, viewModelEntry);
        if (viewModelEntry != null) {
          // read viewModel.entry.getValue()
          viewModelEntryGetValue = viewModelEntry.getValue();
        }
        // A null model, LiveData or value leaves both strings null, so the two texts are cleared.
        if (viewModelEntryGetValue != null) {
          // read viewModel.entry.getValue().title
          viewModelEntryTitle = viewModelEntryGetValue.title;
          // read viewModel.entry.getValue().summary
          viewModelEntrySummary = viewModelEntryGetValue.summary;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1
      this.closeButton.setOnClickListener(mCallback2);
      // The content area uses callback 1 and the close button callback 2, matching the cases
      // below.
      this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1
      TextViewBindingAdapter.setText(this.mboundView2, viewModelEntryTitle);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelEntrySummary);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // viewModel.onClickContent()
        YLNotificationDialogViewModel viewModel = mViewModel;
        // Taps made before a model is set, or after it is set to null, are ignored.
        if (viewModel != null) {
          viewModel.onClickContent();
        }
        break;
      }
      case 2: {
        // viewModel.onClickCloseButton()
        YLNotificationDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onClickCloseButton();
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.entry
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
