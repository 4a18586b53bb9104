/*
 * Contract of the activity component that Hilt_YLPrSearchActivity casts to, so it can inject a
 * YLPrSearchActivity's fields.
 */
package li.yapp.sdk.features.news.presentation.view;

public interface YLPrSearchActivity_GeneratedInjector {

  public void injectYLPrSearchActivity(YLPrSearchActivity activity);
}
