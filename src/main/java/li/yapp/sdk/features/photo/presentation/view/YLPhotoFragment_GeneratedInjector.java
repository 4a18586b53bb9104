/*
 * Declares the single method the component implements to inject a YLPhotoFragment's members.
 */
package li.yapp.sdk.features.photo.presentation.view;

public interface YLPhotoFragment_GeneratedInjector {
  void injectYLPhotoFragment(YLPhotoFragment ylPhotoFragment);
}
