/*
 * Hilt_YLPhotoFrameFragment.inject casts its component to this interface to inject the fragment.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

public interface YLPhotoFrameFragment_GeneratedInjector   {
  void injectYLPhotoFrameFragment(YLPhotoFrameFragment ylPhotoFrameFragment);

}
