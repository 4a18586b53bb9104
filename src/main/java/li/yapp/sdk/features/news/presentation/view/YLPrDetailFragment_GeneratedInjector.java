/*
 * Contract of the fragment component that Hilt_YLPrDetailFragment casts to, so it can inject a
 * YLPrDetailFragment's fields.
 */
package li.yapp.sdk.features.news.presentation.view;

public interface YLPrDetailFragment_GeneratedInjector {

  public void injectYLPrDetailFragment(YLPrDetailFragment fragment);
}
