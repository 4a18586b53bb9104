/*
 * Holds typed references to the views of the fragment_form2_input_pager layout, along with the
 * five bindable variables that drive it. A caller gets an instance from inflate or bind. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one, and that overload hands the layout id to inflateInternal or bind. The view fields are
 * final and set once in the constructor. The variables are written only through abstract setters
 * that a subclass supplies and are read back through the getters here, so each getter returns null
 * until its setter has stored a value.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Binding for the input pager screen: the page title, indicator and pager, the navigation buttons and the selection bottom sheet.
 */
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundDim;

  @NonNull
  public final BlurView backgroundDimBlur;

  @NonNull
  public final MotionLayout bottomSheet;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * A Space draws nothing, so this drag handle only reserves room in the layout; any drag handling
   * has to come from code acting on it.
   */
  @NonNull
  public final Space bottomSheetDragHandle;

  @NonNull
  public final View bottomSheetDummy;

  @NonNull
  public final View bottomSheetKnob;

  @NonNull
  public final AppCompatTextView bottomSheetLowerMessage;

  @NonNull
  public final ViewPager2 bottomSheetPager;

  @NonNull
  public final TabLayout bottomSheetTabs;

  /**
   * A Guideline draws nothing and only serves as a constraint anchor inside a ConstraintLayout.
   * Moving it means changing its layout params, not its visibility.
   */
  @NonNull
  public final Guideline bottomSheetTopGuideline;

  @NonNull
  public final InterceptDispatchTouchEventLayout bottomSheetTouchRegion;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnPrev;

  @NonNull
  public final FrameLayout keyboardAccessoryViewContainer;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Form2IndicatorView pageIndicator;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final InterceptDispatchTouchEventLayout viewPagerContainer;

  /**
   * Like bottomSheetDragHandle, this is a Space that only takes up room and paints nothing.
   */
  @NonNull
  public final Space viewPagerDragHandle;

  @Bindable
  protected InputScreenAppearance mAppearance;

  @Bindable
  protected BottomSheetAppearance mBottomSheetAppearance;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Check for null before unboxing, or
   * the unboxing throws NullPointerException.
   */
  @Bindable
  protected Boolean mBottomSheetExpanded;

  /**
   * Also a boxed Boolean that starts as null. Null and false are different states for any code
   * that reads it.
   */
  @Bindable
  protected Boolean mFromListOrConfirm;

  @Bindable
  protected Form2ViewModel mViewModel;


  /**
   * Receives the root view and every child view already located by the subclass, and stores each
   * one unchanged. _localFieldCount is the number of observable fields the subclass watches, which
   * ViewDataBinding needs to size its listener slots.
   */
  public FragmentForm2InputPagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull View backgroundDim,
      @NonNull BlurView backgroundDimBlur,
      @NonNull MotionLayout bottomSheet,
      @NonNull LinearLayout bottomSheetContent,
      @NonNull Space bottomSheetDragHandle,
      @NonNull View bottomSheetDummy,
      @NonNull View bottomSheetKnob,
      @NonNull AppCompatTextView bottomSheetLowerMessage,
      @NonNull ViewPager2 bottomSheetPager,
      @NonNull TabLayout bottomSheetTabs,
      @NonNull Guideline bottomSheetTopGuideline,
      @NonNull InterceptDispatchTouchEventLayout bottomSheetTouchRegion,
      @NonNull TextView btnDismiss,
      @NonNull ImageView btnExit,
      @NonNull LinearLayout btnNext,
      @NonNull LinearLayout btnPrev,
      @NonNull FrameLayout keyboardAccessoryViewContainer,
      @NonNull MotionLayout motionLayout,
      @NonNull Form2IndicatorView pageIndicator,
      @NonNull TextView pageTitle,
      @NonNull ViewPager2 viewPager,
      @NonNull InterceptDispatchTouchEventLayout viewPagerContainer,
      @NonNull Space viewPagerDragHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundDim = backgroundDim;
    this.backgroundDimBlur = backgroundDimBlur;
    this.bottomSheet = bottomSheet;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetDragHandle = bottomSheetDragHandle;
    this.bottomSheetDummy = bottomSheetDummy;
    this.bottomSheetKnob = bottomSheetKnob;
    this.bottomSheetLowerMessage = bottomSheetLowerMessage;
    this.bottomSheetPager = bottomSheetPager;
    this.bottomSheetTabs = bottomSheetTabs;
    this.bottomSheetTopGuideline = bottomSheetTopGuideline;
    this.bottomSheetTouchRegion = bottomSheetTouchRegion;
    this.btnDismiss = btnDismiss;
    this.btnExit = btnExit;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
    this.motionLayout = motionLayout;
    this.pageIndicator = pageIndicator;
    this.pageTitle = pageTitle;
    this.viewPager = viewPager;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerDragHandle = viewPagerDragHandle;
  }

  /**
   * Returns the last value stored in mAppearance, or null if setAppearance has not stored one yet.
   */
  @Nullable
  public InputScreenAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * getAppearance reads mAppearance directly, so an implementation of this setter must store the
   * value there for the getter to reflect it.
   */
  public abstract void setAppearance(@Nullable InputScreenAppearance appearance);

  @Nullable
  public BottomSheetAppearance getBottomSheetAppearance() {
    return mBottomSheetAppearance;
  }

  public abstract void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance);

  @Nullable
  public Boolean getBottomSheetExpanded() {
    return mBottomSheetExpanded;
  }

  public abstract void setBottomSheetExpanded(@Nullable Boolean bottomSheetExpanded);

  @Nullable
  public Boolean getFromListOrConfirm() {
    return mFromListOrConfirm;
  }

  public abstract void setFromListOrConfirm(@Nullable Boolean fromListOrConfirm);

  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component; a binding that needs a specific component has to go
   * through the four-argument overload.
   */
  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_form2_input_pager and returns its binding. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root view gets no layout params from
    // a parent and is not attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentForm2InputPagerBinding>inflateInternal(inflater, R.layout.fragment_form2_input_pager, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component. No new views are created.
   */
  public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so the view must come from the fragment_form2_input_pager layout.
   */
  @Deprecated
  public static FragmentForm2InputPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding framework which layout the view belongs to when it builds
    // the binding for it.
    return (FragmentForm2InputPagerBinding)bind(component, view, R.layout.fragment_form2_input_pager);
  }
}
