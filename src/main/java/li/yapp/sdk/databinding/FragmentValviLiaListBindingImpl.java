/*
 * Implements the list screen binding by tracking which inputs changed in a bit mask and, on each
 * executeBindings pass, pushing only the affected values onto the views. Setting the appearance or
 * the view model, or a change in one of two observed LiveData values from the view model (free
 * word and total count text), sets a bit and requests a rebind. executeBindings snapshots and
 * clears the mask, reads the values those bits need with null checks at every step, then calls
 * view setters and binding adapters. Clicks on the cart button, filter button and upward arrow go
 * through three numbered callbacks to _internalCallbackOnClick, which forwards them to the current
 * view model.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SwipeRefreshLayoutBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

  /**
   * Views that have an id but no binding expression, with their fixed slots (9 to 12) in the
   * 13-entry bindings array built by mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_container, 9);
    sViewsWithIds.put(R.id.header_background, 10);
    sViewsWithIds.put(R.id.header_image, 11);
    sViewsWithIds.put(R.id.list, 12);
  }
  /**
   * Root child at slot 5. It only receives the appearance background color, so it has no public
   * field in the base class.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView5;
  /**
   * The three click callbacks are built once in the constructor and reused on every pass; their
   * numbers (1, 2, 3) choose the branch in _internalCallbackOnClick.
   */
  @Nullable
  public final OnClickListener mCallback69;
  @Nullable
  public final OnClickListener mCallback68;
  @Nullable
  public final OnClickListener mCallback70;

  /**
   * mapBindings fills an array of 13 views, one per slot: indexed views from their tags plus the
   * id views listed in sViewsWithIds.
   */
  public FragmentValviLiaListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FragmentValviLiaListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields, matching the LiveData slots 0 (free word)
    // and 1 (total count) used in executeBindings and onFieldChange. Each later argument picks a
    // fixed slot, e.g. slot 1 becomes cartButton and slot 12 becomes list.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.EditText) bindings[3]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
      , (android.widget.ImageView) bindings[8]
      );
    // Clears the tags that mapBindings used to place the bound views, so the views no longer carry
    // binding markers.
    this.cartButton.setTag(null);
    this.countHeader.setTag(null);
    this.filterButton.setTag(null);
    this.freeWordEdit.setTag(null);
    this.itemListHeader.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.refreshLayout.setTag(null);
    this.upwardsArrow.setTag(null);
    // Tags the root with this binding so a later bind or getBinding on the same view can find it.
    setRootTag(root);
    // Callback 3 goes to the upward arrow, 2 to the filter button and 1 to the cart button; see
    // the wiring under the 0x10 branch of executeBindings.
    mCallback69 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
    mCallback68 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
    mCallback70 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
    // Sets only the full-refresh bit, so the first pass applies every value and also attaches
    // click listeners and the fixed length limit.
    invalidateAll();
  }

  /**
   * 0x10 is the bit that means everything. Every mask tested in executeBindings includes it, so
   * all branches run on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, whether from a setter, an observed LiveData change or
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than appearance or viewModel. The variable is cast to the
   * matching type, so a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.appearance == variableId) {
      setAppearance((ListAppearance) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((YLValviLiaListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores first and then sets bit 0x4, so the next pass reads the new value. Only branches masked
   * with 0x14 run for it.
   */
  @Override
  public void setAppearance(@Nullable ListAppearance Appearance) {
    this.mAppearance = Appearance;
    synchronized(this) {
      // The lock guards mDirtyFlags because executeBindings reads and clears the flags under the
      // same monitor.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }
  /**
   * Bit 0x8 triggers every view model branch (masks 0x19, 0x1a, 0x18), which also moves both
   * LiveData observations onto the new view model.
   */
  @Override
  public void setViewModel(@Nullable YLValviLiaListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * The localFieldId values 0 and 1 are the slots given to updateLiveDataRegistration. The return
   * value tells the library whether to schedule a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFreeWord((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTotalCountView((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1. Any other fieldId returns false and no
   * rebind follows.
   */
  private boolean onChangeViewModelFreeWord(androidx.lifecycle.LiveData<java.lang.String> ViewModelFreeWord, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the free word handler, but it sets bit 0x2 so only the count header text is
   * refreshed.
   */
  private boolean onChangeViewModelTotalCountView(androidx.lifecycle.MutableLiveData ViewModelTotalCountView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: compute all values into locals, then apply them to views, so a null
   * anywhere in the chain leaves the defaults false, 0 or null. Example: setViewModel alone gives
   * flags 0x8; 0x14 & 0x8 is 0, so the appearance section is skipped, while 0x19, 0x1a and 0x18
   * all match.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen under the lock, so a change arriving during this pass sets fresh
    // bits for the following pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListAppearance appearance = mAppearance;
    YLValviLiaListViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelFreeWord = null;
    java.lang.String viewModelFreeWordGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTotalCountView = null;
    java.lang.String viewModelTotalCountViewGetValue = null;
    ListAppearance.ItemCountAppearance appearanceItemCountAppearance = null;
    ListAppearance.ToolBarAppearance appearanceToolBarAppearance = null;
    boolean appearanceItemCountAppearanceHidden = false;
    int appearanceSearchIconColor = 0;
    java.lang.String appearanceToolBarAppearanceFilterIconLabelText = null;
    SearchTextBoxAppearance appearanceToolBarAppearanceSearchTextBoxAppearance = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
    java.lang.String appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText = null;
    android.graphics.drawable.Drawable appearanceToolBarAppearanceSearchTextBoxAppearanceBoxBackground = null;
    int appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextColor = 0;
    int appearanceItemCountAppearanceTextColor = 0;
    int appearanceBackgroundColor = 0;
    int appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextStyle = 0;
    int appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextSize = 0;
    int appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextStyle = 0;
    boolean appearanceToolBarAppearanceHidden = false;
    int appearanceToolBarAppearanceFilterIconLabelColor = 0;
    int appearanceToolBarAppearanceFilterIconAppearanceColor = 0;
    IconImageAppearance appearanceToolBarAppearanceFilterIconAppearance = null;
    int appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextColor = 0;
    float appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSize = 0;

    // 0x14 is the appearance bit or the full-refresh bit.
    if ((dirtyFlags & 0x14L) != 0) {



        // If appearance is null, all derived values keep their defaults. countHeader and
        // itemListHeader are then not gone, and the background becomes ColorDrawable(0), which is
        // fully transparent.
        if (appearance != null) {
          // read appearance.itemCountAppearance
          appearanceItemCountAppearance = appearance.getItemCountAppearance();
          // read appearance.backgroundColor
          appearanceBackgroundColor = appearance.getBackgroundColor();
          // read appearance.toolBarAppearance
          appearanceToolBarAppearance = appearance.getToolBarAppearance();
        }


        // Each nested object is checked on its own, so a null item count appearance still lets the
        // tool bar values load.
        if (appearanceItemCountAppearance != null) {
          // read appearance.itemCountAppearance.hidden
          appearanceItemCountAppearanceHidden = appearanceItemCountAppearance.getHidden();
          // read appearance.itemCountAppearance.textColor
          appearanceItemCountAppearanceTextColor = appearanceItemCountAppearance.getTextColor();
        }


        if (appearanceToolBarAppearance != null) {
          // read appearance.toolBarAppearance.filterIconLabelText
          appearanceToolBarAppearanceFilterIconLabelText = appearanceToolBarAppearance.getFilterIconLabelText();
          // read appearance.toolBarAppearance.hidden
          appearanceToolBarAppearanceHidden = appearanceToolBarAppearance.getHidden();
          // read appearance.toolBarAppearance.filterIconLabelColor
          appearanceToolBarAppearanceFilterIconLabelColor = appearanceToolBarAppearance.getFilterIconLabelColor();
          // read appearance.toolBarAppearance.filterIconAppearance
          appearanceToolBarAppearanceFilterIconAppearance = appearanceToolBarAppearance.getFilterIconAppearance();
          // read appearance.toolBarAppearance.searchTextBoxAppearance
          appearanceToolBarAppearanceSearchTextBoxAppearance = appearanceToolBarAppearance.getSearchTextBoxAppearance();
        }


        if (appearanceToolBarAppearanceFilterIconAppearance != null) {
          // read appearance.toolBarAppearance.filterIconAppearance.color
          appearanceToolBarAppearanceFilterIconAppearanceColor = appearanceToolBarAppearanceFilterIconAppearance.getColor();
        }
        // Text size and box background are resolved against the root view's resources, so the size
        // arrives as a pixel value ready for COMPLEX_UNIT_PX below.
        if (appearanceToolBarAppearanceSearchTextBoxAppearance != null) {
          // read appearance.toolBarAppearance.searchTextBoxAppearance.placeholderText
          appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderText();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.placeholderTextStyle
          appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextStyle = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextStyle();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.placeholderTextSize
          appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextSize = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextSize();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.searchTextStyle
          appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextStyle = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextStyle();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.searchTextSize(getRoot().getContext().getResources())
          appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSize = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextSize(getRoot().getContext().getResources());
          // read appearance.toolBarAppearance.searchTextBoxAppearance.searchTextColor
          appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchTextColor();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.boxBackground(getRoot().getContext().getResources())
          appearanceToolBarAppearanceSearchTextBoxAppearanceBoxBackground = appearanceToolBarAppearanceSearchTextBoxAppearance.getBoxBackground(getRoot().getContext().getResources());
          // read appearance.toolBarAppearance.searchTextBoxAppearance.searchIconColor
          appearanceSearchIconColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getSearchIconColor();
          // read appearance.toolBarAppearance.searchTextBoxAppearance.placeholderTextColor
          appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextColor = appearanceToolBarAppearanceSearchTextBoxAppearance.getPlaceholderTextColor();
        }



    }
    // 0x1b combines the free word, total count, view model and full-refresh bits; the inner masks
    // then pick which of the three reads are needed.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 is free word or view model or full refresh.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.freeWord
            viewModelFreeWord = viewModel.getFreeWord();
          }
          // Runs even when freeWord is null, so observation moves to the current LiveData or
          // stops. That is how a replaced view model stops driving this screen.
          updateLiveDataRegistration(0, viewModelFreeWord);


          if (viewModelFreeWord != null) {
            // read viewModel.freeWord.getValue()
            viewModelFreeWordGetValue = viewModelFreeWord.getValue();
          }
      }
      // 0x1a is total count or view model or full refresh.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.totalCountView
            viewModelTotalCountView = viewModel.getTotalCountView();
          }
          // Slot 1 pairs with case 1 in onFieldChange.
          updateLiveDataRegistration(1, viewModelTotalCountView);


          if (viewModelTotalCountView != null) {
            // read viewModel.totalCountView.getValue()
            viewModelTotalCountViewGetValue = viewModelTotalCountView.getValue();
          }
      }
      // 0x18 is view model or full refresh; the refresh listener is read once and not observed.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.refreshListener
            viewModelRefreshListener = viewModel.getRefreshListener();
          }
      }
    }
    // Only the full-refresh bit reaches this branch, so listeners and the limit are set once after
    // invalidateAll rather than on every change.
    if ((dirtyFlags & 0x10L) != 0) {

      this.cartButton.setOnClickListener(mCallback70);
      this.filterButton.setOnClickListener(mCallback68);
      // Caps the search box with the constant 40 through the setMaxGraphemeCluster adapter.
      TextViewBindingAdapterKt.setMaxGraphemeCluster(this.freeWordEdit, 40);
      this.upwardsArrow.setOnClickListener(mCallback69);
    }
    // The count text comes from the view model, while its visibility and color come from
    // appearance in the branch below.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countHeader, viewModelTotalCountViewGetValue);
    }
    // Applies every appearance-derived value at once, including defaults when part of the
    // appearance chain was null.
    if ((dirtyFlags & 0x14L) != 0) {

      ViewBindingAdapterKt.bindingSetIsGone(this.countHeader, appearanceItemCountAppearanceHidden);
      TextViewBindingAdapterKt.setTextColor(this.countHeader, appearanceItemCountAppearanceTextColor, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterButton, appearanceToolBarAppearanceFilterIconLabelText);
      TextViewBindingAdapterKt.setDrawableTintForApp(this.filterButton, appearanceToolBarAppearanceFilterIconAppearanceColor);
      TextViewBindingAdapterKt.setTextColor(this.filterButton, appearanceToolBarAppearanceFilterIconLabelColor, null, null);
      this.freeWordEdit.setBackground(appearanceToolBarAppearanceSearchTextBoxAppearanceBoxBackground);
      TextViewBindingAdapterKt.setDrawableTintForAndroid(this.freeWordEdit, appearanceSearchIconColor);
      this.freeWordEdit.setHintTextColor(appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextColor);
      // The size is already in pixels, so the PX unit stops a second density scaling.
      this.freeWordEdit.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextSize);
      EditTextBindingAdapterKt.setTextStyleHint(this.freeWordEdit, appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextStyle, appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderText, appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextSize, appearanceToolBarAppearanceSearchTextBoxAppearancePlaceholderTextStyle);
      TextViewBindingAdapterKt.setTextColor(this.freeWordEdit, appearanceToolBarAppearanceSearchTextBoxAppearanceSearchTextColor, null, null);
      ViewBindingAdapterKt.bindingSetIsGone(this.itemListHeader, appearanceToolBarAppearanceHidden);
      // A new ColorDrawable is made on each appearance pass; the color comes straight from
      // appearance.backgroundColor.
      this.mboundView5.setBackground(new android.graphics.drawable.ColorDrawable(appearanceBackgroundColor));
    }
    // Pushes the observed free word into the edit text, which may be null when there is no view
    // model or no value.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeWordEdit, viewModelFreeWordGetValue);
    }
    // A null listener is passed through when there is no view model.
    if ((dirtyFlags & 0x18L) != 0) {

      SwipeRefreshLayoutBindingAdapterKt.bindingOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
    }
  }

  /**
   * mViewModel is read at click time, so a click reaches whichever view model is current and does
   * nothing while it is null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        YLValviLiaListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch repeats the same null guard before calling its single view model method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickCart();
        }
        break;
      }
      case 2: {
        YLValviLiaListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickFilter();
        }
        break;
      }
      case 3: {
        YLValviLiaListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClickUpwardArrow();
        }
        break;
      }
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.freeWord
      flag 1 (0x2L): viewModel.totalCountView
      flag 2 (0x4L): appearance
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
