package li.yapp.sdk.features.point2.presentation.view;

/**
 * Implemented by the component to fill in the full screen activity's fields.
 */
public interface YLPointCardFullScreenActivity_GeneratedInjector {
  void injectYLPointCardFullScreenActivity(
      YLPointCardFullScreenActivity yLPointCardFullScreenActivity);
}
