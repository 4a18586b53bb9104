/*
 * Injection entry point that Hilt_YLVideoFragment casts its component to.
 */
package li.yapp.sdk.features.video.presentation.view;

public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment yLVideoFragment);
}
