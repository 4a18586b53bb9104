/*
 * Contract that a generated component implements to inject a YLShopMapFragment's dependencies.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopMapFragment_GeneratedInjector {
  void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment);
}
