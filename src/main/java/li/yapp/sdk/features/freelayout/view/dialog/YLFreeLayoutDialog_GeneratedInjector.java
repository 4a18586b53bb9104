/*
 * Declares the single call the component uses to fill a YLFreeLayoutDialog's injected fields.
 */
package li.yapp.sdk.features.freelayout.view.dialog;

public interface YLFreeLayoutDialog_GeneratedInjector {
  void injectYLFreeLayoutDialog(YLFreeLayoutDialog yLFreeLayoutDialog);
}
