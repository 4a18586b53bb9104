/*
 * The injection hook that the Hilt component implements to fill a FullScreenDialog's fields.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface FullScreenDialog_GeneratedInjector {
    void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}
