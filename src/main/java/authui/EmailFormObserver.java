/*
 * Invoked with each new address value, it writes four view model values: whether sending is
 * enabled, the send button's background and text colours, and the delete icon's visibility. The
 * disabled colours and the enabled text colour come from resources; the enabled background comes
 * from the loaded design.
 */
package authui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Reacts to changes in the mail address of the forgotten-password form: sending is enabled only
 * for a non-empty address, and the delete icon tracks whether the address is empty.
 */
public final class EmailFormObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final YLAuthFragment fragment;

    public EmailFormObserver(YLAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object result) {
        // The value must be a String or null. Null counts as empty, and any other type throws
        // ClassCastException.
        String str = (String) result;
        // Only a zero length counts as empty, so an address made of spaces still enables sending.
        boolean emailEmpty = str == null || str.length() == 0;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (emailEmpty) {
            yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.FALSE);
            // getColor with a null theme reads the colour resource as defined, with no theme
            // applied.
            yLAuthFragment.getViewModel().getSendButtonColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            yLAuthFragment.getViewModel().getSendEnabled().setValue(Boolean.TRUE);
            AuthData data = yLAuthFragment.getViewModel().getData();
            // Without loaded data the color is set to null and the button keeps its default.
            yLAuthFragment.getViewModel().getSendButtonColor().setValue(data != null ? Integer.valueOf(data.getDesign().getButtonColor()) : null);
            yLAuthFragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(yLAuthFragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
        }
        // 8 hides the delete icon (View.GONE) for an empty address; 0 shows it (View.VISIBLE).
        yLAuthFragment.getViewModel().getEmailDeleteVisibility().setValue(Integer.valueOf(emailEmpty ? 8 : 0));
        // Returns Unit because the observer is a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
