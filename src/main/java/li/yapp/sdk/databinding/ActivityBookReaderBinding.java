/*
 * Abstract base of the e-book reader screen's binding. It exposes the eleven views the activity
 * drives directly and two bindable variables, the loaded book state and the view model, which the
 * concrete subclass turns into view updates. The activity inflates or binds through the static
 * factories and then sets both variables; either one may be null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jfeinstein.jazzyviewpager.JazzyViewPager;
import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for activity_book_reader: the page pager, the header with title and close
 * button, the footer with seek bar and page label, the loading progress and the recommended book
 * shown after the last page.
 */
public abstract class ActivityBookReaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView pageLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BlurView recommendBackground;

  @NonNull
  public final MotionLayout recommendFrame;

  @NonNull
  public final ImageView recommendImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Null until a loaded state is set; the subclass treats null as still loading and shows the
   * progress bar.
   */
  @Bindable
  protected YLBookReaderViewModel.State.Loaded mLoadedData;

  /**
   * Source of the page position label, which is observed as LiveData once the view model is set.
   */
  @Bindable
  protected YLBookReaderViewModel mViewModel;

  /**
   * The views arrive in alphabetical parameter order, which differs from their slot order in the
   * bindings array; the subclass does the mapping.
   */
  protected ActivityBookReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton,
      LinearLayout footer,
      LinearLayout header,
      TextView pageLabel,
      ProgressBar progressBar,
      BlurView recommendBackground,
      MotionLayout recommendFrame,
      ImageView recommendImage,
      SeekBar seekBar,
      TextView titleText,
      JazzyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.footer = footer;
    this.header = header;
    this.pageLabel = pageLabel;
    this.progressBar = progressBar;
    this.recommendBackground = recommendBackground;
    this.recommendFrame = recommendFrame;
    this.recommendImage = recommendImage;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so the title, recommend image and
   * progress visibility refresh on the next binding pass.
   */
  public abstract void setLoadedData(@Nullable YLBookReaderViewModel.State.Loaded loadedData);

  @Nullable
  public YLBookReaderViewModel.State.Loaded getLoadedData() {
    return mLoadedData;
  }

  /**
   * Changing the view model moves the page-label observation to the new view model's LiveData on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable YLBookReaderViewModel viewModel);

  @Nullable
  public YLBookReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds views from activity_book_reader and, when attachToRoot is true, adds them to root.
    return ViewDataBinding.<ActivityBookReaderBinding>inflateInternal(inflater, R.layout.activity_book_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookReaderBinding>inflateInternal(inflater, R.layout.activity_book_reader, null, false, component);
  }

  public static ActivityBookReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_book_reader instead of inflating a new one.
    return (ActivityBookReaderBinding)bind(component, view, R.layout.activity_book_reader);
  }
}
