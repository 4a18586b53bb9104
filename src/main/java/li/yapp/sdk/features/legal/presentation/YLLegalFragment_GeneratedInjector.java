/*
 * Lets Hilt_YLLegalFragment.inject hand a YLLegalFragment to its component for field injection.
 */
package li.yapp.sdk.features.legal.presentation;

public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}
