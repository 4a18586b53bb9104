/*
 * Applies the list screen's appearance to its back button and wires the button to the view model.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock and redraws only what
 * they cover. Appearance changes and the initial bind restyle the button's padding, background,
 * icon and label. Only the initial bind installs the click listener, whose callback asks the view
 * model to go back one screen.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements OnClickListener.Listener {

  /**
   * Puts the RecyclerView in slot 4 of the bindings array; the constructor reads slots 0 to 3 as
   * the root, button, icon and label.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  /**
   * Listener with source id 1 that calls _internalCallbackOnClick; it is created once in the
   * constructor and attached on the initial bind.
   */
  @Nullable
  public final OnClickListener mCallback1;
  // dirty flags: 0x1 appearance, 0x2 viewModel, 0x4 initial bind
  public long mDirtyFlags = -1L;

  public FragmentForm2ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the button, the icon, the label and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentForm2ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.btnPrev.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Tags the root with this binding so that a later lookup of the binding for this view finds
    // this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Schedules the first executeBindings; the initial-bind bit also runs the appearance branch,
    // because mask 0x5 includes 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops pending variable bits, but the appearance work still
        // runs because 0x5 covers 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means executeBindings has not yet consumed some change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and leave both variables untouched; a value of the wrong type fails
    // the cast with ClassCastException.
    if (BR.appearance == variableId) {
      setAppearance((ListScreenAppearance) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((Form2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppearance(@Nullable ListScreenAppearance Appearance) {
    this.mAppearance = Appearance;
    synchronized(this) {
      // Sets the appearance bit, so the next executeBindings restyles the back button.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable Form2ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings tests only 0x4 and 0x5, so this bit redraws nothing; the click callback
      // reads mViewModel when the click happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together means a setter called during this pass sets a fresh
      // bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListScreenAppearance appearance = mAppearance;
    ButtonAppearance appearanceBackButton = null;
    String appearanceBackButtonString = null;
    Uri backButtonIconUrl = null;
    boolean backButtonIsSmallText = false;
    TextAppearance backButtonText = null;
    BackgroundShapeAppearance backButtonBackground = null;
    boolean hasIcon = false;
    float backButtonTextMargin = 0f;
    float backButtonTextSize = 0f;
    TextAppearance.Weight backButtonTextWeight = null;
    int backButtonTextColor = 0;
    TextAppearance.Align backButtonTextAlign = null;
    int iconVisibility = 0;
    float iconTextMargin = 0f;
    int backButtonTextViewStyle = 0;
    int backButtonTextViewTextAlign = 0;
    int iconTextMarginInt = 0;

    // With a null appearance, every value keeps its default: the icon is GONE, the label text is
    // null with size 0, and the padding falls back to the normal-text margin because isSmallText
    // is false.
    if ((dirtyFlags & 0x5L) != 0) {

            if (appearance != null) {
                // read appearance.backButton
                appearanceBackButton = appearance.getBackButton();
                // read appearance.backButtonString
                appearanceBackButtonString = appearance.getBackButtonString();
            }

            if (appearanceBackButton != null) {
                // read appearance.backButton.iconUrl
                backButtonIconUrl = appearanceBackButton.getIconUrl();
                // read appearance.backButton.isSmallText
                backButtonIsSmallText = appearanceBackButton.isSmallText();
                // read appearance.backButton.text
                backButtonText = appearanceBackButton.getText();
                // read appearance.backButton.background
                backButtonBackground = appearanceBackButton.getBackground();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if(backButtonIsSmallText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read appearance.backButton.iconUrl != null
            hasIcon = (backButtonIconUrl) != (null);
            // read appearance.backButton.isSmallText ? @dimen/form2_next_back_button_small_text_margin : @dimen/form2_next_back_button_normal_text_margin
            backButtonTextMargin = ((backButtonIsSmallText) ? (btnPrev.getResources().getDimension(R.dimen.form2_next_back_button_small_text_margin)) : (btnPrev.getResources().getDimension(R.dimen.form2_next_back_button_normal_text_margin)));

            if ((dirtyFlags & 0x5L) != 0) {
                if(hasIcon) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // A missing text appearance leaves size 0, colour 0 and null weight and alignment, so
            // the label gets text size 0 and style and alignment values of 0.
            if (backButtonText != null) {
                // read appearance.backButton.text.size
                backButtonTextSize = backButtonText.getSize();
                // read appearance.backButton.text.weight
                backButtonTextWeight = backButtonText.getWeight();
                // read appearance.backButton.text.color
                backButtonTextColor = backButtonText.getColor();
                // read appearance.backButton.text.align
                backButtonTextAlign = backButtonText.getAlign();
            }

            // read appearance.backButton.iconUrl != null ? View.VISIBLE : View.GONE
            iconVisibility = ((hasIcon) ? (View.VISIBLE) : (View.GONE));
            // read appearance.backButton.iconUrl != null ? @dimen/form2_navigation_button_icon_text_margin : 0.0f
            iconTextMargin = ((hasIcon) ? (mboundView3.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin)) : (0.0f));

            // A null weight or alignment leaves the style or alignment value at 0.
            if (backButtonTextWeight != null) {
                // read appearance.backButton.text.weight.viewStyle
                backButtonTextViewStyle = backButtonTextWeight.getViewStyle();
            }
            if (backButtonTextAlign != null) {
                // read appearance.backButton.text.align.viewTextAlign
                backButtonTextViewTextAlign = backButtonTextAlign.getViewTextAlign();
            }

            // The cast truncates toward zero: a margin of 7.75 px becomes 7. Without an icon the
            // value is 0.
            iconTextMarginInt = (int) iconTextMargin;
    }
    // The click listener, the gone-if-empty rule and outline clipping are set once, on the initial
    // bind; later appearance changes leave them alone.
    if ((dirtyFlags & 0x4L) != 0) {
        this.btnPrev.setOnClickListener(mCallback1);
        TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView3, true);
        // setClipToOutline exists only from API 21, so older builds do not clip the button's
        // background to its outline.
        if (getBuildSdkInt() >= 21) {
            this.btnPrev.setClipToOutline(true);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The same margin pads both the start and end sides; isSmallText picks the small or the
        // normal text dimension.
        ViewBindingAdapter.setPaddingStart(this.btnPrev, backButtonTextMargin);
        ViewBindingAdapter.setPaddingEnd(this.btnPrev, backButtonTextMargin);
        ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, backButtonBackground, null);
        this.mboundView2.setVisibility(iconVisibility);
        ImageViewBindingAdapterKt.loadImage(this.mboundView2, backButtonIconUrl);
        TextViewBindingAdapter.setText(this.mboundView3, appearanceBackButtonString);
        TextViewBindingAdapterKt.setTypeFace(this.mboundView3, backButtonTextViewStyle);
        // setTextSize(float) treats the value as sp.
        this.mboundView3.setTextSize(backButtonTextSize);
        li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt.setMargin(this.mboundView3, iconTextMarginInt, null, null, null);
        TextViewBindingAdapterKt.setTextColor(this.mboundView3, backButtonTextColor, null, null);
        // setTextAlignment needs API 17; earlier builds keep the label's default alignment.
        if (getBuildSdkInt() >= 17) {

            this.mboundView3.setTextAlignment(backButtonTextViewTextAlign);
        }
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    Form2ViewModel viewModel = mViewModel;



    // sourceId is not checked because mCallback1 is the only callback; a click before a view model
    // is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.moveToPrevScreen(true);
    }
  }
}
