/*
 * Declares the single call the component implements to inject a YLARCoreAugmentedImageFragment.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
  void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment);
}
