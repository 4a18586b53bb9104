/*
 * Declares the photo frame screen's data binding: thirteen view references set once by the
 * constructor, including a nested ActionbarPhotoFrameBinding for the navigation bar, plus a
 * bindable YLPhotoFrameViewModel that subclasses store through setViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * fragment_photo_frame. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the constructor arguments
 * and the rebinding logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

import li.yapp.sdk.R;

/**
 * Data-bound holder for fragment_photo_frame: camera preview, picture preview with the frame
 * overlay, trimming view, frame list and the buttons of the photo frame screen.
 */
public abstract class FragmentPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final YLAnimationImageButton changeCameraButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final RelativeLayout frameListContainer;

  @NonNull
  public final ImageView framePreview;

  /**
   * A binding of an included layout rather than a view; the navigation bar's own views are reached
   * through it.
   */
  @NonNull
  public final ActionbarPhotoFrameBinding navigationBar;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout picturePreview;

  @NonNull
  public final YLAnimationImageButton rotateButton;

  @NonNull
  public final LinearLayout splitContainer;

  @NonNull
  public final YLAnimationImageButton takePictureButton;

  @NonNull
  public final YLTrimmingImageView trimmingPreview;

  /**
   * Written by subclasses in setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected YLPhotoFrameViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers; the view references are
   * passed in by the subclass and never reassigned.
   */
  protected FragmentPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextureView cameraPreview,
      YLAnimationImageButton changeCameraButton,
      FrameLayout footerContainer,
      RecyclerView frameList,
      RelativeLayout frameListContainer,
      ImageView framePreview,
      ActionbarPhotoFrameBinding navigationBar,
      ImageView overlayImage,
      FrameLayout picturePreview,
      YLAnimationImageButton rotateButton,
      LinearLayout splitContainer,
      YLAnimationImageButton takePictureButton,
      YLTrimmingImageView trimmingPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.changeCameraButton = changeCameraButton;
    this.footerContainer = footerContainer;
    this.frameList = frameList;
    this.frameListContainer = frameListContainer;
    this.framePreview = framePreview;
    this.navigationBar = navigationBar;
    this.overlayImage = overlayImage;
    this.picturePreview = picturePreview;
    this.rotateButton = rotateButton;
    this.splitContainer = splitContainer;
    this.takePictureButton = takePictureButton;
    this.trimmingPreview = trimmingPreview;
  }

  /**
   * Each subclass decides whether setting the view model marks bindings dirty and asks for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

  @Nullable
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so binding adapters come from the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method always inflates fragment_photo_frame.
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, null, false, component);
  }

  public static FragmentPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the ViewDataBinding for the view's layout; the cast assumes that view was
    // inflated from fragment_photo_frame.
    return (FragmentPhotoFrameBinding)bind(component, view, R.layout.fragment_photo_frame);
  }
}
