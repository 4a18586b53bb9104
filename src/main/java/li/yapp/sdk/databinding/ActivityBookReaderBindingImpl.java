/*
 * Turns the book reader's two variables into view state. setLoadedData and setViewModel set dirty
 * bits and request a rebind, and the pagePositionLabel LiveData sets its own bit when it changes.
 * executeBindings reads and clears the bits and updates only the views that depend on them. Masks
 * group the bits: 0xa covers loadedData or the full bind and drives the title, image and progress
 * bar. 0xd covers the LiveData, the view model or the full bind and drives the page label. The
 * setters can be called in any order, and each pass reads whatever both variables hold.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;

/**
 * Generated binding of activity_book_reader: the header shows the loaded book's title, the footer
 * the page label, the recommend frame the recommended book's image; the progress shows until the
 * book is loaded.
 */
public class ActivityBookReaderBindingImpl extends ActivityBookReaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 11 are views found by id. Slots 1 to 4 (image, title, page label, progress bar)
    // are bound views found through binding tags, which the constructor clears. Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.recommend_frame, 6);
    sViewsWithIds.put(R.id.recommend_background, 7);
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.close_button, 9);
    sViewsWithIds.put(R.id.footer, 10);
    sViewsWithIds.put(R.id.seek_bar, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityBookReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array, slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityBookReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot, index 0, for pagePositionLabel.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (eightbitlab.com.blurview.BlurView) bindings[7]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.jfeinstein.jazzyviewpager.JazzyViewPager) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageLabel.setTag(null);
    this.progressBar.setTag(null);
    this.recommendImage.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-bind bit and falls in both masks, 0xa and 0xd, so the first pass fills
      // every bound view.
      mDirtyFlags = 0x8L;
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
    if (BR.loadedData == variableId) {
      setLoadedData((YLBookReaderViewModel.State.Loaded) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((YLBookReaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadedData(@Nullable YLBookReaderViewModel.State.Loaded LoadedData) {
    this.mLoadedData = LoadedData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loadedData);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable YLBookReaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPagePositionLabel((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPagePositionLabel(LiveData<String> ViewModelPagePositionLabel, int fieldId) {
    // A new label value arrives as BR._all. Setting bit 0 matches only the 0xd mask, so only the
    // page label is rewritten.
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
    // Copying and clearing under the lock means a change made during this pass sets a new bit and
    // is applied on the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YLBookReaderViewModel.State.Loaded loadedData = mLoadedData;
    YLBookReaderViewModel viewModel = mViewModel;
    String loadedDataTitle = null;
    YLBookPagesData.RecommendBook loadedDataRecommendBook = null;
    String loadedDataRecommendBookImageUrl = null;
    int progressBarVisibility = 0;
    LiveData<String> viewModelPagePositionLabel = null;
    String viewModelPagePositionLabelGetValue = null;

    // Example: if only setLoadedData was called, the flags are 0x2. 0x2 & 0xa is nonzero and 0x2 &
    // 0xd is zero, so the title, image and progress bar update and the page label is left alone.
    if ((dirtyFlags & 0xaL) != 0) {
      if (loadedData != null) {
        // read loadedData.title
        loadedDataTitle = loadedData.getTitle();
        // read loadedData.recommendBook
        loadedDataRecommendBook = loadedData.getRecommendBook();
      }
      // A loaded book with no recommendBook passes a null URL to loadImage.
      if (loadedDataRecommendBook != null) {
        // read loadedData.recommendBook.imageUrl
        loadedDataRecommendBookImageUrl = loadedDataRecommendBook.getImageUrl();
      }
      // read loadedData == null ? View.VISIBLE : View.GONE
      progressBarVisibility = loadedData == null ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.pagePositionLabel
        viewModelPagePositionLabel = viewModel.getPagePositionLabel();
      }
      // This runs with a null LiveData too, so when the view model is removed the old label stops
      // being observed.
      updateLiveDataRegistration(0, viewModelPagePositionLabel);

      if (viewModelPagePositionLabel != null) {
        // read viewModel.pagePositionLabel.getValue()
        viewModelPagePositionLabelGetValue = viewModelPagePositionLabel.getValue();
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.progressBar.setVisibility(progressBarVisibility);
      ImageViewBindingAdapterKt.loadImage(this.recommendImage, loadedDataRecommendBookImageUrl);
      TextViewBindingAdapter.setText(this.titleText, loadedDataTitle);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null view model, or a label LiveData with no value, passes null to setText.
      TextViewBindingAdapter.setText(this.pageLabel, viewModelPagePositionLabelGetValue);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pagePositionLabel
      flag 1 (0x2L): loadedData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
  flag mapping end*/
}
