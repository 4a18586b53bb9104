/*
 * The activity component implements this interface, so the base class can cast its component and
 * inject the activity.
 */
package li.yapp.sdk.view.activity;

/**
 * Hilt entry point used to inject this activity from its generated base class.
 */
public interface YLWebActivity_GeneratedInjector {
  void injectYLWebActivity(YLWebActivity yLWebActivity);
}
