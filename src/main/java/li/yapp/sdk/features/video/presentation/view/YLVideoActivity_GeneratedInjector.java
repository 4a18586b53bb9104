/*
 * Injection entry point that the activity's component exposes; Hilt_YLVideoActivity casts to it.
 */
package li.yapp.sdk.features.video.presentation.view;

public interface YLVideoActivity_GeneratedInjector {
  void injectYLVideoActivity(YLVideoActivity yLVideoActivity);
}
