/*
 * Contract that a generated component implements to inject a GPSCheckinFragment's dependencies.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface GPSCheckinFragment_GeneratedInjector {
  void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment);
}
