/*
 * Hook through which the fragment's component injects a YLBioFragment.
 */
package li.yapp.sdk.features.freelayout;

public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment yLBioFragment);
}
