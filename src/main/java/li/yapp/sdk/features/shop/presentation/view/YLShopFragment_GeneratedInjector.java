/*
 * Contract that a generated component implements to inject a YLShopFragment's dependencies.
 */
package li.yapp.sdk.features.shop.presentation.view;

public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLShopFragment);
}
