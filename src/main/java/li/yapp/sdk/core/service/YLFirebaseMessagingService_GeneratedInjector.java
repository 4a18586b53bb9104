/*
 * Contract through which the service component injects YLFirebaseMessagingService's fields.
 */
package li.yapp.sdk.core.service;

public interface YLFirebaseMessagingService_GeneratedInjector {
  void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
