/*
 * Lets the receiver base class ask the application component for injection.
 */
package li.yapp.sdk.core.receiver;

public interface YLGeoFenceBroadcastReceiver_GeneratedInjector {
  void injectYLGeoFenceBroadcastReceiver(YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver);
}
