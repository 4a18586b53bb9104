/*
 * The injection hook that the Hilt component implements to fill a YLShareMenuDialog's fields.
 */
package li.yapp.sdk.core.presentation.view.dialog;

public interface YLShareMenuDialog_GeneratedInjector {
    void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}
